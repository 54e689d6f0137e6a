/*
 * Connects an HboPlayerView to UI observers by turning SDK callbacks and player polling into
 * LiveData streams. start() must run first: it stores the view and installs a callback, and
 * without that the play, seek and track methods do nothing because they go through the nullable
 * hboPlayer. On the first STATE_READY after start or reset(), the callback seeks, reapplies the
 * mute choice, exposes player and publishes READY. It also starts a job that, once a second,
 * publishes elapsed time, seekbar progress and remaining milliseconds. reset() clears the one-time
 * flags so the next READY and onTracks run their setup again.
 */
package tv.mola.app.viewmodel

import android.graphics.Bitmap
import android.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.teldetor.sdk.bean.PlayBackBean
import com.teldetor.sdk.bean.TrackBean
import com.teldetor.sdk.player.HboPlayerView
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.mola.app.core.model.VideoPlayerState
import tv.mola.app.core.utils.DateUtils
import tv.mola.app.model.constant.ContentType
import tv.mola.app.utils.Utility

/**
 * Holds playback state across UI calls; the LiveData fields are written on the main thread with
 * value, or from other threads with postValue.
 */
class HBOPlayerViewModel : ViewModel() {

    /**
     * PLAYBACK_COMPLETE is set only on STATE_ENDED; while it is current, playPause() restarts from
     * the start and pause() leaves the status unchanged.
     */
    enum class ExoPlayerState {
        PLAYING,
        PAUSED,
        PLAYBACK_COMPLETE
    }

    private val TAG = "[HBOPlayerVM]"

    /**
     * Handle of the once-a-second progress job; startJobInfoDuration keeps at most one active, and
     * reset() or the job itself cancels it.
     */
    private var infoCurrentPositionVideoJob: Job? = null
    private var hboPlayer: HboPlayerView? = null
    var player: Player? = null
        private set
    /**
     * Preference applied on first READY and on restart after completion; mute() and unmute() do
     * not change it.
     */
    var isMute = false
    /**
     * Guards the one-time setup in STATE_READY; reset() clears it.
     */
    private var isControllerReady = false
    private var isTrackAlreadySet = false
    /**
     * Volume saved by mute() before zeroing and restored by unmute(); it starts at 0, so unmute()
     * before any mute() leaves the volume at 0.
     */
    var currentVolume: Float = 0F
    var currentPositionList = -1
    /**
     * Player position in milliseconds, refreshed on every tick of the progress job.
     */
    var currentTime: Long = 0
    var isSkip = false

    var videoId: String = ""

    private val _videoScreenStatus: MutableLiveData<VideoPlayerState> = MutableLiveData()
    val videoScreenStatus: LiveData<VideoPlayerState>
        get() = _videoScreenStatus

    private val _currentDuration: MutableLiveData<String> = MutableLiveData()
    val currentDuration: LiveData<String>
        get() = _currentDuration

    /**
     * Scale differs by content: 0–10000 for non-live content, matching seekTo(), and whole seconds
     * of position for live.
     */
    private val _seekbarProgress: MutableLiveData<Int> = MutableLiveData()
    val seekbarProgress: LiveData<Int>
        get() = _seekbarProgress

    private val _exoPlayerStatus: MutableLiveData<ExoPlayerState> = MutableLiveData()
    val exoPlayerStatus: LiveData<ExoPlayerState>
        get() = _exoPlayerStatus

    private val _qualityVideo: MutableLiveData<List<TrackBean>> = MutableLiveData()
    val qualityVideo: LiveData<List<TrackBean>>
        get() = _qualityVideo

    private val _subtitleVideo: MutableLiveData<List<TrackBean>> = MutableLiveData()
    val subtitleVideo: LiveData<List<TrackBean>>
        get() = _subtitleVideo

    private val _isShowSlate: MutableLiveData<Boolean> = MutableLiveData()
    val isShowSlate: LiveData<Boolean>
        get() = _isShowSlate

    private val _remainingDuration: MutableLiveData<Int> = MutableLiveData()
    val remainingDuration: LiveData<Int>
        get() = _remainingDuration

    private val _buffer: MutableLiveData<Boolean> = MutableLiveData()
    val buffer: LiveData<Boolean>
        get() = _buffer

    /**
     * Starts at 0 so observers get a value before playback begins.
     */
    init {
        _remainingDuration.value = 0
    }

    /**
     * Artwork for the media session, posted from an IO coroutine by loadBitmapFromUrl.
     */
    private val _bitmapImageMediaSession: MutableLiveData<Bitmap?> = MutableLiveData()
    val bitmapImageMediaSession: LiveData<Bitmap?>
        get() = _bitmapImageMediaSession

    // 3 means live content
    var contentType = 0

    override fun onCleared() {
        super.onCleared()
        //Do Nothing
    }

