/*
 * Holds one playlist's attributes read from JSON by Moshi; non-nullable properties must appear
 * with non-null values, while nullable ones may be absent.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnalyticsPlaylistAttributes(
    val title: String,
    val description: String?,
    val shortDescription: String?,
    val visibility: Int,
    val permission: Int?,
    val contentType: Int,
    val duration: Int?,
    val startTime: Long?,
    val is_playlist: Int,
    val images: AnalyticsPlaylistImages
)
