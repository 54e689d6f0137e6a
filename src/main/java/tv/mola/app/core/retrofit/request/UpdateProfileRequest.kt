/*
 * Six required, non-null strings that Moshi serializes through UpdateProfileRequestJsonAdapter.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProfileRequest(
  val email: String,
  val gender: String,
  val phone: String,
  val name: String,
  val location: String,
  val birthdate: String,
)
