/*
 * Carries one required playlistsId string, which Moshi maps to and from JSON.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaylistRootAttributes(
  val playlistsId: String
)
