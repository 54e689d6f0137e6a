/*
 * Response body wrapping one required leaderboard user data object.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuizLeaderBoardUserResponseResponse(
    val data: LeaderBoardUserData
)
