/*
 * Describes a recommended trailer. Fields with defaults take them when their key is absent, and
 * the JSON key is_playlist is read into isPlaylist.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendationTrailerAttributes(
  val title: String,
  val description : String? = "",
  val shortDescription : String? = "",
  val visibility: Int,
  val permission : Int = 0,
  val contentType: Int,
  val duration: Int?,
  @Json(name = "is_playlist") val isPlaylist: Int,
  val images: PlaylistImagesData,
  val ribbon: Ribbon?,
  val startTime : Int? = -1
)
