/*
 * Data class with one required status string, parsed by ResendOtpResponseJsonAdapter.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResendOtpResponse(
  val status: String
)
