/*
 * Response whose required data field is a plain string value.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddPhoneNumberVerifyOtpResponse(
    val data: String
)
