/*
 * Holds one radio resource as a type, an id and its attributes.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RadioData(
    val type: String,
    val id: String,
    val attributes: RadioAttributes,
)
