/*
 * Request body carrying an app key and a token, both required.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RevokeTokenRequest(
  val app_key: String,
  val token: String
)
