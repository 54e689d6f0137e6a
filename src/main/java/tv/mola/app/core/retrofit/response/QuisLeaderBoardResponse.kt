/*
 * Wraps a LeaderBoardData under "data"; Moshi generates the adapter for it.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuisLeaderBoardResponse(
    val data: LeaderBoardData
)
