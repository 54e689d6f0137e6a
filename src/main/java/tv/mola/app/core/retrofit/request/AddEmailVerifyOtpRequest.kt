/*
 * Carries email, otp and password strings, serialized through its generated Moshi adapter.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddEmailVerifyOtpRequest(
  val email: String,
  val otp: String,
  val password: String
)
