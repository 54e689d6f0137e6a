/*
 * One leaderboard entry; LeaderBoardUserDataJsonAdapter reads it and requires all three fields.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaderBoardUserData(
        val id: Int,
        val type: String,
        val attributes: LeaderBoardUserAttribute
)
