/*
 * Top-level response whose data field holds the list of shows.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShowsListResponse(
    val data: List<ShowModel>,
)