    // ==============================================================================================
    // ======================================= MAIN ACTION ==========================================
    // ==============================================================================================

    fun play() {
        try {
            // Acts only when not already playing, so repeated calls do not republish PLAYING; any
            // exception is swallowed.
            if (hboPlayer?.player?.playWhenReady != true) {
                hboPlayer?.player?.playWhenReady = true
                _exoPlayerStatus.value = ExoPlayerState.PLAYING
            }
        } catch (ex: Exception) {
        }
    }

    fun pause() {
        try {
            if (hboPlayer?.player?.playWhenReady == true) {
                hboPlayer?.player?.playWhenReady = false
                // Keeps PLAYBACK_COMPLETE so a later playPause() still restarts; seekTo() relies
                // on this when it calls pause() after the end.
                if (_exoPlayerStatus.value != ExoPlayerState.PLAYBACK_COMPLETE)
                    _exoPlayerStatus.value = ExoPlayerState.PAUSED
            }
        } catch (ex: Exception) {
        }
    }

    fun playPause() {
        try {
            // Restart after the end: seekTo(0) seeks to 0 and, because the status is still
            // PLAYBACK_COMPLETE, calls pause(), so playWhenReady is then set back to true below.
            if (_exoPlayerStatus.value == ExoPlayerState.PLAYBACK_COMPLETE) {
                if (isMute) {
                    mute()
                } else {
                    unmute()
                }
                seekTo(0)
                hboPlayer?.player?.playWhenReady = true
                _exoPlayerStatus.value = ExoPlayerState.PLAYING
            } else {
                if (hboPlayer?.player?.playWhenReady == true) {
                    hboPlayer?.player?.playWhenReady = false
                    _exoPlayerStatus.value = ExoPlayerState.PAUSED
                } else {
                    hboPlayer?.player?.playWhenReady = true
                    _exoPlayerStatus.value = ExoPlayerState.PLAYING
                }
            }
        } catch (ex: Exception) {
        }
    }

    fun getBitrate(): Int {
        val format: Format? = (hboPlayer?.player as SimpleExoPlayer).videoFormat
        // Format.bitrate is in bits per second, so 2_500_000 gives 2500; an unset bitrate of -1 or
        // a null format gives 0.
        return (format?.bitrate ?: 0) / 1000
    }

    fun release() {
        try {
            hboPlayer?.release()
        } catch (ex: Exception) {

        }
    }

    fun reset() {
        try {
            // Pauses while the player is still attached, before setPlayer(null) detaches it;
            // clearing both flags makes the next READY redo setup and the next onTracks republish
            // the lists.
            pause()
            isControllerReady = false
            isTrackAlreadySet = false
            _videoScreenStatus.value = VideoPlayerState.RESET
            _remainingDuration.value = 0
            _seekbarProgress.value = 0
            infoCurrentPositionVideoJob?.cancel()
            isSkip = false
            if (hboPlayer?.player != null) {
                hboPlayer?.setPlayer(null)
            }
        } catch (ex: Exception) {
            //Do Nothing
        }
    }

    // ==============================================================================================
    // ======================================= HBO ACTION ==========================================
    // ==============================================================================================

    fun playLiveVideoHBO(
        liveChannelId: String,
        token: String,
        chanelPartnerId: String,
        language: String,
        setResultHBOError: (hboErrorMessage: String, hboErrorCode: Int) -> Unit
    ) {
        try {
            // Only exceptions thrown inside this call reach setResultHBOError here; errors
            // reported later arrive through the callback installed by start().
            hboPlayer?.playLive(liveChannelId, token, chanelPartnerId, language)
        } catch (ex: Exception) {
            setResultHBOError(Utility.getErrorMessageHBO(ex), Utility.getErrorCodeHBO(ex))
        }
    }

    fun playVideoHBO(
        partnerVideoId: String,
        setResultHBOError: (hboErrorMessage: String, hboErrorCode: Int) -> Unit
    ) {
        try {
            hboPlayer?.playContent(partnerVideoId)
        } catch (ex: Exception) {
            setResultHBOError(Utility.getErrorMessageHBO(ex), Utility.getErrorCodeHBO(ex))
        }
    }

    fun clickButtonSkip() {
        isSkip = true
    }

    // ==============================================================================================
    // ======================================== INIT PLAYER =========================================
    // ==============================================================================================

