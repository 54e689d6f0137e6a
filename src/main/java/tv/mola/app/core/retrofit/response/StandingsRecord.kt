/*
 * A team's win, loss and tie counts, plus games played and a percentage kept as text.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StandingsRecord(
        val wins: Int,
        val losses: Int,
        val ties: Int,
        val gamesPlayed: Int,
        val percentage: String
)
