/*
 * Holds the attributes of one video as read from a JSON response, with Moshi generating the
 * adapter that maps each JSON key to a constructor parameter. Callers read the parsed fields
 * directly, since the class has no behaviour of its own.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter fails on a missing title, contentType or images, and sets other
 * nullable keys to null when absent. Absent list keys fall back to their empty-list defaults.
 */
@JsonClass(generateAdapter = true)
data class VideoAttributes(
    val title: String,
    val description: String?,
    val shortDescription: String?,
    val permission: Int?,
    val contentType: Int,
    val streamSourceUrl: String?,
    val duration: Int?,
    val startTime: Long?,
    val endTime: Long?,
    val suitableAge: Int?,
    val ads: Int?,
    val subtitles: List<SubtitleData> = emptyList(),
    val quotes: List<QuotesData> = emptyList(),
    val genre: List<String> = emptyList(),
    val drm: DrmData?,
    val images: ImagesData,
    val playlists: List<PlaylistData> = emptyList(),
    val trailers: List<TrailerData> = emptyList(),
    val people: List<PeopleData> = emptyList(),
    val videoType: Int?,
    val platforms: List<PlatformsData> = emptyList(),
    val partnerVideoId: String?,
    val ageRating: AgeRating?,
    val disclaimerEnabled: Int?,
    val bugLogo: BugLogo?,
    val showLiveChat: Int?,
    val ogImageLandscape: String?,
    val ogImagePortrait: String?,
    val seriesPlaylistId: String?,
    val seriesPlaylistTitle: String?,
    val pillarName: String?,
    val episodeNumber: Int?,
    val ageRatings: List<AgeRating>? = emptyList(),
    val isAdult: Boolean?,
)
