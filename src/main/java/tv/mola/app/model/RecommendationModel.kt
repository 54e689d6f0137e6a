/*
 * Holds one recommendation entry as mutable fields with sentinel defaults (-1 for numbers, empty
 * strings and lists) and fills them from API responses through one of three mapping methods. Each
 * method copies the shared text, cover image, permission and ribbon fields from the
 * recommendation. They differ in where the stream URL, durations and partner id come from: the
 * video's first trailer, the video itself, or the recommendation's own trailer data. Fields a
 * method skips keep their earlier or default values.
 */
package tv.mola.app.model

import tv.mola.app.core.retrofit.response.RecommendationTrailerData
import tv.mola.app.core.retrofit.response.VideoData

/**
 * The mapping methods never set index or isFavorite, so callers assign those directly.
 */
data class RecommendationModel(
    var index: Int = -1,
    var trailerId: String = "",
    var id: String = "",
    var title: String = "",
    var description: String = "",
    var shortDescription: String = "",
    var isPlaylist: Int = -1,
    var portraitImage: String = "",
    var landscapeImage: String = "",
    var ribbonLandscapeImage: String = "",
    var ribbonPortraitImage: String = "",
    var ribbonPortrait_2_3_Image: String = "",
    var streamSourceUrl: String = "",
    var permission: Int? = -1,
    var duration: Int = -1,
    var trailerDuration: Int = -1,
    var isFavorite: Boolean = false,
    var visibility: Int = -1,
    var genre: List<String> = emptyList(),
    var stringGenre: String = "",
    var videoType: Int = -1,
    var partnerVideoId: String = "",
) {
    private fun removeCharGenre(genre: String): String {
        genre.replace("i", "")
        return genre
    }

    /**
     * Maps a single video. Text and images come from the recommendation, while genre, videoType,
     * trailer duration and partner id come from the video response and its first trailer.
     */
    fun getData(
        response: RecommendationTrailerData,
        videoResponse: VideoData,
    ) {
        trailerId = response.trailerId
        id = response.id
        // first() throws NoSuchElementException when the trailers list is empty, so this method
        // needs at least one trailer.
        val trailerAttributes = videoResponse.attributes.trailers.first().attributes
        val videoAttributes = videoResponse.attributes
        val mAttributes = response.attributes
        title = mAttributes.title
        description = mAttributes.description ?: ""
        shortDescription = mAttributes.shortDescription ?: ""
        isPlaylist = mAttributes.isPlaylist
        visibility = mAttributes.visibility
        portraitImage = mAttributes.images.cover.portrait ?: ""
        landscapeImage = mAttributes.images.cover.landscape ?: ""

        permission = mAttributes.permission
        // Ribbon images are overwritten only when a ribbon is present. Otherwise they keep their
        // current values, for example from an earlier mapping call.
        if (mAttributes.ribbon != null) {
            ribbonLandscapeImage = mAttributes.ribbon!!.attributes.landscapeImageUrl ?: ""
            ribbonPortraitImage = mAttributes.ribbon!!.attributes.portraitImageUrl ?: ""
            ribbonPortrait_2_3_Image = mAttributes.ribbon!!.attributes.portrait23ImageUrl ?: ""
        }

        // Prefer the recommendation's own trailer stream, then the video's first trailer
        streamSourceUrl =
            response.trailerAttributes.streamSourceUrl ?: trailerAttributes.streamSourceUrl ?: ""

        // A null duration falls back to -1, the same sentinel as the field default.
        duration = mAttributes.duration ?: -1
        trailerDuration = trailerAttributes.duration ?: -1
        genre = videoAttributes.genre
        videoType = videoAttributes.videoType ?: -1
        partnerVideoId = trailerAttributes.partnerVideoId ?: ""
    }

    /**
     * Maps a playlist. The stream URL, trailer duration and partner id are read from the video
     * attributes rather than a trailer, and visibility, genre and videoType are left untouched.
     */
    fun getDataPlaylist(
        response: RecommendationTrailerData,
        videoResponse: VideoData,
    ) {
        trailerId = response.trailerId
        id = response.id
        val videoAttributes = videoResponse.attributes
        val mAttributes = response.attributes

        title = mAttributes.title
        description = mAttributes.description ?: ""
        shortDescription = mAttributes.shortDescription ?: ""
        isPlaylist = mAttributes.isPlaylist

        portraitImage = mAttributes.images.cover.portrait ?: ""
        landscapeImage = mAttributes.images.cover.landscape ?: ""

        permission = mAttributes.permission
        if (mAttributes.ribbon != null) {
            ribbonLandscapeImage = mAttributes.ribbon!!.attributes.landscapeImageUrl ?: ""
            ribbonPortraitImage = mAttributes.ribbon!!.attributes.portraitImageUrl ?: ""
            ribbonPortrait_2_3_Image = mAttributes.ribbon!!.attributes.portrait23ImageUrl ?: ""
        }

        streamSourceUrl = videoAttributes.streamSourceUrl ?: ""
        duration = mAttributes.duration ?: -1
        trailerDuration = videoAttributes.duration ?: -1
        partnerVideoId = videoAttributes.partnerVideoId ?: ""
    }

    /**
     * Needs only the recommendation: every playback field comes from its trailer attributes. Genre
     * arrives as a single string, stored in stringGenre instead of the genre list.
     */
    fun getDataPlaylistTrailer(response: RecommendationTrailerData) {
        this.trailerId = response.trailerId
        this.id = response.id

        val mAttributes = response.attributes
        val trailerAttributes = response.trailerAttributes

        title = mAttributes.title
        description = mAttributes.description ?: ""
        shortDescription = mAttributes.shortDescription ?: ""
        isPlaylist = mAttributes.isPlaylist

        portraitImage = mAttributes.images.cover.portrait ?: ""
        landscapeImage = mAttributes.images.cover.landscape ?: ""

        permission = mAttributes.permission
        if (mAttributes.ribbon != null) {
            ribbonLandscapeImage = mAttributes.ribbon!!.attributes.landscapeImageUrl ?: ""
            ribbonPortraitImage = mAttributes.ribbon!!.attributes.portraitImageUrl ?: ""
            ribbonPortrait_2_3_Image = mAttributes.ribbon!!.attributes.portrait23ImageUrl ?: ""
        }

        streamSourceUrl = trailerAttributes.streamSourceUrl ?: ""
        duration = mAttributes.duration ?: -1
        trailerDuration = trailerAttributes.duration ?: -1
        stringGenre = trailerAttributes.genre ?: ""
        partnerVideoId = trailerAttributes.partnerVideoId ?: ""
    }
}
