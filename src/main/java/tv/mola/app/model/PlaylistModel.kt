/*
 * Mutable playlist holder that can be built empty from defaults or filled from a PlaylistInfo
 * response. The response constructor sets only the metadata fields. The video, card and banner
 * lists, index, standings and loading flag keep their defaults until assigned.
 */
package tv.mola.app.model

import tv.mola.app.core.retrofit.response.PlaylistInfo
import tv.mola.app.model.constant.ContentStyle
import tv.mola.app.model.constant.PlaylistStyle

data class PlaylistModel(
    var title: String = "",
    var id: String = "",
    var description: String = "",
    var contentType: Int = -1,
    var contentStyle: String = ContentStyle.BLANK_VIDEO_PORTRAIT,
    var playlistStyle: String = PlaylistStyle.MOVIE_PORTRAIT,
    var visibility: Int = 0,
    var forceChildStyle: String? = null,
    var videoList: List<VideoModel> = emptyList(),
    var cardList: List<CardModel> = emptyList(),
    var bannerList: List<BannerModel> = emptyList(),
    var index: Int = -1,
    var standings: StandingsModel = StandingsModel(),
    var isLoading: Boolean = false,
    var viewMorePlaylistId: String = ""
) {
    /**
     * Calls the no-arg primary constructor first, so every field starts at its default before the
     * response attributes overwrite it.
     */
    constructor(data: PlaylistInfo) : this() {
        title = data.attributes.title
        id = data.id
        description = data.attributes.description ?: ""
        contentType = data.attributes.contentType
        playlistStyle = data.attributes.playlistStyle ?: PlaylistStyle.MOVIE_PORTRAIT
        contentStyle = data.attributes.contentStyle ?: ContentStyle.BLANK_VIDEO_PORTRAIT
        visibility = data.attributes.visibility
        forceChildStyle = data.attributes.forceChildStyle
        // With no separate view-more id, this falls back to the playlist's own id: a null value
        // with id "12" gives "12".
        viewMorePlaylistId = data.attributes.viewMorePlaylistId ?: data.id
    }
}
