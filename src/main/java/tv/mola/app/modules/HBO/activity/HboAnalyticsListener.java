/*
 * Receives ExoPlayer analytics callbacks and hands each one to native code, keeping the
 * HBOPlayerActivity it was built with so those native bodies can reach the player screen's state.
 * Every overridden callback is native and has no Java body, covering playback state, seeks,
 * loading, bandwidth, tracks, decoders, audio, video and DRM. Each gets an EventTime saying when
 * and for which media period the event happened, followed by event-specific values.
 */
package tv.mola.app.modules.HBO.activity;

import android.view.Surface;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.io.IOException;

/**
 * AnalyticsListener gives every callback an empty default, so only the ones declared here reach
 * native code.
 */
class HboAnalyticsListener implements AnalyticsListener {

    /**
     * A strong reference, so the activity stays reachable as long as the player keeps this
     * listener registered.
     */
    private final HBOPlayerActivity playerActivity;

    static {
        // Each class in this package loads the same library in its own initialiser so its natives
        // link whichever class is used first; repeat loads of an already loaded name are ignored.
        System.loadLibrary("outcrop");
    }

    HboAnalyticsListener(HBOPlayerActivity activity) {
        playerActivity = activity;
    }



    /**Event Listener**/

    @Override
    public native void onPositionDiscontinuity(EventTime eventTime, int reason);

    /**
     * Fires when a seek begins; the jump itself is reported through onPositionDiscontinuity above
     * with a seek reason.
     */
    @Override
    public native void onSeekStarted(EventTime eventTime);

    @Override public native void onPlaybackParametersChanged(EventTime eventTime,
                                                      PlaybackParameters playbackParameters);

    @Override
    public native void onTimelineChanged(EventTime eventTime, int reason);

    /**
     * Deprecated in ExoPlayer; it reports a seek as handled, after onSeekStarted.
     */
    @Override
    @Deprecated
    @SuppressWarnings("deprecation")
    public native void onSeekProcessed(EventTime eventTime);

    @Override public native void onTracksChanged(EventTime eventTime, TrackGroupArray trackGroups,
                                          TrackSelectionArray trackSelections);

    /**
     * Deprecated twin of onIsLoadingChanged below; ExoPlayer reports the same change through both.
     */
    @Override
    @Deprecated
    public native void onLoadingChanged(EventTime eventTime, boolean isLoading);

