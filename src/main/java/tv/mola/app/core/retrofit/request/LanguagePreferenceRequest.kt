/*
 * Request body with an optional language string that may be null.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanguagePreferenceRequest(
  val language: String?
)
