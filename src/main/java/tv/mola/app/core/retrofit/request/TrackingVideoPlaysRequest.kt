/*
 * Pairs a table name with a TrackingVideoPlaysRequestData payload for Moshi serialization.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class TrackingVideoPlaysRequest(val table: String, val data: TrackingVideoPlaysRequestData)
