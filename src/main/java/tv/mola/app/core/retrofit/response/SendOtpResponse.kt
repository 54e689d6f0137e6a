/*
 * Moshi-mapped OTP send reply wrapping a required SendOtpData payload.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendOtpResponse(
    val data: SendOtpData,
)
