/*
 * Holds a playlist's attributes as read from JSON. The title, contentType, images and visibility
 * fields are required, and the other eight may be null.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaylistInfoAttributes(
    val title: String,
    val description: String?,
    val contentType: Int,
    val contentStyle: String?,
    val playlistStyle: String?,
    val forceChildStyle: String?,
    val images: PlaylistInfoImages,
    val visibility: Int,
    val ribbon: Ribbon?,
    val shortDescription: String?,
    val seasonNumber: Int?,
    val viewMorePlaylistId: String?
)
