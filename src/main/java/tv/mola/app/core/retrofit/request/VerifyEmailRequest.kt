/*
 * JSON request body whose appKey property is read and written under the key "app_key", while the
 * other fields keep their own names.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) data class VerifyEmailRequest(
    val resource: String,
    @Json(name = "app_key") val appKey: String,
    val scope: String,
    val email: String,
    val password: String,
    val otp: String,
    val birthdate: String,
)
