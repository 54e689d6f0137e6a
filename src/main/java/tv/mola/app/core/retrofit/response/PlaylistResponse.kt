/*
 * Wraps a list of PlaylistData; a missing data key gives an empty list.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaylistResponse(
  val data: List<PlaylistData> = emptyList()
)
