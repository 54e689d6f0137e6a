/*
 * Models one search result's attributes. Non-null fields are required, nullable ones are optional,
 * and isPlaylist comes from is_playlist.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResultAttributes(
    val title: String,
    val description: String?,
    val shortDescription: String?,
    val visibility: Int,
    val permission: Int?,
    val contentType: Int,
    val duration: Int?,
    @Json(name = "is_playlist")
    val isPlaylist: Int,
    val images: PlaylistImagesData,
    val ribbon: Ribbon?
)
