/*
 * Request body of three non-null strings: phone, method and otp.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyPhoneNumberRequest(
    val phone: String,
    val method: String,
    val otp: String,
)
