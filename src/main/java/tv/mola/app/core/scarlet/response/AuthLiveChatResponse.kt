/*
 * Response body with a status that defaults to OK and a required data payload.
 */
package tv.mola.app.core.scarlet.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthLiveChatResponse(
        val status: String = "OK",
        val data: AuthLiveChatDataResponse,
)
