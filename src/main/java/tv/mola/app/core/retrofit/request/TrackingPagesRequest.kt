/*
 * Request body that pairs a table name with one page-tracking record, serialized to JSON by Moshi.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackingPagesRequest(
    val table: String,
    val data: TrackingPagesRequestData
)
