/*
 * Holds an optional cover of type CoverSuggestion read from JSON.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImagesSuggestion(
  val cover: CoverSuggestion?
)
