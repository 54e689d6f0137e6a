/*
 * Holds one age rating's details; every field is non-null, so Moshi's generated adapter requires
 * each one.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgeRatingListAttributes(
    val minAge: Int,
    val name: String,
    val shortName: String,
    val description: String,
    val imageURL: String,
    val countryId: String,
    val isAdult: Int
)
