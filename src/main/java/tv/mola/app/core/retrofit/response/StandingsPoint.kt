/*
 * Holds a team's standings points; points per game is typed as a String, and the other two values
 * as Int.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StandingsPoint(
    val teamPoints: Int,
    val teamPointsPerGame: String,
    val penaltyPoints: Int,
)
