/*
 * Request body carrying a phone number as a required string.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginWithPhoneRequest(
  val phone: String
)
