/*
 * Sends watch-history, language-preference and resume-deletion calls to HomeRepository on IO
 * coroutines, discarding every failure, and polls a video's match end time to post LIVE_ENDED
 * once. Two fields hold shared state: a flag set by a successful resume deletion, which then
 * disables further history posts and deletions, and a polling interval that checkLiveIsEnd
 * overwrites from app params. All work runs in viewModelScope, so it stops when the view model is
 * cleared.
 */
package tv.mola.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.core.retrofit.request.LanguagePreferenceRequest
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.utils.SingleLiveEvent
import tv.mola.app.model.constant.ContentType

class ExoVideoDataViewModel(
    private val homeRepository: HomeRepository,
    private val appParamService: AppParamService
) : ViewModel() {
    private val TAG: String = "[ExoVideoDataVM]"

    /**
     * Polling interval in seconds, so the default waits 300 000 ms, five minutes, between checks.
     */
    private var DELAY_CUT_OFF = 300
    /**
     * Once true, both postVideoHistory and deleteResumeVideo become no-ops for the rest of this
     * view model's life.
     */
    private var isDeleteContinueWatching: Boolean = false

    private val _videoDataStatus = MutableLiveData<VideoDataState>()

    private val _fingerprint = SingleLiveEvent<String>()

    val fingerprint: LiveData<String>
        get() = _fingerprint

    val videoDataStatus: LiveData<VideoDataState>
        get() = _videoDataStatus

    fun postVideoHistory(
        token: String,
        videoId: String,
        timePosition: Int,
        contentType: Int
    ) {
        // A blank token returns before any request is made.
        if (token.isBlank()) return
        // History is not recorded for content types 8 and 3, nor for positions under one second
        if (contentType != ContentType.TRAILERS &&
            contentType != ContentType.LIVE &&
            !isDeleteContinueWatching &&
            timePosition / 1000 != 0
        ) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    // Milliseconds become whole seconds by integer division, so 12 345 ms is sent
                    // as 12.
                    homeRepository.postVideoHistory(token, videoId, timePosition / 1000)
                } catch (e: Exception) {
                }
            }
        }
    }

    fun saveUserLanguagePreference(token: String, locale: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val requestBody = LanguagePreferenceRequest(locale)
                homeRepository.saveLanguagePreference(token, requestBody)
            } catch (e: Exception) {
            }
        }
    }

    fun deleteResumeVideo(auth: String, videoId: String) {
        if (!isDeleteContinueWatching) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    homeRepository.deleteResumeVideo(auth, videoId)
                    // Set only after the call returns without throwing, so a failed deletion can
                    // be tried again.
                    isDeleteContinueWatching = true
                } catch (e: Exception) {
                }
            }
        }
    }

    fun checkLiveIsEnd(videoId: String) {
        // A zero duration keeps the previous interval instead of polling without pause.
        if (appParamService.appParams.liveCutOff.duration != 0) {
            DELAY_CUT_OFF = appParamService.appParams.liveCutOff.duration
        }
        // Read once per call; when false the loop never runs and no state is posted.
        val enableCheckLiveJob = appParamService.appParams.liveCutOff.enabled

        viewModelScope.launch(Dispatchers.IO) {
            while (isActive && (enableCheckLiveJob)) {
                try {
                    val currentTimestamp = (System.currentTimeMillis() / 1000)
                    // Both sides are epoch seconds, so a matchEnd of 1000 counts as ended from
                    // second 1001.
                    val isLiveEnded =
                        currentTimestamp > homeRepository.getVideoAttribute(videoId).data.attributes.matchEnd
                    if (isLiveEnded) {
                        _videoDataStatus.postValue(VideoDataState.LIVE_ENDED)
                        break // Exit loop if live has ended
                    } else {
                        delay(DELAY_CUT_OFF * 1000L)
                    }
                } catch (e: Exception) {
                    // Any fetch failure waits one full interval and retries until the match ends
                    // or the scope is cancelled.
                    delay(DELAY_CUT_OFF * 1000L) // Retry after some time
                }
            }
        }
    }

    enum class VideoDataState { LIVE_ENDED }
}
