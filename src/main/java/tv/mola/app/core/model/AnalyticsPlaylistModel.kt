/*
 * Pairs a playlist id with its analytics id as immutable data.
 */
package tv.mola.app.core.model

data class AnalyticsPlaylistModel(
    val playlistId: String,
    val analyticsId: String
)
