/*
 * Holds one leaderboard entry read from JSON by Moshi; the @Json names map the keys projectID,
 * showID and userID, and only deletedAt may be null.
 */
package tv.mola.app.core.scarlet.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaderboardAttributeResponse(
    val answerDuration: Int,
    val createdAt: String,
    val deletedAt: String?,
    val id: Int,
    val point: Int,
    @Json(name ="projectID")
    val projectId :Int,
    val rank: Int,
    @Json(name ="showID")
    val showId: Int,
    val status: Int,
    val updateAt: String,
    @Json(name ="userID")
    val userId: String
)
