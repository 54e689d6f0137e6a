/*
 * Describes a team's upcoming match; every field is required and non-null when read by
 * StandingsNextMatchJsonAdapter.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StandingsNextMatch(
    val week: Int,
    val startDate: String,
    val abbreviation: String,
    val displayName: String,
    val logoURL: String,
)
