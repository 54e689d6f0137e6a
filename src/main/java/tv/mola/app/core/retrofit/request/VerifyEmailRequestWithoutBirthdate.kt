/*
 * Holds six string fields read from or written to JSON, with Moshi mapping appKey to the key
 * app_key.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Suppress("unused")
@JsonClass(generateAdapter = true)
data class VerifyEmailRequestWithoutBirthdate(
    val resource: String,
    @Json(name = "app_key")
    val appKey: String,
    val scope: String,
    val email: String,
    val password: String,
    val otp: String
)
