/*
 * One leaderboard entry: a user's rank, points and answer duration within a project and show.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaderBoardAttribute(
    val projectID: Int,
    val showID: Int,
    val userID: String,
    val point: Int,
    val answerDuration: Int,
    val rank: Int,
    val userName: String
)
