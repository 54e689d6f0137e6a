/*
 * Drives one MediaPlayer for a streamed clip and reports its end through a shared flow. start()
 * releases any previous player, applies a stored surface and prepares asynchronously, and the
 * prepared callback starts playback at the volume that isMute implies. Completion, playback errors
 * and setup failures all emit PLAYBACK_COMPLETE, and the first two also call reset().
 */
package tv.mola.app.viewmodel

import android.media.MediaPlayer
import android.view.SurfaceHolder
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import logcat.LogPriority
import logcat.logcat

class MediaPlayerViewModel : ViewModel() {
    private val TAG = "[MediaPlayerViewModel]"

    var player: MediaPlayer? = null
        private set

    var isActive = false
        private set
    var isMute = true
        private set

    var surfaceHolder: SurfaceHolder? = null
        private set

    /**
     * With no replay and no buffer, an emission made while nobody is collecting is dropped.
     */
    private val _videoStatus = MutableSharedFlow<VideoDataState>()
    val videoStatus: SharedFlow<VideoDataState> = _videoStatus

    fun mute() {
        // isMute changes at once here, even though the fade keeps running for a second.
        player?.volumeGradient(from = 1f, to = 0f)
        isMute = true
    }

    fun unmute() {
        player?.volumeGradient(from = 0f, to = 1f)
        isMute = false
    }

    /**
     * isMute flips only after the one-second fade ends, so the return value is the target state:
     * true means muting.
     */
    fun muteUnmute(): Boolean {
        if (isMute) {
            player?.volumeGradient(
                from = 0f,
                to = 1f,
                doneCallback = {
                    isMute = !isMute
                }
            )
        } else {
            player?.volumeGradient(
                from = 1f,
                to = 0f,
                doneCallback = {
                    isMute = !isMute
                }
            )
        }
        return !isMute
    }

    fun reset() {
        // Does nothing without a player, so a stored surfaceHolder is kept until a reset runs
        // while a player exists.
        player?.run {
            // If stop() throws in the player's current state, the error is ignored so that
            // release() still runs.
            runCatching { stop() }
            release()

            player = null
            surfaceHolder = null
            isActive = false
        }
    }

    fun setSurfaceHolder(surfaceHolder: SurfaceHolder) {
        // With a live player, the surface is attached directly and not stored; otherwise it is
        // kept for start() to apply.
        player?.setDisplay(surfaceHolder) ?: run { this.surfaceHolder = surfaceHolder }
    }

    fun start(
        streamUrl: String,
    ) {
        player?.release()
        player = null
        isActive = false
        // Holds the new instance so the catch can release it if setDataSource throws before player
        // is assigned.
        var created: MediaPlayer? = null
        try {
            MediaPlayer().apply {
                created = this
                setDataSource(streamUrl)

                setOnPreparedListener {
                    // Reads player, which is assigned after prepareAsync() returns; if reset() has
                    // run first, this does nothing.
                    player?.run {
                        isActive = true
                        start()

                        if (isMute) setVolume(0f, 0f)
                        else volumeGradient(from = 0f, to = 1f)
                    }
                }

                setOnCompletionListener {
                    reset()
                    GlobalScope.launch { _videoStatus.emit(VideoDataState.PLAYBACK_COMPLETE) }
                }

                setOnErrorListener { _, _, _ ->
                    reset()
                    GlobalScope.launch { _videoStatus.emit(VideoDataState.PLAYBACK_COMPLETE) }
                    // Returning true marks the error as handled, so the completion listener is not
                    // also called.
                    true
                }

                surfaceHolder?.let { setDisplay(it) }

                prepareAsync()

                logcat(LogPriority.DEBUG) { "AUTO-PLAY TRAILER START ==>" }

                player = this
            }
        } catch (e: Exception) {
            created?.release()
            logcat(LogPriority.DEBUG) { e.message.toString() }
            GlobalScope.launch { _videoStatus.emit(VideoDataState.PLAYBACK_COMPLETE) }
        }
    }

    override fun onCleared() {
        reset()
        super.onCleared()
    }

    enum class VideoDataState { INITIALIZATION, PLAYING, PREPARED, PLAYBACK_COMPLETE }
}
