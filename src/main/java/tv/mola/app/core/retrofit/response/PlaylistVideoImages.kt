/*
 * Groups a playlist video's images, here one non-null cover.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaylistVideoImages(
  val cover: PlaylistVideoImagesCover
)
