/*
 * Listens to YouTube player events and records the current video id, the last reported second, the
 * playing state and any HTML5 player error. loadPendingVideo uses these to restart the recorded
 * video after such an error. It loads the video if it was playing and the player is ready, and
 * cues it otherwise. The caller keeps isReady current through markReady and markUnready.
 */
package app.player2

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class YouTubeTracker : AbstractYouTubePlayerListener() {

    var isReady: Boolean = false
    private var isPlaying: Boolean = false
    /**
     * Only HTML_5_PLAYER is ever stored here; other errors leave it unchanged.
     */
    var pendingError = null as PlayerError?
    private var videoId = null as String?
    private var currentSecond = 0F

    fun markReady() {
        isReady = true
    }

    fun markUnready() {
        isReady = false
    }

    /**
     * Example: with a pending HTML_5_PLAYER error, a playing video, a ready player and a last
     * second of 42.5, the video is loaded at 42.5. Without a pending error, nothing reloads and
     * only the clear runs.
     */
    fun loadPendingVideo(youTubePlayer: YouTubePlayer) {
        // reload
        videoId?.let {
            if (isPlaying && pendingError == PlayerError.HTML_5_PLAYER) {
                youTubePlayer.loadOrCueVideo(isReady, it, currentSecond)
            } else if (!isPlaying && pendingError == PlayerError.HTML_5_PLAYER) {
                youTubePlayer.cueVideo(it, currentSecond)
            }
        }

        // clear the pending error
        pendingError = null
    }

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
        this.videoId = videoId
    }

    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerError) {
        if (error == PlayerError.HTML_5_PLAYER) {
            pendingError = error
        }
    }

    /**
     * BUFFERING and other states leave isPlaying unchanged, so buffering during playback still
     * counts as playing.
     */
    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {
        when (state) {
            PlayerState.PLAYING -> isPlaying = true
            PlayerState.ENDED -> isPlaying = false
            PlayerState.PAUSED -> isPlaying= false
            else -> { }
        }
    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        currentSecond = second
    }
}
