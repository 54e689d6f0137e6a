/*
 * Holds a string id, a type defaulting to "USER", and an AuthAttributesResponse.
 */
package tv.mola.app.core.scarlet.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthDataResponse(
    val id: String,
    val type: String = "USER",
    val attributes: AuthAttributesResponse
)
