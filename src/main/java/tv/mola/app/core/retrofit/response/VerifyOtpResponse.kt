/*
 * Holds an optional string under the key "data", which may be null in the JSON.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyOtpResponse(
  val data: String?,
)
