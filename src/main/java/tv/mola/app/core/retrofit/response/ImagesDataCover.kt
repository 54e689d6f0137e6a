/*
 * Holds optional portrait and landscape image strings read from JSON.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImagesDataCover(
  val portrait: String?,
  val landscape: String?
)
