/*
 * Top-level leagues payload; a missing data key becomes an empty list.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaguesResponse(val data: List<LeaguesData> = emptyList())
