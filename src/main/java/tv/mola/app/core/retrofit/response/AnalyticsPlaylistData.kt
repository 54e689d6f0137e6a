/*
 * Holds one playlist entry: optional type, required id and attributes object.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnalyticsPlaylistData(
    val type: String?,
    val id: String,
    val attributes: AnalyticsPlaylistAttributes
)
