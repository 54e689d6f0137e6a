/*
 * Moshi request body that pairs a table name with one tracking-video data record.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackingVideosRequest(
    val table: String,
    val data: TrackingVideosRequestData
)
