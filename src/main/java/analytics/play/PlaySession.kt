/*
 * Tracks one playback of a PlayInfo on a player and dispatches start, time, pause, segment and
 * error events through PlayAnalytics. It adds up playing time across play and pause toggles and
 * counts stalls. setPlaying and setStalled act only on a change, so repeated calls with the same
 * value do nothing. endSegment reports the segment and zeroes firstPlayStart, playingTime and
 * stallCount, while totalStallTime and lastPlayStart carry over.
 */
package analytics.play

import com.tellato.elrefen.analyse.PlayInfo
import player.VideoPlayer

class PlaySession(private val player: VideoPlayer, val playInfo: PlayInfo) {
    var lastPlayStart: Long = 0L
    var totalStallTime: Long = 0L
    var stallCount: Int = 0

    //卡顿开始的时间
    private var stallStartTime: Long = 0L
    private var playing = false
    private var stalled = false

    /**
     * 播放开始时间
     */
    var firstPlayStart: Long = 0L

    /**
     * 一段播放中正常播放的时长
     */
    var playingTime: Long = 0L

    /**
     * 卡顿开始的播放进度节点
     */
    var stallStartPosition: Long = 0L

    private fun emitStallEvent(elapsedTime: Long) {
        val pTime = stallStartTime
        val pPos = stallStartPosition
        // Live-type sessions report the stall's wall-clock start with position 0. Other types
        // report 0 as the start time, together with stallStartPosition.
        when (playInfo.getType()) {
            "live", "timeshift", "liveeventchannel", "liveevent" -> {
                PlayAnalytics.dispatch(player, PlayTimeEvent(playInfo, pTime, 0, elapsedTime))
            }

            else -> {
                PlayAnalytics.dispatch(
                    player, PlayTimeEvent(
                        playInfo,
                        0,
                        pPos,
                        elapsedTime
                    )
                )
            }
        }
    }

    /**
     * 报错
     */
    fun reportError(code: Int, message: String?) {
        // A null message is sent as an empty description.
        PlayAnalytics.dispatch(player, PlayErrorEvent(playInfo, code.toString(), message ?: ""))
    }

    /**
     * 一次播放会话中的一段连续播放时间的结束
     */
    fun endSegment(stopped: Boolean, restart: Boolean = false) {
        // Folds any running play interval into playingTime before the check below.
        setPlaying(false)
        // 如果playingTime=0，代表没有播放起来过，不用报空的播放时长
        if (firstPlayStart != 0L && playingTime != 0L) {
            // The end reason is 1 when stopped (a pause, via PlayAnalyser) and 0 on a session
            // switch. For example, 4000 ms of playing followed by a pause gives playingTime 4000
            // in the event.
            PlayAnalytics.dispatch(
                player, PlaySegmentEvent(
                    playInfo,
                    firstPlayStart,
                    System.currentTimeMillis(),
                    playingTime,
                    if (stopped) 1 else 0,
                    stallCount,
                    restart
                )
            )
        }
        // The reset happens whether or not an event was sent, so the next setPlaying(true) starts
        // a new segment.
        firstPlayStart = 0L
        playingTime = 0L
        stallCount = 0
    }

    /**
     * 播放开始
     */
    fun reportPlayStart() {
        // Live and timeshift sessions record the wall-clock start with position 0, and other types
        // record 0 with the player's buffered duration. Unlike emitStallEvent, the liveevent types
        // fall into the else branch here.
        val event = when (playInfo.getType()) {
            "live", "timeshift" -> PlayStartEvent(playInfo, System.currentTimeMillis(), 0L)
            else -> PlayStartEvent(playInfo, 0L, player.getBufferedDuration())
        }
        PlayAnalytics.dispatch(player, event)
    }

    /**
     * 播放时长
     */
    fun reportPlayDuration() {
        // Nothing is reported before the first setPlaying(true).
        if (lastPlayStart == 0L) {
            return
        }
        // Adds the time since the last play start to playingTime. For example, playingTime 3000
        // with 2000 ms since lastPlayStart gives 5000.
        val pausedDuration: Long = playingTime + (System.currentTimeMillis() - lastPlayStart)
        // A zero or negative sum is not reported.
        if (pausedDuration <= 0) {
            return
        }
        PlayAnalytics.dispatch(player, PlayPausedEvent(playInfo, pausedDuration))
    }

    /**
     * 播放状态变化
     */
    fun setPlaying(playing: Boolean) {
        if (this.playing == playing) return
        this.playing = playing
        if (playing) {
            // firstPlayStart is set only once per segment, and endSegment zeroes it.
            if (firstPlayStart == 0L) {
                firstPlayStart = System.currentTimeMillis()
            }
            lastPlayStart = System.currentTimeMillis()
        } else {
            // Adds the interval since the last play start. For example, playing from 10000 ms and
            // stopping at 13500 ms adds 3500.
            playingTime += System.currentTimeMillis() - lastPlayStart
        }
    }

    /**
     * 播放卡顿状态变化
     */
    fun setStalled(stalled: Boolean) {
        // 如果当前状态与目标状态相同，直接返回
        if (this.stalled == stalled) {
            return
        }
        this.stalled = stalled
        if (stalled) {
            stallStartTime = System.currentTimeMillis()
            // The position recorded is the player's buffered duration when the stall starts.
            stallStartPosition = player.getBufferedDuration()
        } else {
            // 从卡顿恢复了，记录一次卡顿
            val elapsedTime = System.currentTimeMillis() - stallStartTime
            // For example, a stall from 20000 ms to 20800 ms adds 800 to totalStallTime and one to
            // stallCount.
            totalStallTime += elapsedTime
            stallCount++
            emitStallEvent(elapsedTime)
        }
    }
}
