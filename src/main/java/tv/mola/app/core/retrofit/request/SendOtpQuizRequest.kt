/*
 * Request body pairing a phone string with a method string, both required.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendOtpQuizRequest(
  val phone: String,
  val method: String
)
