/*
 * Groups a team's names, logo, country, position, points, goals, record, recent results and next
 * matches; every field is non-null, so the generated adapter rejects payloads missing any.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StandingsTeamAttributes (
        val displayName: String,
        val shortName: String,
        val abbreviation: String,
        val logoURL: String,
        val country: String,
        val countryCode: String,
        val position: StandingsPosition,
        val lastResults: List<StandingsLastResult>,
        val points: StandingsPoint,
        val goals: StandingsGoal,
        val record: StandingsRecord,
        val nextMatch: List<StandingsNextMatch>
)
