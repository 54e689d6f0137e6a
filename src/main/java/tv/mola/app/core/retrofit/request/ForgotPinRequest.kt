/*
 * Request body carrying a password, serialized through a generated adapter.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForgotPinRequest(
  val password: String
)
