/*
 * Fills a mutable video description from several API response types through overloaded getData
 * methods, each of which copies only the fields its response carries and leaves the rest
 * untouched. Fields start at sentinel defaults (-1, -1L, empty string, false, empty list) that
 * mean "not provided". A full detail load usually layers getData(VideoData) first and then
 * getData(VideoPermissionAttributes), because the second replaces streamSourceUrl only when it has
 * a non-blank one, while the first always overwrites it. The flags appPlatformEnabled,
 * disclaimerEnabled, isShowLiveChat, adsPreroll and adsBanner are only ever set to true here, so
 * reusing one instance can carry a true over from an earlier response.
 */
package tv.mola.app.model

import tv.mola.app.core.model.SubtitleModel
import tv.mola.app.core.retrofit.response.PlaylistInfo
import tv.mola.app.core.retrofit.response.PlaylistVideo
import tv.mola.app.core.retrofit.response.ResumeTimePositionResponse
import tv.mola.app.core.retrofit.response.VideoData
import tv.mola.app.core.retrofit.response.VideoPermissionAttributes

/**
 * All properties are constructor vars, so equals, hashCode and copy take every field into account,
 * including values set later by the getData calls.
 */
data class VideoModel(
    var type: String = "",
    var title: String = "",
    var id: String = "",
    var description: String = "",
    var shortDescription: String = "",
    var contentType: Int = -1,
    var streamSourceUrl: String = "",
    var subtitleList: List<SubtitleModel> = listOf(),
    var duration: Int = -1,
    var permission: Int = -1,
    var suitableAge: Int = -1,
    var adsBanner: Boolean = false,
    var adsPreroll: Boolean = false,
    var adsPrerollUrl: String = "",
    var adsBannerUrl: String = "",
    var startTime: Long = -1L,
    var endTime: Long = -1L,
    var portraitImage: String = "",
    var landscapeImage: String = "",
    var drmEnabled: Boolean = false,
    var drmStreamUrl: String = "",
    var drmLicenseUrl: String = "",
    var playlists: List<PlaylistModel> = listOf(),
    var trailers: List<TrailerModel> = listOf(),
    var cast: List<PeopleModel> = listOf(),
    var quotes: List<QuoteModel> = listOf(),
    var genre: List<String> = listOf(),
    var bugLogoUrl: String = "",
    var bugLogoType: Int = -1,
    var videoType: Int = -1,
    var partnerVideoId: String = "",
    var appPlatformEnabled: Boolean = false,
    var minAge: Int = -1,
    var nameAgeRating: String = "",
    var shortNameAgeRating: String = "",
    var descriptionAgeRating: String = "",
    var disclaimerEnabled: Boolean = false,
    var vuid: String = "",
    var isShowLiveChat: Boolean = false,
    var isReminder: Boolean = false,
    var ogImageLandscape: String = "",
    var ogImagePortrait: String = "",
    var isFavorite: Boolean = false,
    var seriesPlaylistId: String = "",
    var seriesPlaylistTitle: String = "",
    var pillarName: String = "",
    var episodeNumber: Int = -1,
    var subscriptionPlaylistId: String = "",
    var timePosition: Int = -1,
    var minAgeLimit: Int = -1,
    var isAdult: Boolean = false
) {
    // Maps a playlist entry onto the shared model; description, permission and every other field
    // keep whatever value they held before.
    fun getData(response: PlaylistInfo) {
        type = response.type
        id = response.id
        val attributesPlaylist = response.attributes
        title = attributesPlaylist.title
        contentType = attributesPlaylist.contentType
        portraitImage = attributesPlaylist.images.cover.portrait
        landscapeImage = attributesPlaylist.images.cover.landscape
    }

    // Missing id, description and short description become empty strings, while permission is
    // copied as given with no fallback.
    fun getData(response: PlaylistVideo) {
        type = response.type
        id = response.id ?: ""
        val attributesVideo = response.attributes
        title = attributesVideo.title
        description = attributesVideo.description ?: ""
        shortDescription = attributesVideo.shortDescription ?: ""
        contentType = attributesVideo.contentType
        permission = attributesVideo.permission
        portraitImage = attributesVideo.images.cover.portrait
        landscapeImage = attributesVideo.images.cover.landscape
    }

    // Full detail mapping; note that shortDescription is not set here, unlike getRecommendedData.
    fun getData(response: VideoData) {
        type = response.type
        id = response.id
        val attributesVideo = response.attributes
        title = attributesVideo.title
        description = attributesVideo.description ?: ""
        contentType = attributesVideo.contentType
        // An absent permission becomes 1, not the -1 constructor default.
        permission = attributesVideo.permission ?: 1
        streamSourceUrl = attributesVideo.streamSourceUrl ?: ""
        duration = attributesVideo.duration ?: -1
        startTime = attributesVideo.startTime ?: -1L
        endTime = attributesVideo.endTime ?: -1L

        // platform id 1 with status "1" enables the app platform
        val platforms =
            attributesVideo.platforms.filter { data -> data.id == 1 }
        // The filter already keeps only id 1, so the inner id check always passes; the status must
        // be exactly the string "1". For example, [{id 1, status "0"}, {id 1, status "1"}] sets
        // true, and no match leaves the current value.
        platforms.forEach {
            if (it.id == 1) {
                if (it.status != null) {
                    if (it.status == "1") {
                        appPlatformEnabled = true
                    }
                }
            }
        }

        portraitImage = attributesVideo.images.cover.portrait ?: ""
        landscapeImage = attributesVideo.images.cover.landscape ?: ""
        videoType = attributesVideo.videoType ?: -1
        partnerVideoId = attributesVideo.partnerVideoId ?: ""
        // ids of playlists with content type 88, comma separated
        val playlistBuilder = StringBuilder()
        // Every playlist becomes a PlaylistModel whatever its content type, but only content type
        // 88 ids go into the builder. For example, ids a(88), b(5), c(88) give "a,c," in the
        // builder.
        playlists = attributesVideo.playlists.map {
            if (it.attributes.contentType == 88) {
                playlistBuilder.append("${it.id},")
            }
            return@map PlaylistModel(
                it.attributes.title,
                it.id,
                it.attributes.description ?: "",
                it.attributes.contentType
            )
        }.toList()
        // Drops the single trailing comma, so "a,c," becomes "a,c", and no type-88 playlists give
        // an empty string.
        subscriptionPlaylistId = playlistBuilder.toString().removeSuffix(",")
        trailers = attributesVideo.trailers.map {
            return@map TrailerModel(
                it.id,
                it.attributes.images.cover.portrait,
                it.attributes.images.cover.landscape,
                it.attributes.streamSourceUrl ?: "",
                it.attributes.title
            )
        }.toList()
        cast = attributesVideo.people.map {
            return@map PeopleModel(
                it.attributes.name,
                it.attributes.imageUrl
            )
        }.toList()
        quotes = attributesVideo.quotes.map {
            return@map QuoteModel(
                it.attributes.author,
                it.attributes.role,
                it.attributes.text
            )
        }.toList()
        genre = attributesVideo.genre
        // capture logo product
        if (response.attributes.bugLogo != null) {
            // Logo fields change only when a bugLogo object exists; otherwise the earlier type and
            // URL remain.
            response.attributes.bugLogo?.let {
                bugLogoType = it.attributes.logoType
                bugLogoUrl = it.attributes.imageURL
            }
        }
        // capture ageRating
        if (response.attributes.ageRating != null) {
            // These four rating fields can be overwritten further down by the first entry of
            // ageRatings when that list is non-empty.
            response.attributes.ageRating?.let {
                minAge = it.attributes.minAge
                nameAgeRating = it.attributes.name
                shortNameAgeRating = it.attributes.shortName
                descriptionAgeRating = it.attributes.description
            }
        }

        // capture disclaimer
        val disclaimerState = response.attributes.disclaimerEnabled
        if (disclaimerState != null) {
            // Only the value 1 enables the disclaimer; 0, other values or null leave the current
            // flag.
            if (disclaimerState == 1) {
                this.disclaimerEnabled = true
            }
        }

        // Uses the dedicated share image when present; otherwise it falls back to the cover
        // landscape, or an empty string.
        if (response.attributes.ogImageLandscape != null) {
            this.ogImageLandscape = response.attributes.ogImageLandscape ?: ""
        } else {
            this.ogImageLandscape = response.attributes.images.cover.landscape ?: ""
        }

        // Same fallback as above, for the portrait share image.
        if (response.attributes.ogImagePortrait != null) {
            this.ogImagePortrait = response.attributes.ogImagePortrait ?: ""
        } else {
            this.ogImagePortrait = response.attributes.images.cover.portrait ?: ""
        }

        seriesPlaylistId = response.attributes.seriesPlaylistId ?: ""
        seriesPlaylistTitle = response.attributes.seriesPlaylistTitle ?: ""
        pillarName = response.attributes.pillarName ?: ""
        episodeNumber = response.attributes.episodeNumber ?: -1

        // capture liveChat
        val showLiveChat = response.attributes.showLiveChat
        if (response.attributes.showLiveChat != null) {
            // Live chat turns on only for the value 1; anything else keeps the existing flag.
            if (showLiveChat == 1) {
                this.isShowLiveChat = true
            }
        }

        // capture ageRatings
        if (response.attributes.ageRatings != null && response.attributes.ageRatings!!.isNotEmpty()) {
            // minAgeLimit is the smallest minAge across all ratings, while minAge below comes from
            // the first entry. For example, [18, 13, 21] gives minAgeLimit 13 and minAge 18. When
            // the list is null or empty, minAgeLimit is left as is and isAdult is taken from the
            // single ageRating instead, or false.
            minAgeLimit = response.attributes.ageRatings?.minOf { it.attributes.minAge }
                ?: -1

            // isAdult reads only the first rating; later entries do not affect it.
            isAdult = response.attributes.ageRatings?.first()?.attributes?.isAdult == 1

            response.attributes.ageRatings?.first()?.let {
                minAge = it.attributes.minAge
                nameAgeRating = it.attributes.name
                shortNameAgeRating = it.attributes.shortName
                descriptionAgeRating = it.attributes.description
            }
        } else {
            // capture isAdult
            isAdult = response.attributes.ageRating != null && response.attributes.ageRating!!.attributes.isAdult == 1
        }
    }

    // Overlays playback permissions onto a model that may already hold video details.
    fun getData(attributes: VideoPermissionAttributes) {
        if (attributes.adsPreroll == 1) {
            this.adsPreroll = true
        }
        if (attributes.adsBanner == 1) {
            this.adsBanner = true
        }
        // A null or blank URL here keeps the stream URL set earlier by getData(VideoData).
        if (!attributes.streamSourceUrl.isNullOrBlank()) {
            this.streamSourceUrl = attributes.streamSourceUrl ?: ""
        }

        // capture drm
        this.drmEnabled = attributes.drm.drmEnabled
        // DRM fields are always overwritten, so a missing Widevine stream or license URL clears
        // any earlier value to an empty string.
        this.drmStreamUrl = attributes.drm.widevine.streamUrl ?: ""
        this.drmLicenseUrl = attributes.drm.widevine.licenseUrl ?: ""
    }

    // Copies the saved playback position unchanged; -1 stays the value until this is called.
    fun getResumeTimeVideo(response: ResumeTimePositionResponse) {
        this.timePosition = response.data.attributes.timePosition
    }

    // Lighter mapping for recommendation items. It sets shortDescription but not stream, schedule,
    // playlist, rating or flag fields, which keep their earlier or default values.
    fun getRecommendedData(response: VideoData) {
        type = response.type
        id = response.id
        val attributesVideo = response.attributes
        title = attributesVideo.title
        description = attributesVideo.description ?: ""
        shortDescription = attributesVideo.shortDescription ?: ""
        contentType = attributesVideo.contentType
        permission = attributesVideo.permission ?: 1

        duration = attributesVideo.duration ?: -1

        portraitImage = attributesVideo.images.cover.portrait ?: ""
        landscapeImage = attributesVideo.images.cover.landscape ?: ""
    }
}
