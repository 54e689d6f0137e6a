/*
 * Holds the optional OTP validation detail read from the data key.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateOtpResponse (
    val data:VerifyOtpDetailRespone?
)
