/*
 * Request body holding an email address and an OTP string.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateOtpRequest(
    val email: String,
    val otp: String,
)
