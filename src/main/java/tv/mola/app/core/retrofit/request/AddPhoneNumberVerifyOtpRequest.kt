/*
 * Carries phone and otp strings, serialized through its generated Moshi adapter.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddPhoneNumberVerifyOtpRequest(
  val phone: String,
  val otp: String
)
