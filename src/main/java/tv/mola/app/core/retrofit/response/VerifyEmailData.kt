/*
 * Holds email verification results. Every property defaults to an empty string or zero, and @Json
 * maps four of them to snake_case JSON keys.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyEmailData(
    var uid: String = "",
    var email: String = "",
    var sid: String = "",
    @Json(name = "token_type") var tokenType: String = "",
    @Json(name = "access_token") var accessToken: String = "",
    @Json(name = "expires_in") var expiresIn: Int = 0,
    @Json(name = "refresh_token") var refreshToken: String = ""
)
