package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

/**
 * Position of the banner attached to a playlist; every key must be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class BannerFromPlaylistAttributes(
    val playlistId: String,
    val positionId: String,
    val positionName: String,
    val status: Int
)
