/*
 * Turns the callbacks of one VideoPlayer into calls on the current PlaySession, which does the
 * timing and dispatching. init registers playerCallback on the player under AdUiMode.ANALYSE, and
 * each callback acts only when a session is set. updateSession builds a new PlaySession when the
 * PlayInfo changes and passes it to switchSession, which closes the old session's segment before
 * reporting start on the new one.
 */
package analytics.play

import playererror.PlayerException
import com.tellato.elrefen.analyse.PlayInfo
import player.PlayerListener
import player.VideoPlayer

/**
 * 播放器事件转为播放分析事件
 */
class PlayAnalyser(val player: VideoPlayer) {
    private var currentSession: PlaySession? = null
    /**
     * Stall state follows seeks and preparation: a seek completion starts a stall, and onPrepared
     * ends it, which emits a stall event.
     */
    private val playerCallback = object : PlayerListener {
        override fun onBufferingChanged(isPlaying: Boolean) {
            super.onBufferingChanged(isPlaying)
            // Playing follows isReady on each buffering change, whatever the isPlaying flag says.
            currentSession?.setPlaying(player.isReady())
        }

        override fun onProgressUpdate(
            position: Long,
            duration: Long,
            bufferedPosition: Long,
            isPlaying: Boolean,
        ) {
            super.onProgressUpdate(position, duration, bufferedPosition, isPlaying)
            // Duration is reported on progress ticks only while the player is ready.
            if (player.isReady()) {
                currentSession?.reportPlayDuration()
            }
        }

        override fun onPrepared() {
            super.onPrepared()
            currentSession?.setStalled(false)
        }

        override fun onError(exception: PlayerException) {
            super.onError(exception)
            currentSession?.reportError(exception.errorCode, exception.message)
        }

        override fun onCompletion() {
            super.onCompletion()
        }

        override fun onStart() {
            super.onStart()
        }

        override fun onPause() {
            super.onPause()
            // A pause closes the current segment as stopped, so its segment event carries end
            // reason 1.
            currentSession?.endSegment(true)
        }

        override fun onSeekComplete() {
            super.onSeekComplete()
            currentSession?.setStalled(true)
        }

        override fun onStateChanged2(playWhenReady: Boolean, reason: Int) {
            super.onStateChanged2(playWhenReady, reason)
        }
    }


    fun switchSession(newSession: PlaySession?) {
        // The same session object, or null replacing null, changes nothing.
        if (currentSession == newSession) {
            return
        }
        currentSession?.let {
            // restart is true when the outgoing and incoming sessions share a play code. With no
            // new session, it is true only if the old play code is itself null.
            val restart: Boolean = it.playInfo.getPlayCode() == newSession?.playInfo?.getPlayCode()
            it.endSegment(false, restart)
        }
        currentSession = newSession
        if (currentSession != null) {
            // stalled=true
            currentSession?.setStalled(true)
            currentSession?.reportPlayStart()
        }
    }

    fun updateSession(info: PlayInfo?) {
        // A PlayInfo that is equal to the current one keeps the session and its counters. Null
        // info ends the session.
        if (currentSession?.playInfo == info) {
            return
        }
        switchSession(if (info == null) null else PlaySession(player, info))
    }

    init {
        player.addPlayCallbackListener(playerCallback, AdUiMode.ANALYSE)
    }
}
