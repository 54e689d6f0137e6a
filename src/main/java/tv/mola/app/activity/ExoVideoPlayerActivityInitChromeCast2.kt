/*
 * Receives ExoPlayer event callbacks through Player.EventListener, with all handlers implemented
 * natively, and keeps no fields of its own, so any state it touches must come from outside the
 * object. Both the fine-grained callbacks, such as onIsPlayingChanged, and the older combined
 * ones, such as onPlayerStateChanged, are overridden, so one player change can reach more than one
 * of them.
 */
package tv.mola.app.activity

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray

class `ExoVideoPlayerActivity$initChromeCast$2` internal constructor() : Player.EventListener {
    /**
     * The player passes itself and the set of events that changed in one batch, so this can react
     * once per batch instead of once per callback.
     */
    public external override fun onEvents(player: Player, events: Player.Events)
    public external fun onExperimentalOffloadSchedulingEnabledChanged(offloadSchedulingEnabled: Boolean)
    public external fun onExperimentalSleepingForOffloadChanged(sleepingForOffload: Boolean)
    public external override fun onIsLoadingChanged(isLoading: Boolean)
    public external override fun onIsPlayingChanged(isPlaying: Boolean)
    public external override fun onLoadingChanged(isLoading: Boolean)
    public external override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int)
    public external override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int)
    public external override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters)
    public external override fun onPlaybackStateChanged(playbackState: Int)
    public external override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int)
    public external override fun onPlayerError(error: ExoPlaybackException)
    /**
     * Receives playWhenReady and playback state together, which the separate
     * onPlayWhenReadyChanged and onPlaybackStateChanged also report.
     */
    public external override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int)
    public external override fun onPositionDiscontinuity(reason: Int)
    public external override fun onRepeatModeChanged(repeatMode: Int)
    public external override fun onSeekProcessed()
    public external override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean)
    public external override fun onStaticMetadataChanged(metadataList: List<Metadata>)
    public external override fun onTimelineChanged(timeline: Timeline, reason: Int)
    /**
     * Overrides the older overload that also passes a manifest, which may be null.
     */
    public external override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int)
    public external override fun onTracksChanged(trackGroups: TrackGroupArray,trackSelections: TrackSelectionArray)

    // The native methods are implemented in the "archaism" library.
    companion object {
        init {
            System.loadLibrary("archaism")
        }
    }
}
