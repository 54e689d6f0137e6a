/*
 * Plays one MediaPlayer at a time for a list of trailers, draws it on a SurfaceHolder the caller
 * supplies, and reports state through LiveData. start tears down any earlier player with
 * resetPlayer, builds a new one and prepares it asynchronously. The prepared callback starts
 * playback, sets the volume and launches the once-per-second position loop. Completion and errors
 * both go back through resetPlayer and report PLAYBACK_COMPLETE. Seekbar values in both directions
 * use a 0 to 10 000 scale.
 */
package tv.mola.app.viewmodel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.media.MediaPlayer
import android.view.SurfaceHolder
import android.view.animation.LinearInterpolator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import tv.mola.app.core.utils.DateUtils

class MediaPlayerRecommendationViewModel(
) : ViewModel() {

    private val TAG = "[PlayerRecommendationVM]"

    /**
     * Kept so that resetPlayer can cancel the position loop and startJobInfoDuration can refuse to
     * launch a second one.
     */
    private var infoCurrentPositionVideoJob: Job? = null

    var isPlayerActive: Boolean = false
        private set

    var isMute: Boolean = false
        private set

    /**
     * The list position passed to start, so callers can tell which item owns the current player;
     * resetPlayer leaves it unchanged.
     */
    var trailerPositionRecyclerViewPlaying: Int = -1
        private set

    private val _currentDuration: MutableLiveData<String> = MutableLiveData()
    val currentDuration: LiveData<String>
        get() = _currentDuration

    private val _seekbarProgress: MutableLiveData<Int> = MutableLiveData()
    val seekbarProgress: LiveData<Int>
        get() = _seekbarProgress

    var player: MediaPlayer? = null
        private set

    var surfaceHolder: SurfaceHolder? = null
        private set

    internal val _videoStatus = MutableLiveData<VideoDataState>()
    val videoStatus: LiveData<VideoDataState> get() = _videoStatus

    enum class VideoDataState {
        INITIALIZATION, PLAYING, READY, PAUSED, PLAYBACK_COMPLETE
    }

    fun playPause() {
        if (player?.isPlaying == true)
            pause()
        else
            play()
    }

    /**
     * Returns early while an earlier loop is still active, so repeated prepared callbacks never
     * run parallel updaters.
     */
    internal fun startJobInfoDuration() {
        if (infoCurrentPositionVideoJob != null) {
            if (infoCurrentPositionVideoJob?.isActive == true)
                return
        }

        // Publishes the playback position and seekbar progress (scaled to 10 000) once per second
        infoCurrentPositionVideoJob = viewModelScope.launch(Dispatchers.Main) {
            while (isActive) {
                try {
                    val duration: Int = player?.duration ?: 0
                    val position: Int = player?.currentPosition ?: 0
                    val durationString = DateUtils.getControlBarDurationString(position)

                    // Adding one to both sides keeps the divisor above zero when the duration is
                    // still 0. For example, position 29 999 ms and duration 59 999 ms give 10 000
                    // × 30 000 / 60 000 = 5 000, which is half the bar.
                    val progress: Int = ((10_000L * (1 + position)) / (1 + duration)).toInt()

                    _currentDuration.value = durationString
                    _seekbarProgress.value = progress
                }
                catch (e:Exception) {}

                delay(1_000L)
            }
        }
    }

    /**
     * Returns to idle by reporting INITIALIZATION, clearing the isPlayerActive guard, stopping the
     * position loop, releasing and dropping the player, and forgetting the surface.
     */
    fun resetPlayer() {
        _videoStatus.postValue(VideoDataState.INITIALIZATION)

        isPlayerActive = false

        infoCurrentPositionVideoJob?.cancel()

        player?.release()
        player = null

        surfaceHolder = null
    }


    fun seekTo(progress: Int) {
        val duration: Int = player?.duration ?: 1
        // Maps a 0 to 10 000 seekbar value back to milliseconds. For example, progress 2 500 on a
        // 120 000 ms video seeks to 30 000 ms. The Long multiply keeps the product from
        // overflowing Int on long videos.
        val seekPosition: Int = (duration.toLong() * progress / 10_000).toInt()

        player?.seekTo(seekPosition)
    }

    fun play() {
        player?.start()
        _videoStatus.postValue(VideoDataState.PLAYING)
    }

    fun pause() {
        player?.pause()
        _videoStatus.postValue(VideoDataState.PAUSED)
    }


    /**
     * isMute decides whether the prepared callback silences the player or calls volumeGradient(0f,
     * 1f).
     */
    fun start(
        streamUrl: String,
        position: Int,
        isMute: Boolean = true,
        surfaceHolderView: SurfaceHolder
    ) {
        resetPlayer()

        surfaceHolder = surfaceHolderView
        trailerPositionRecyclerViewPlaying = position

        player = MediaPlayer().apply {
            setDataSource(streamUrl)
            setDisplay(surfaceHolder)
            setOnPreparedListener {
                it?.let { mediaPlayer ->
                    viewModelScope.launch {
                        // The checks below run only after this wait, so a newer start or a reset
                        // during the half second makes this player fail them.
                        delay(500)

                        // Only the current player's first prepared callback to get past the delay
                        // starts playback. The flag stays set until resetPlayer clears it.
                        if (isPlayerActive || mediaPlayer !== player)
                            return@launch

                        isPlayerActive = true
                        mediaPlayer.start()
                        if (isMute)
                            mediaPlayer.setVolume(0f, 0f)
                        else {
                            mediaPlayer.volumeGradient(0f, 1f)
                        }

                        startJobInfoDuration()
                        _videoStatus.postValue(VideoDataState.READY)
                    }
                }
            }

            setOnCompletionListener {
                resetPlayer()
                GlobalScope.launch {
                    _videoStatus.postValue(VideoDataState.PLAYBACK_COMPLETE)
                }
            }

            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            setOnErrorListener { mp, what, extra ->
                resetPlayer()
                GlobalScope.launch {
                    _videoStatus.postValue(VideoDataState.PLAYBACK_COMPLETE)
                }
                true
            }
            prepareAsync()
        }

        // Runs right after prepareAsync, before playback starts, and stores the requested flag in
        // the isMute property.
        if (isMute)
            player?.let { mute() }
        else
            player?.let { unmute() }
    }

    fun mute() {
        player?.let { it.volumeGradient(1f, 0f) }
        isMute = true
    }

    fun unmute() {
        player?.let { it.volumeGradient(0f, 1f) }
        isMute = false
    }

    fun releasePlayer() {
        player?.release()
    }
}

