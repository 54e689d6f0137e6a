/*
 * Holds one playlist video's attributes as read from JSON; the generated Moshi adapter below
 * builds and writes it.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

/**
 * Non-null property types mark the fields that the adapter rejects when they are absent or null.
 */
@JsonClass(generateAdapter = true)
data class PlaylistVideoAttributes(
    val title: String,
    val description: String?,
    val shortDescription: String?,
    val permission: Int,
    val contentType: Int,
    val duration: Int?,
    val startTime: Long?,
    val endTime: Long?,
    val league: LeagueInfo?,
    val images: PlaylistVideoImages,
    val visibility: Int,
    val createdAt: Long,
    val releaseDate: List<ReleaseDateAttribute>,
    val ribbon: Ribbon?
)
