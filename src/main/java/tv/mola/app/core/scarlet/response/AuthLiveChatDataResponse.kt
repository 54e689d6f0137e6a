/*
 * Holds id, type and attributes; type defaults to "user" when the JSON omits it.
 */
package tv.mola.app.core.scarlet.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthLiveChatDataResponse(
    val id: String,
    val type: String = "user",
    val attributes: AuthLiveChatAttributesResponse
)
