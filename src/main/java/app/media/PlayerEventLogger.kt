/*
 * Extends media3's EventLogger so that selected player events are also written both to LogUtil
 * under one tag and to ExoLogger. Each Chinese-language message carries the seconds elapsed since
 * a baseline and the playback position in seconds. The baseline startRealtime is set by
 * onPlaybackStateChanged on the first buffering from position zero. Until then it is 0, so elapsed
 * times count from device boot. Every override except onTracksChanged calls super first.
 * onTracksChanged instead writes its own per-group track report to ExoLogger. The player passed in
 * is kept only to read the current media URI when the video size changes.
 */
package app.media

import android.os.SystemClock
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.util.Util
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.trackselection.MappingTrackSelector
import androidx.media3.exoplayer.util.EventLogger
import com.tellato.elrefen.weight.ExoLogger
import com.zalsaro.common.util.LogUtil
import java.text.NumberFormat
import java.util.Locale

class PlayerEventLogger : EventLogger {
    private var player: Player

    companion object {
        /**
         * Log tag passed to every LogUtil call in this class.
         */
        private var TAG = "ExoAnalyticsListener"
        /**
         * Shared seconds formatter with two fixed decimals and no grouping. The US locale makes
         * the separator a dot, so 1234567 ms prints as "1234.57".
         */
        private val secondsFormat = NumberFormat.getInstance(Locale.US).apply {
            minimumFractionDigits = 2
            maximumFractionDigits = 2
            isGroupingUsed = false
        }
    }

    constructor(trackSelector: MappingTrackSelector, exoplayer: Player) : super(trackSelector) {
        player = exoplayer
    }


    private fun getStateString(state: Int): String? {
        return when (state) {
            Player.STATE_BUFFERING -> "BUFFERING"
            Player.STATE_ENDED -> "ENDED"
            Player.STATE_IDLE -> "IDLE"
            Player.STATE_READY -> "READY"
            else -> "?"
        }
    }

    private fun getTimeString(timeMs: Long): String? {
        // C.TIME_UNSET prints as "?". Any other value is converted from milliseconds to seconds,
        // so 1500 gives "1.50".
        return if (timeMs == C.TIME_UNSET) "?" else secondsFormat.format(timeMs / 1000f)
    }


    /**
     * Baseline in SystemClock.elapsedRealtime milliseconds. It stays 0 until the first buffering
     * from position zero, and every elapsed figure in this class subtracts it.
     */
    private var startRealtime: Long = 0
    /**
     * Builds a one-line event description such as "eventTime=3.20, mediaPos=1.00, window=0,
     * period=0", with time relative to the baseline. Only onTracksChanged uses it.
     */
    private fun getEventTimeString(eventTime: AnalyticsListener.EventTime): String? {
        // The period part is added only when eventTime.mediaPeriodId is non-null, and the ad part only when
        // its isAd is also true.
        val windowPeriodString = (("window=" + eventTime.windowIndex)
                + if (eventTime.mediaPeriodId == null) ""
        else ", period=" + eventTime.timeline.getIndexOfPeriod(
            eventTime.mediaPeriodId!!.periodUid
        )
                + if (eventTime.mediaPeriodId!!.isAd
        ) (", adGroup=" + eventTime.mediaPeriodId!!.adGroupIndex
                + ", ad=" + eventTime.mediaPeriodId!!.adIndexInAdGroup
                ) else ""
                    )
        return ("eventTime=" + getTimeString(eventTime.realtimeMs - startRealtime)
                + ", mediaPos=" + getTimeString(eventTime.eventPlaybackPositionMs)
                + ", " + windowPeriodString)
    }

    /**
     * Turns a play-when-ready change reason into its name for the log text; an unknown code gives
     * "?".
     */
    private fun getPlayWhenReadyChangeReasonString(reason: Int): String? {
        return when (reason) {
            Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST -> "USER_REQUEST"
            Player.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_FOCUS_LOSS -> "AUDIO_FOCUS_LOSS"
            Player.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_BECOMING_NOISY -> "AUDIO_BECOMING_NOISY"
            Player.PLAY_WHEN_READY_CHANGE_REASON_REMOTE -> "REMOTE"
            Player.PLAY_WHEN_READY_CHANGE_REASON_END_OF_MEDIA_ITEM -> "END_OF_MEDIA_ITEM"
            else -> "?"
        }
    }

