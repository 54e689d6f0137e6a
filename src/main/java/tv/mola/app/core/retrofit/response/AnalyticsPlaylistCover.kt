/*
 * Holds two required strings, portrait and landscape, parsed from JSON.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnalyticsPlaylistCover(
    val portrait: String,
    val landscape: String
)
