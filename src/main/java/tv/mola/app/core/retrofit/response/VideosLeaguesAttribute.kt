/*
 * Holds a league video's attributes; every property is nullable, so a reader can leave any of them
 * null.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideosLeaguesAttribute(
    val title: String?,
    val permission: Int?,
    val contentType: Int?,
    val startTime: Long?,
    val endTime: Long?,
    val league: LeaguesContent?,
    val homeTeam: List<DetailTeam>?,
    val awayTeam: List<DetailTeam>?
)
