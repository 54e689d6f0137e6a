/*
 * Moshi-mapped search result holding a list of videos, empty by default.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchVideosResponse(
    val data: List<DataSearchVideo> = emptyList(),
)
