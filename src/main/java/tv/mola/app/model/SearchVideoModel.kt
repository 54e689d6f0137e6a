/*
 * Holds a flat, mutable view of one search hit, filled from either of two response shapes through
 * the overloaded setData methods. Each call overwrites only the fields it maps and leaves the
 * others as they were, so an instance filled by one overload and then by the other can keep values
 * from both.
 */
package tv.mola.app.model

import tv.mola.app.core.retrofit.response.DataSearchResult
import tv.mola.app.core.retrofit.response.DataSearchVideo

/**
 * isPlaylist, visibility and permission default to -1, while setData maps a missing permission to
 * 0 instead.
 */
data class SearchVideoModel(
    var id: String = "",
    var type: String = "",
    var title: String = "",
    var coverUrl: String = "",
    var year: Int = 0,
    var releaseDates: String = "",
    var contentType: Int = 0,
    var imageLandscape: String = "",
    var imagePortrait: String = "",
    var isPlaylist: Int = -1,
    var visibility: Int = -1,
    var description: String = "",
    var shortDescription: String = "",
    var permission: Int = -1,
    var video: String = "",
    var ribbonLandscapeImage: String = "",
    var ribbonPortraitImage: String = "",
    var ribbonPortrait_2_3_Image: String = "",
    var freeStreamingIndicatorEnabled: Boolean = false,
){
    /**
     * Only description, shortDescription, permission, the cover images and the ribbon URLs get
     * fallbacks here; id, title, visibility and isPlaylist are copied as given.
     */
    fun setData(data: DataSearchResult){
        id = data.id
        title = data.attributes.title
        description = data.attributes.description ?: ""
        shortDescription = data.attributes.shortDescription?: ""
        visibility = data.attributes.visibility
        permission = data.attributes.permission ?: 0
        imageLandscape = data.attributes.images.cover.landscape ?: ""
        imagePortrait = data.attributes.images.cover.portrait ?: ""
        isPlaylist = data.attributes.isPlaylist

        // Without a ribbon the three ribbon fields are not touched, so they keep whatever they
        // held before.
        if(data.attributes.ribbon != null){
            ribbonLandscapeImage = data.attributes.ribbon!!.attributes.landscapeImageUrl ?: ""
            ribbonPortraitImage = data.attributes.ribbon!!.attributes.portraitImageUrl ?: ""
            ribbonPortrait_2_3_Image = data.attributes.ribbon!!.attributes.portrait23ImageUrl ?: ""
        }

    }

    /**
     * A null argument resets every mapped field to an empty string or 0. The images come from
     * cover.background rather than from cover as in the other overload.
     */
    fun setData(data: DataSearchVideo?){
        id = data?.id ?: ""
        type = data?.type ?: ""
        title = data?.attributes?.title ?: ""
        coverUrl = data?.attributes?.coverUrl ?: ""
        year = data?.attributes?.year ?: 0
        releaseDates = data?.attributes?.releaseDates?: ""
        contentType = data?.attributes?.contentType ?: 0
        imageLandscape = data?.attributes?.images?.cover?.background?.landscape ?: ""
        imagePortrait = data?.attributes?.images?.cover?.background?.portrait ?: ""
    }
}
