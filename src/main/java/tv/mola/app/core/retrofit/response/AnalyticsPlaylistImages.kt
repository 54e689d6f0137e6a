/*
 * Wraps the single required cover object of a playlist's images.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnalyticsPlaylistImages(
    val cover: AnalyticsPlaylistCover
)
