/*
 * Value holding three integer goal figures: goalsFor, goalsAgainst, goalsDifference.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StandingsGoal(
    val goalsFor: Int,
    val goalsAgainst: Int,
    val goalsDifference: Int
)
