/*
 * Holds an optional cover of type CoverSearchVideo read from JSON.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImagesSearchVideo(
  val cover: CoverSearchVideo?
)
