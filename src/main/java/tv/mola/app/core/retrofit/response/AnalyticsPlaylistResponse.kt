/*
 * Top-level playlist reply: a required list under the data key.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnalyticsPlaylistResponse(
    val data: List<AnalyticsPlaylistData>
)
