/*
 * Value holding a league name, season number and list of StandingsTeam entries, read from JSON by
 * Moshi.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StandingsAttributes(
    val league: String,
    val season: Int,
    val teams: List<StandingsTeam>
)
