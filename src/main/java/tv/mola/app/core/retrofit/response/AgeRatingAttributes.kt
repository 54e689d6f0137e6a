/*
 * Holds a rating's attributes, all required, with isAdult stored as an Int.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgeRatingAttributes(
    val minAge: Int,
    val name: String,
    val shortName: String,
    val description: String,
    val imageURL: String,
    val isAdult: Int
)
