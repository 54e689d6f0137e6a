/*
 * Holds one team entry: its numeric id, a type string and its attributes.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StandingsTeam (
        val attributes: StandingsTeamAttributes,
        val id: Int,
        val type: String
)
