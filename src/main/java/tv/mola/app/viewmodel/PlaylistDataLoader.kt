/*
 * Builds one PlaylistModel by reading services and repositories through the shared
 * TabHomeScreenViewModel, choosing among three sources from the playlist's content type and the
 * analytics playlist list in appParamService. The result starts as a model seeded from
 * playlistInfo and gets either a banner list or a card list. Several empty responses return a
 * fresh PlaylistModel() instead, which drops the seeded data and the forceChildStyle override.
 * Each loader is used once per playlist through load().
 */
package tv.mola.app.viewmodel

import tv.mola.app.core.retrofit.response.GetRemindersVideoAndStatus
import tv.mola.app.core.retrofit.response.PlaylistInfo
import tv.mola.app.core.utils.isNull
import tv.mola.app.model.BannerModel
import tv.mola.app.model.CardModel
import tv.mola.app.model.PlaylistModel
import tv.mola.app.model.constant.ContentType
import tv.mola.app.utils.DateUtils

/**
 * Builds a [PlaylistModel] for one playlist.
 * Handles banner playlists (content type 97), playlists from analytics and regular playlists.
 * Any failure yields an empty [PlaylistModel].
 */
internal class PlaylistDataLoader(
    private val playlistInfo: PlaylistInfo,
    private val forceChildStyle: String?,
    private val viewModel: TabHomeScreenViewModel,
    private val auth: String
) {

    suspend fun load(): PlaylistModel {
        // Seeded model returned on success; a non-null forceChildStyle replaces its playlistStyle
        // before any request is made.
        val returnPlaylist = PlaylistModel(playlistInfo)
        forceChildStyle?.let { returnPlaylist.playlistStyle = it }

        return try {
            // Banner path takes two requests: the playlist's first banner entry supplies a
            // position name, and banner data for that position supplies the banners; only the
            // first bundle is read.
            if (playlistInfo.attributes.contentType == ContentType.MOLA_BANNER) {
                val playlistBannerResponse = viewModel.repository.getBannerFromPlaylist(playlistInfo.id)
                // An empty list here, or at the next check, ends loading with an unseeded empty
                // model.
                if (playlistBannerResponse.data.isEmpty()) return PlaylistModel()
                val positionName = playlistBannerResponse.data.first().attributes.positionName
                val bannerResponse = viewModel.repository.getBannerData(positionName)
                if (bannerResponse.data.isEmpty()) return PlaylistModel()
                val bannerBundle = bannerResponse.data[0].attributes

                val bannerList = ArrayList<BannerModel>()
                for (element in bannerBundle.banners) {
                    val bannerModel = BannerModel()
                    bannerModel.getData(element)
                    bannerModel.parentPlaylistId = playlistInfo.id
                    bannerList.add(bannerModel)
                }
                // A bundle with zero banners is treated the same as a missing bundle.
                if (bannerList.isEmpty()) {
                    PlaylistModel()
                } else {
                    returnPlaylist.bannerList = bannerList
                    returnPlaylist
                }
            } else {
                val cardList = ArrayList<CardModel>()
                // Matching uses equals on playlistId; when several analytics entries share the id,
                // find below takes the first one.
                val hasAnalyticsPlaylist = viewModel.appParamService.AnalyticsPlaylistList.any { hasId ->
                    hasId.playlistId.equals(playlistInfo.id)
                }

                if (hasAnalyticsPlaylist) {
                    viewModel.appParamService.AnalyticsPlaylistList.find { playlistAnalyticsModel ->
                        playlistAnalyticsModel.playlistId.equals(playlistInfo.id)
                    }?.let { analyticsPlaylist ->
                        val analyticsResponse = viewModel.analyticRepository.getAnalyticsPlaylist(
                            viewModel.accountService.userId,
                            analyticsPlaylist.analyticsId
                        )
                        for (commonPlayListItem in analyticsResponse.data) {
                            // Only items whose visibility equals 1 become cards; any other value
                            // is skipped.
                            if (commonPlayListItem.attributes.visibility == 1) {
                                val cardModel = CardModel()
                                cardModel.getData(commonPlayListItem)
                                cardModel.parentPlaylistId = playlistInfo.id
                                cardList.add(cardModel)
                            }
                        }
                    }
                } else {
                    // Regular playlists are fetched with the stored language id, and only the
                    // first data element is read.
                    val response = viewModel.repository.getPlaylistData(
                        playlistInfo.id,
                        viewModel.sharedPrefService.getlanguageId()
                    )
                    if (response.data.isEmpty()) return PlaylistModel()
                    val playlistData = response.data[0].attributes

                    for (element in playlistData.playlists) {
                        if (element.attributes.visibility == 1) {
                            val cardModel = CardModel()
                            cardModel.getData(element)
                            // Reads forceChildStyle from the seeded model, not the constructor
                            // argument, and copies it to each card when it is set.
                            returnPlaylist.forceChildStyle?.let { cardModel.playlistStyle = it }
                            cardModel.parentPlaylistId = playlistInfo.id
                            cardList.add(cardModel)
                        }
                    }

                    // Videos are turned into cards separately from the child playlists and
                    // appended after them.
                    val listVideo = response.data[0].attributes.videos
                    if (response.data[0].attributes.contentType == ContentType.LIVE && auth.isNotBlank()) {
                        // Reminders are requested only for live playlists with a non-blank auth;
                        // the id list holds videos with a start time that isDateUtils reports as
                        // not playing now, called with the start time and that value times 1000
                        // (for example 5 and 5000).
                        val delayedVideoIdList = ArrayList<String>()

                        // Collect ids of videos with a start time whose match is not playing now
                        listVideo.forEach { commonPlayListItem ->
                            if (!commonPlayListItem.attributes.startTime.isNull() && !DateUtils.isMatchPlayingNow(
                                    commonPlayListItem.attributes.startTime!!,
                                    1000 * commonPlayListItem.attributes.startTime!!
                                )
                            ) {
                                delayedVideoIdList.add(commonPlayListItem.id)
                            }
                        }

                        // This inner try keeps a reminder failure from discarding the playlist:
                        // the catch still adds the video cards, with no reminder statuses.
                        try {
                            val reminders = viewModel.repository.getReminderByVideosId(auth, delayedVideoIdList)
                            val reminderList = ArrayList<GetRemindersVideoAndStatus>()
                            reminders.data.attributes.forEach {
                                reminderList.add(
                                    GetRemindersVideoAndStatus(
                                        it.id,
                                        it.attributes.status
                                    )
                                )
                            }
                            // Each reminder is reduced to its video id and status before
                            // populateCardList pairs them with the videos.
                            cardList.addAll(viewModel.populateCardList(listVideo, reminderList))
                        } catch (e: Exception) {
                            cardList.addAll(viewModel.populateCardList(listVideo, listOf()))
                        }
                    } else {
                        cardList.addAll(viewModel.populateCardList(listVideo, listOf()))
                    }

                    // Video cards get their parent id only here; the analytics path skips this
                    // loop because its cards are set in its own loop.
                    cardList.forEach { card ->
                        card.parentPlaylistId = playlistInfo.id
                    }
                }

                // Unlike the banner path, an empty card list still returns the seeded model.
                returnPlaylist.cardList = cardList
                returnPlaylist
            }
        } catch (e: Exception) {
            // Any exception from the requests or mapping, outside the reminder try, yields an
            // unseeded empty model.
            PlaylistModel()
        }
    }
}
