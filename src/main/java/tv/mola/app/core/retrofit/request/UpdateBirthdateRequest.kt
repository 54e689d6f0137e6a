/*
 * Request body carrying a single required birthdate string, marked with JsonClass for Moshi
 * serialization.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateBirthdateRequest(
  val birthdate: String
)
