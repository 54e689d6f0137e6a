/*
 * Groups leaderboard entries under an id; type falls back to "leaderboard" when absent from the
 * JSON.
 */
package tv.mola.app.core.scarlet.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaderboardResponse(
    val id: Int,
    val type :String = "leaderboard",
    val attributes :List<LeaderboardAttributeResponse>
)
