package tv.mola.app.viewmodel

import android.util.Log
import tv.mola.app.core.model.SubtitleModel
import tv.mola.app.core.utils.isNull
import tv.mola.app.core.utils.orDefault
import tv.mola.app.model.ActionViewState
import tv.mola.app.model.FavoriteType
import tv.mola.app.model.ScreenState
import tv.mola.app.model.VideoModel
import tv.mola.app.model.constant.ContentType
import tv.mola.app.utils.DateUtils

internal suspend fun MovieDetailViewModel.videoDataJob(videoId: String,tempVideoData: VideoModel,auth:String){
    try {
        val response = homeRepository.getVideoData(videoId, sharedPrefService.getlanguageId())
        // Only the first element of response.data is read. An empty list throws, and the outer
        // catch posts the error state.
        tempVideoData.getData(response.data[0])
        val subtitleList: MutableList<SubtitleModel> = ArrayList<SubtitleModel>()
        // The "Subtitle Off" entry always comes first, ahead of the server's tracks.
        subtitleList.add(SubtitleModel("Subtitle Off","","",true,false))
        for (data in response.data[0].attributes.subtitles) {
            subtitleList.add(
                SubtitleModel(
                    data.attributes.language, data.attributes.url,  data.attributes.locale
                )
            )
        }
        tempVideoData.subtitleList = subtitleList.toList()
        tempVideoData.isShowLiveChat = response.data[0].attributes.showLiveChat.orDefault(0) == 1
        // Content type 3 with both start and end times hides the favorite action and may offer a
        // reminder instead.
        if (response.data[0].attributes.contentType == ContentType.LIVE && !response.data[0].attributes.startTime.isNull() && !response.data[0].attributes.endTime.isNull()) {
            _favoriteViewState.postValue(ActionViewState.GONE)
            // startTime is in seconds, so it is scaled by 1000 before comparing with
            // currentTimeMillis. For example, a start 600 s away gives 600000 ms, which hides the
            // reminder.
            if (DateUtils.isMatchPlayingNow(response.data[0].attributes.startTime ?: 0, response.data[0].attributes.endTime ?: 0) || (response.data[0].attributes.startTime ?: 0) * 1000 - System.currentTimeMillis() <= 600000) { //10 minutes before match
                _reminderViewState.postValue(ActionViewState.GONE)
            } else {
                if (auth.isBlank()) {
                    _reminderViewState.postValue(ActionViewState.INACTIVE)
                } else {
                    try {
                        // A failed reminder lookup is swallowed, so the reminder state stays
                        // unposted but the screen still loads.
                        val isReminder = homeRepository.getReminderByVideoId(auth, videoId)
                        tempVideoData.isReminder = isReminder.data.attributes.status == 1

                        _reminderViewState.postValue(
                            if (isReminder.data.attributes.status == 1) {
                                ActionViewState.ACTIVE
                            } else {
                                ActionViewState.INACTIVE
                            }
                        )
                    } catch (_: Exception) {
                    }
                }
            }
        } else {
            if (tempVideoData.contentType == ContentType.TRAILERS ||
                response.data[0].attributes.contentType == ContentType.LIVE || auth.isBlank()) {
                _reminderViewState.postValue(ActionViewState.GONE)
            } else {
                // The reminder is hidden on this path as well; only the favorite state is
                // computed.
                _reminderViewState.postValue(ActionViewState.GONE)
                try {
                    // Series items check the playlist's favorite; other items check the video
                    // itself.
                    val id = tempVideoData.seriesPlaylistId.ifEmpty { videoId }
                    val type = if (tempVideoData.seriesPlaylistId.isEmpty()) FavoriteType.VIDEO.type else FavoriteType.PLAYLIST.type
                    val isFavorite = homeRepository.getFavoriteByVideoId(auth,id,type)
                    tempVideoData.isFavorite = isFavorite.data.attributes.isFavorite

                    _favoriteViewState.postValue(
                        if (tempVideoData.isFavorite) {
                            ActionViewState.ACTIVE
                        } else {
                            ActionViewState.INACTIVE
                        }
                    )
                } catch (_:Exception){}
            }
        }
    } catch (e: Exception) {
        Log.d(TAG, e.toString())
        _detailScreenStatus.postValue(ScreenState.ERROR("An Error Occured (getVideoById)\nPlease Try Again"))
    }
}
