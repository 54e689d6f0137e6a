/*
 * Response body with a status that defaults to OK and a required AuthDataResponse.
 */
package tv.mola.app.core.scarlet.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthResponse(
        val status: String = "OK",
        val data: AuthDataResponse
)