    /**
     * Logs elapsed and position seconds when a video decoder is released. Both are truncated by
     * integer division, so 2999 ms shows as 2.
     */
    override fun onVideoDecoderReleased(eventTime: AnalyticsListener.EventTime, decoderName: String) {
        super.onVideoDecoderReleased(eventTime, decoderName)
        LogUtil.d(
            TAG,
            "播放器被回收----->播放器从拉流到现在已经持续:${(eventTime.realtimeMs - startRealtime) / 1000}秒, 当前进度播放到:${eventTime.eventPlaybackPositionMs / 1000}秒}"
        )
        ExoLogger.getInstance().logInfo("播放器被回收----->播放器从拉流到现在已经持续:${(eventTime.realtimeMs - startRealtime) / 1000}秒, 当前进度播放到:${eventTime.eventPlaybackPositionMs / 1000}秒}")
    }

    /**
     * Logs every play/pause change with elapsed seconds, position and the reason name.
     */
    override fun onPlayWhenReadyChanged(
        eventTime: AnalyticsListener.EventTime,
        playWhenReady: Boolean,
        reason: Int
    ) {
        super.onPlayWhenReadyChanged(eventTime, playWhenReady, reason)
        val msg =
            "暂停状态改变----->播放器从拉流到现在已经持续:${(eventTime.realtimeMs - startRealtime) / 1000}秒, 当前进度播放到:${eventTime.eventPlaybackPositionMs / 1000}秒 触发原因是:${
                getPlayWhenReadyChangeReasonString(reason)
            }"
        LogUtil.d(TAG, msg)
        ExoLogger.getInstance().logInfo(msg)
    }

    /**
     * Labels media3 track types 1, 2 and 3 (C.TRACK_TYPE_AUDIO, VIDEO, TEXT) as group headings for
     * onTracksChanged; any other type gives an empty label.
     */
    fun trackTypeName(i: Int): String {
        return when (i) {
            1 -> "音轨"
            2 -> "分辨率"
            3 -> "字幕"
            else -> ""
        }
    }

    /**
     * Marker showing whether a track is selected in the tracks report.
     */
    private fun checkMark(bool: Boolean) = if (bool) "[√]" else "[  ]"


    override fun onPlaybackStateChanged(
        eventTime: AnalyticsListener.EventTime,
        playbackState: Int
    ) {
        super.onPlaybackStateChanged(eventTime, playbackState)
        // The baseline is set at most once per instance: the first BUFFERING with startRealtime 0
        // and eventTime.eventPlaybackPositionMs 0. Later starts from zero do not reset it.
        if (playbackState == Player.STATE_BUFFERING && startRealtime == 0L && eventTime.eventPlaybackPositionMs == 0L) {
            startRealtime = SystemClock.elapsedRealtime()
            LogUtil.d(TAG, "播放器状态改变----->现在从头开始统计")
            ExoLogger.getInstance().logInfo("播放器状态改变----->现在从头开始统计")
        }
        // This runs after the baseline check, so the BUFFERING event that sets the baseline
        // reports an elapsed time close to zero rather than time since boot.
        LogUtil.d(
            TAG,
            "播放器状态改变----->播放器从拉流到现在已经持续:${(eventTime.realtimeMs - startRealtime) / 1000} 秒, 当前进度播放到:${eventTime.eventPlaybackPositionMs / 1000}秒 当前的状态是 ${
                getStateString(playbackState)
            }"
        )
        val msg =
            "播放器状态改变----->播放器从拉流到现在已经持续:${(eventTime.realtimeMs - startRealtime) / 1000} 秒, 当前进度播放到:${(eventTime.eventPlaybackPositionMs / 1000)}秒 当前的状态是 ${
                getStateString(playbackState)
            }"
        ExoLogger.getInstance().logInfo(msg)
    }

    /**
     * Besides the new width x height, writes the current media item URI as an ExoLogger warning.
     * It prints null when there is no current item or that item has no local configuration.
     */
    override fun onVideoSizeChanged(eventTime: AnalyticsListener.EventTime, videoSize: VideoSize) {
        super.onVideoSizeChanged(eventTime, videoSize)
        LogUtil.d(
            TAG,
            "分辨率改变----->播放器从拉流到现在已经持续:${(eventTime.realtimeMs - startRealtime) / 1000}秒, 当前进度播放到:${eventTime.eventPlaybackPositionMs / 1000}秒 当前的分辨是:${videoSize.width} x ${videoSize.height}"
        )
        ExoLogger.getInstance().logInfo(
            "分辨率改变----->播放器从拉流到现在已经持续:${(eventTime.realtimeMs - startRealtime) / 1000}秒, 当前进度播放到:${eventTime.eventPlaybackPositionMs / 1000}秒 当前的分辨是:${videoSize.width} x ${videoSize.height}"
        )
        ExoLogger.getInstance().logWarning("当前播放地: ${player.currentMediaItem?.localConfiguration?.uri}")
    }

    /**
     * Logs every start and stop of source loading, to ExoLogger first and then to LogUtil.
     */
    override fun onIsLoadingChanged(eventTime: AnalyticsListener.EventTime, isLoading: Boolean) {
        super.onIsLoadingChanged(eventTime, isLoading)
        ExoLogger.getInstance().logInfo(
            "播放器当前正在加载源(拉分片)----->播放器从拉流到现在已经持续:${(eventTime.realtimeMs - startRealtime) / 1000} 秒, 当前进度播放到:${eventTime.eventPlaybackPositionMs / 1000}秒 是否正在拉取 $isLoading"
        )
        LogUtil.d(
            TAG,
            "播放器当前正在加载源(拉分片)----->播放器从拉流到现在已经持续:${(eventTime.realtimeMs - startRealtime) / 1000} 秒, 当前进度播放到:${eventTime.eventPlaybackPositionMs / 1000}秒 是否正在拉取 $isLoading"
        )
    }


    /**
     * Builds a multi-line report: a header from getEventTimeString, then each track group's type
     * label, then one line per track. Each track line has the selection mark, Format.toLogString
     * and the support string. Because super is not called, EventLogger's own tracks output is not
     * produced here.
     */
    override fun onTracksChanged(eventTime: AnalyticsListener.EventTime, tracks: Tracks) {
        val msg = StringBuffer()
        msg.append("tracks [" + getEventTimeString(eventTime))
        msg.append("\n\n")
        val groups = tracks.groups
        val size = groups.size
        for (i in 0 until size) {
            val group = groups[i]
            msg.append("\n")

            msg.append("${trackTypeName(group.type)}  group [")
            msg.append("\n\n")

            group.type

            // j is the track's position within its group, which is the number printed after
            // "Track:".
            for (j in 0 until group.length) {
                val trackMark = checkMark(group.isTrackSelected(j))
                val isSupported = Util.getFormatSupportString(
                    group.getTrackSupport(j)
                )
                msg.append("    $trackMark" + " Track:" + j + ", " + Format.toLogString(
                    group.getTrackFormat(
                        j
                    )
                )
                        + ", supported=" + isSupported)
                msg.append("\n\n")
            }
            msg.append("  ]")

        }
        var msg1 = msg.toString()
        ExoLogger.getInstance().logInfo(
            msg1
        )

    }

    /**
     * Only failures caused by an HttpDataSourceException are logged here, as errors with the cause
     * message; other errors go only through super.
     */
    override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: PlaybackException) {
        super.onPlayerError(eventTime, error)

        val cause = error.cause
        if (cause is HttpDataSourceException) {
            val msg =
                "播放器错误----->播放器从拉流到现在已经持续:${(eventTime.realtimeMs - startRealtime) / 1000}秒, 当前进度播放到:${eventTime.eventPlaybackPositionMs / 1000}秒 错误原因是" + cause.message
            LogUtil.d(TAG, msg)
            ExoLogger.getInstance().logError(msg)
        }
    }

}