    fun start(
        setResultHBOError: (hboErrorMessage: String, hboErrorCode: Int) -> Unit,
        hboPlayerView: HboPlayerView
    ) {
        // The view is stored at once, but the callback is installed in a coroutine dispatched to
        // the main thread.
        hboPlayer = hboPlayerView
        viewModelScope.launch(Dispatchers.Main) {
            try {
                hboPlayer?.setHboPlayViewCallback(object : HboPlayerView.HboPlayViewCallback() {
                    override fun onAPIError(error: Throwable?) {
                        setResultHBOError(Utility.getErrorMessageHBO(error), Utility.getErrorCodeHBO(error))
                    }

                    override fun onTracks(
                        trackSelector: TrackSelector,
                        quality: MutableList<TrackBean>,
                        audio: MutableList<TrackBean>,
                        subtitle: MutableList<TrackBean>
                    ) {
                        // Only the first onTracks callback publishes track lists; reset() clears
                        // this flag.
                        if (!isTrackAlreadySet) {
                            // The list published here starts with a synthetic "Off" entry marked
                            // default, with pair (0, 0), followed by the SDK's subtitle tracks.
                            super.onTracks(trackSelector, quality, audio, subtitle)
                            val listSubtitle = ArrayList<TrackBean>()
                            val trackOff = TrackBean()
                            trackOff.language = "Off"
                            trackOff.code = "400"
                            trackOff.default = true
                            trackOff.pair = Pair(0, 0)
                            listSubtitle.add(trackOff)
                            listSubtitle.addAll(subtitle)
                            // postValue lets these lists be delivered whatever thread calls
                            // onTracks.
                            _subtitleVideo.postValue(listSubtitle)
                            _qualityVideo.postValue(quality)
                            isTrackAlreadySet = true
                        }
                    }

                    override fun onPlayerError(error: ExoPlaybackException) {
                        setResultHBOError(Utility.getErrorMessageHBO(error), Utility.getErrorCodeHBO(error))
                    }

                    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                        super.onPlayerStateChanged(playWhenReady, playbackState)
                        // State changes while playWhenReady is false are ignored, so buffering
                        // while paused never updates buffer.
                        if (playWhenReady) {
                            when (playbackState) {
                                Player.STATE_BUFFERING -> {
                                    _buffer.value = true
                                }
                                Player.STATE_READY -> {
                                    _buffer.value = false
                                    // start job showing current duration
                                    startJobInfoDuration()
                                    if (!isControllerReady) {
                                        isControllerReady = true
                                        try {
                                            // seek to position & mute or unmute dari action sebelumnya
                                            if (contentType == ContentType.LIVE) seekToLive() else seekTo(0)
                                            if (isMute) {
                                                mute()
                                            } else {
                                                unmute()
                                            }
                                            _exoPlayerStatus.value = ExoPlayerState.PLAYING
                                            _videoScreenStatus.value = VideoPlayerState.READY
                                            // player stays null until this first READY, so callers
                                            // reading it earlier get null.
                                            player = hboPlayerView.player
                                        } catch (ex: Exception) {
                                            //Do Nothing
                                        }
                                    }
                                }
                                Player.STATE_ENDED -> {
                                    _exoPlayerStatus.value = ExoPlayerState.PLAYBACK_COMPLETE
                                }
                            }
                        }
                    }

                    override fun isShowSlate(playBackBean: PlayBackBean?): Boolean {
                        // Publishes true each time the SDK asks and then returns the SDK's default
                        // answer; nothing here ever publishes false.
                        _isShowSlate.postValue(true)
                        return super.isShowSlate(playBackBean)
                    }
                })
            } catch (ex: Exception) {
                // Reached only if installing the callback throws.
                _videoScreenStatus.postValue(
                    VideoPlayerState.ERROR(
                        "Player Error - Error Code: 0xAAAAAA"
                    )
                )
            }
        }
    }

    // ==============================================================================================
    // ======================================= ACTION COMPONENT UI ==================================
    // ==============================================================================================

    fun mute() {
        try {
            // The cast throws when there is no player or it is not a SimpleExoPlayer; the catch
            // turns that into a no-op.
            val currentPlayer = hboPlayer?.player as SimpleExoPlayer

            // Saving only a non-zero volume keeps a second mute() from overwriting the saved
            // level: 0.7 is saved and set to 0, a repeat keeps 0.7, and unmute() restores 0.7.
            if (currentPlayer.volume != 0f) {
                currentVolume = currentPlayer.volume
                currentPlayer.volume = 0f
            }
        } catch (ex: Exception) {
            //Do Nothing
        }
    }

    fun unmute() {
        try {
            val currentPlayer = hboPlayer?.player as SimpleExoPlayer
            // Restores only when currently silent, so unmute() never overrides a volume changed
            // after muting.
            if (currentPlayer.volume == 0f)
                currentPlayer.volume = (currentVolume)
        } catch (ex: Exception) {
            //Do Nothing
        }
    }

    fun changeSubtitle(data: TrackBean) {
        // Unlike the seek helpers, the track changers have no try, so SDK exceptions reach the
        // caller.
        hboPlayer?.changeSubtitleLanguageTrack(data)
    }

    fun changeQuality(data: TrackBean) {
        hboPlayer?.changeVideoLanguageTrack(data)
    }

    fun changeAudio(data: TrackBean) {
        hboPlayer?.changeAudioLanguageTrack(data)
    }

    fun fastforward(seconds: Int) {
        try {
            hboPlayer?.forward(seconds)
        } catch (ex: Exception) {
            //Do Nothing
        }
    }

    fun rewind(seconds: Int) {
        try {
            hboPlayer?.rewind(seconds)
        } catch (ex: Exception) {
            //Do Nothing
        }
    }

    fun seekTo(progress: Int) {
        // Progress is on a 0–10000 scale: duration 3_600_000 ms and progress 5000 give 360 * 5000
        // = 1_800_000 ms. Because the division is done first, a duration under 10000 ms, or the
        // fallback of 1, makes every seek go to 0.
        val duration = hboPlayer?.player?.duration ?: 1L
        val positionSeekTo = duration / 10000 * progress
        hboPlayer?.player?.seekTo(positionSeekTo)
        // pause() only acts if playWhenReady is still true, and it keeps the PLAYBACK_COMPLETE
        // status.
        if (_exoPlayerStatus.value == ExoPlayerState.PLAYBACK_COMPLETE) {
            pause()
        }
    }

    fun seekToLive() {
        // ExoPlayer's default position of a live window is near the live edge.
        hboPlayer?.player?.seekToDefaultPosition()
    }

    // ==============================================================================================
    // ======================================= HELPER COMPONENT UI ==================================
    // ==============================================================================================

    private fun startJobInfoDuration() {
        // Prevents a second polling loop; a finished or cancelled job is replaced.
        if (infoCurrentPositionVideoJob != null) {
            if (infoCurrentPositionVideoJob!!.isActive) {
                return
            }
        }
        infoCurrentPositionVideoJob = viewModelScope.launch(Dispatchers.Main) {
            while (isActive) {
                try {
                    val duration = hboPlayer?.player?.duration ?: 0L
                    currentTime = hboPlayer?.player?.currentPosition ?: 0L
                    if (contentType == ContentType.LIVE) {
                        // pos is in milliseconds and posDur in seconds; the text shows pos minus
                        // 59000, so pos 60000 gives 1000 and pos 30000 gives -29000.
                        val pos = currentTime.toInt()
                        val posDur = pos / 1000
                        val remaining = ((59000 - pos) * -1)
                        val durationText = DateUtils.getControlBarDurationString(remaining)
                        withContext(Dispatchers.Main) {
                            _currentDuration.value = durationText
                            _seekbarProgress.value = posDur
                        }
                    } else {
                        val durationText = DateUtils.getControlBarDurationString(currentTime.toInt())
                        // Adding 1 to both avoids division by zero when duration is 0 and keeps
                        // the result within 0–10000: currentTime 30000 and duration 120000 give
                        // 300010000 / 120001 = 2500.
                        val pos = ((currentTime + 1) * 10000) / (duration + 1)
                        withContext(Dispatchers.Main) {
                            _currentDuration.value = durationText
                            _seekbarProgress.value = pos.toInt()
                        }
                    }
                    // An unknown or zero duration reports 0 remaining.
                    if (duration == 0L) {
                        val remaining = 0
                        _remainingDuration.value = remaining
                    } else {
                        // Milliseconds left; at 0 or below the job cancels itself, and the next
                        // READY starts a new one.
                        val remaining = (duration - currentTime).toInt()
                        if (remaining > 0) {
                            _remainingDuration.value = remaining
                        } else {
                            val r = 0
                            _remainingDuration.value = r
                            infoCurrentPositionVideoJob?.cancel()
                        }
                    }
                } catch (ex: Exception) {
                    //Do Nothing
                }
                // The delay is outside the try, so the CancellationException from reset() or a
                // self-cancel ends the loop here instead of being swallowed.
                delay(1000)
            }
        }
    }

    fun loadBitmapFromUrl(url: String) {
        viewModelScope.launch(context = Dispatchers.IO) {
            // Blank URLs post nothing, leaving the previous bitmap in place.
            if (url.isNotEmpty() && !url.isBlank()) {
                var bitmap: Bitmap? = null
                try {
                    // A URL that does not open an HttpURLConnection fails the cast; the catch then
                    // posts nothing.
                    val conn = URLConnectionInstrumentation.openConnection(URL(url).openConnection()) as HttpURLConnection
                    try {
                        conn.doInput = true
                        conn.connect()
                        val `is` = conn.inputStream
                        // use closes the stream, and finally disconnects even if decoding throws;
                        // if the bytes cannot be decoded, null is posted.
                        bitmap = `is`.use { BitmapFactoryInstrumentation.decodeStream(it) }
                    } finally {
                        conn.disconnect()
                    }
                    _bitmapImageMediaSession.postValue(bitmap)
                } catch (e: Exception) {
                    // Do Nothing
                }
            }
        }
    }

}
