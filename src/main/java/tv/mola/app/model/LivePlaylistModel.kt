/*
 * Groups a playlist's title, id, cover, VideoLeaguesModel list and StandingsModel, all starting
 * empty.
 */
package tv.mola.app.model

data class LivePlaylistModel(
        var title: String = "",
        var id: String = "",
        var cover: String = "",
        var videoList: MutableList<VideoLeaguesModel> = arrayListOf(),
        var standings: StandingsModel = StandingsModel()
)
