/*
 * Body carrying only a required, non-null phone string for Moshi.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProfileRequestWithPhone(
  val phone: String,
)
