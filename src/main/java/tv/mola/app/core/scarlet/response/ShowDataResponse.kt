/*
 * Models one show entry in JSON: a numeric id, a type that defaults to "show", and its attributes.
 */
package tv.mola.app.core.scarlet.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShowDataResponse(
    val id: Int,
    val type: String = "show",
    val attributes: ShowAttributeResponse
)
