/*
 * Holds a playlist's attributes as parsed from JSON by Moshi, including nested child playlists,
 * videos, images and several style strings.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

/**
 * The generated adapter uses empty lists when playlists or videos are absent, and rejects JSON
 * missing a non-null field without a default, such as title or images.
 */
@JsonClass(generateAdapter = true)
data class PlaylistAttributes(
        val title: String,
        val description: String?,
        val contentType: Int,
        val contentStyle: String?,
        val playlistStyle: String?,
        val forceChildStyle: String?,
        val pageStyle: String?,
        val images: PlaylistImagesData,
        val playlists: List<PlaylistInfo> = emptyList(),
        val videos: List<PlaylistVideo> = emptyList(),
        val ogImagePortrait: String?,
        val ogImageLandscape: String?,
        val isSeason: Int,
        val isSeries: Int,
        val seasonNumber: Int?
)
