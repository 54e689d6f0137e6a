/*
 * Holds a league's title, images and optional videos for Moshi parsing.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter =  true)
data class LeaguesAttribute(
  val title: String,
  val images: ImageLeagues,
  val videos: List<VideosLeagues>?,
) {
}