    /**
     * Deprecated combined form; the same transitions also arrive split into onPlayWhenReadyChanged
     * and onPlaybackStateChanged, so native code handling both sees each change twice.
     */
    @Override
    @Deprecated
    public native void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady,
                                     int playbackState);

    @Override
    public native void onPlayWhenReadyChanged(EventTime eventTime, boolean playWhenReady, int reason);

    /**
     * state is one of Player.STATE_IDLE, STATE_BUFFERING, STATE_READY or STATE_ENDED.
     */
    @Override
    public native void onPlaybackStateChanged(EventTime eventTime, int state);

    @Override
    public native void onPlaybackSuppressionReasonChanged(EventTime eventTime,
                                                   int playbackSuppressionReason);

    /**
     * isPlaying is true only while the state is ready, playWhenReady is set and no suppression
     * reason applies.
     */
    @Override
    public native void onIsPlayingChanged(EventTime eventTime, boolean isPlaying);


    @Override public native void onRepeatModeChanged(EventTime eventTime, int repeatMode);

    @Override public native void onShuffleModeChanged(EventTime eventTime, boolean shuffleModeEnabled);

    @Override public native void onPlayerError(EventTime eventTime, ExoPlaybackException error);

    /**
     * Each load gets onLoadStarted and then one of onLoadCompleted, onLoadCanceled or onLoadError,
     * matched by LoadEventInfo.
     */
    @Override
    public native void onLoadStarted(EventTime eventTime, LoadEventInfo loadEventInfo,
                              MediaLoadData mediaLoadData);

    @Override
    public native void onLoadCompleted(EventTime eventTime, LoadEventInfo loadEventInfo,
                                MediaLoadData mediaLoadData);

    @Override
    public native void onLoadCanceled(EventTime eventTime, LoadEventInfo loadEventInfo,
                               MediaLoadData mediaLoadData);

    /**
     * wasCanceled tells whether the load was cancelled because of this error rather than retried.
     */
    @Override
    public native void onLoadError(EventTime eventTime, LoadEventInfo loadEventInfo,
                            MediaLoadData mediaLoadData, IOException error,
                            boolean wasCanceled);

    /**
     * Reports the format now read for playback, such as after an adaptive switch to another
     * quality.
     */
    @Override
    public native void onDownstreamFormatChanged(EventTime eventTime, MediaLoadData mediaLoadData);

    @Override public native void onUpstreamDiscarded(EventTime eventTime, MediaLoadData mediaLoadData);

    @Override
    public native void onMediaItemTransition(EventTime eventTime,
                                  @Nullable MediaItem mediaItem,
                                  int reason);


    @Override
    public native void onVolumeChanged(EventTime eventTime, float volume);

    public native void onSkipSilenceEnabledChanged(EventTime eventTime, boolean skipSilenceEnabled);

    @Override public native void onAudioAttributesChanged(EventTime eventTime, AudioAttributes audioAttributes);

    public native void onAudioSessionId(EventTime eventTime, int audioSessionId);

    @Override
    public native void onAudioUnderrun(EventTime eventTime, int bufferSize, long bufferSizeMs,
                                long elapsedSinceLastFeedMs);

    /**
     * droppedFrames counts frames dropped over the elapsedMs since the previous report.
     */
    @Override
    public native void onDroppedVideoFrames(EventTime eventTime, int droppedFrames,
                                     long elapsedMs);

    @Override
    public native void onVideoSizeChanged(EventTime eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

    /**
     * bitrateEstimate is ExoPlayer's estimate in bits per second; the other values cover the loads
     * since the last estimate.
     */
    @Override
    public native void onBandwidthEstimate(
            EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate);

    @Override
    public native void onMetadata(EventTime eventTime, Metadata metadata);


    public native void onVideoInputFormatChanged(EventTime eventTime, Format format);

    public native void onRenderedFirstFrame(EventTime eventTime, @Nullable Surface surface);

    @Override
    public native void onSurfaceSizeChanged(EventTime eventTime, int width, int height);

    /**
     * These DRM callbacks follow a session from acquisition through key load, restore or removal
     * to release, with errors reported separately.
     */
    @Override
    public native void onDrmSessionAcquired(EventTime eventTime);

    @Override
    public native void onDrmKeysLoaded(EventTime eventTime);

    @Override
    public native void onDrmSessionManagerError(EventTime eventTime, Exception error);

    @Override
    public native void onDrmKeysRestored(EventTime eventTime);

    @Override
    public native void onDrmKeysRemoved(EventTime eventTime);

    @Override
    public native void onDrmSessionReleased(EventTime eventTime);

    @Override
    public native void onIsLoadingChanged(EventTime eventTime, boolean isLoading);

    /**
     * The four deprecated decoder callbacks carry a trackType; the onAudio and onVideo callbacks
     * below report the same events per type.
     */
    @Override
    @Deprecated
    public native void onDecoderEnabled(
            EventTime eventTime, int trackType, DecoderCounters decoderCounters);

    @Override
    @Deprecated
    public native void onDecoderInitialized(
            EventTime eventTime, int trackType, String decoderName, long initializationDurationMs);

    @Override
    @Deprecated
    public native void onDecoderInputFormatChanged(EventTime eventTime, int trackType, Format format);


    @Override
    @Deprecated
    public native void onDecoderDisabled(
            EventTime eventTime, int trackType, DecoderCounters decoderCounters);

    @Override
    public native void onAudioEnabled(EventTime eventTime, DecoderCounters decoderCounters);

    @Override
    public native void onAudioDecoderInitialized(
            EventTime eventTime, String decoderName, long initializationDurationMs);

    @Override
    public native void onAudioInputFormatChanged(EventTime eventTime, Format format);

    @Override
    public native void onAudioPositionAdvancing(EventTime eventTime, long playoutStartSystemTimeMs);

    @Override
    public native void onAudioDisabled(EventTime eventTime, DecoderCounters decoderCounters);

    @Override
    public native void onVideoEnabled(EventTime eventTime, DecoderCounters decoderCounters);


    @Override
    public native void onVideoDecoderInitialized(
            EventTime eventTime, String decoderName, long initializationDurationMs);

    @Override
    public native void onVideoDisabled(EventTime eventTime, DecoderCounters decoderCounters);


    /**
     * Average offset per frame is totalProcessingOffsetUs / frameCount, so 30000 µs over 10 frames
     * gives 3000 µs.
     */
    @Override
    public native void onVideoFrameProcessingOffset(EventTime eventTime, long totalProcessingOffsetUs,
                                             int frameCount);
}
