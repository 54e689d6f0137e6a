/*
 * Acts as the player's MediaSource. It publishes a single-period timeline whose duration can
 * change, and it creates one TheoMediaPeriod per createPeriod call. The period receives this
 * source's trackWrappers list by reference, so tracks added later with addTrack show up when the
 * period builds its track groups in prepare. The callback handler, by contrast, is captured when
 * the period is created. setCallbackHandler must therefore come before createPeriod, and update
 * needs a period that has already been prepared.
 */
package com.valsafen.android.internal.exoplayer;

import android.os.Handler;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.SinglePeriodTimeline;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.util.Assertions;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

/**
 * <p>
 *     Implementation of {@link MediaSource} for ValsaFen.
 * </p>
 * <p>
 *     This class is responsible for creating the {@link TheoMediaPeriod}.
 * </p>
 */
public class TheoMediaSource implements MediaSource {

    private static String TAG = TheoMediaSource.class.getSimpleName();

    public static final class Factory {

        private final TheoChunkSource.Factory chunkSourceFactory;

        public Factory(TheoChunkSource.Factory chunkSourceFactory) {
            this.chunkSourceFactory = chunkSourceFactory;
        }

        public TheoMediaSource createTheoMediaSource() {
            // The factory always passes a null handler and listener, so the event dispatcher built
            // from them has no listener attached.
            return new TheoMediaSource(chunkSourceFactory, null, null);
        }
    }

    private MediaSource.Listener sourceListener;

    private final TheoChunkSource.Factory chunkSourceFactory;

    private final MediaSourceEventListener.EventDispatcher eventDispatcher;

    private TheoMediaPeriod mediaPeriod;

    private final List<TrackWrapper> trackWrappers;

    private TheoCallbackHandler callbackHandler;

    /**
     * The value -1 means no duration has been set yet; prepareSource maps it to 0.
     */
    private long durationUs;

    TheoMediaSource(TheoChunkSource.Factory chunkSourceFactory, Handler eventHandler, MediaSourceEventListener eventListener) {

        this.durationUs = -1L;

        this.chunkSourceFactory = chunkSourceFactory;
        this.eventDispatcher = new MediaSourceEventListener.EventDispatcher(eventHandler, eventListener);
        this.trackWrappers = new LinkedList<>();
    }

    /*** MediaSource ***/

    private void updateTimeline(long durationUs) {

        // The second argument marks the timeline as seekable.
        SinglePeriodTimeline timeline = new SinglePeriodTimeline(durationUs, true);

        // Before prepareSource, or after releaseSource, the listener is null, so setDuration only
        // records the value and no timeline is sent.
        if (sourceListener != null) {
            sourceListener.onSourceInfoRefreshed(this, timeline,null);
        }
    }

    public /* public custom methods */ void addTrack(TrackWrapper trackWrapper) {
        this.trackWrappers.add(trackWrapper);
    }

    public MediaPeriod createPeriod(MediaSource.MediaPeriodId periodId, Allocator allocator) {
        // Only period index 0 is accepted, which matches the single-period timeline published
        // above.
        Assertions.checkArgument(periodId.periodIndex == 0);
        // The list is shared rather than copied, but the current callbackHandler value is fixed
        // into the period here.
        mediaPeriod = new TheoMediaPeriod(chunkSourceFactory, eventDispatcher, allocator, trackWrappers, callbackHandler);
        return mediaPeriod;
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() throws IOException {
        // no-op
    }

    public void prepareSource(ExoPlayer player, boolean isTopLevelSource, Listener sourceListener) {
        this.sourceListener = sourceListener;
        // Publishes the recorded duration, or zero while none is set; durationUs then stays at -1,
        // so a later setDuration(0) still publishes.
        updateTimeline(durationUs == -1L ? 0 : durationUs);
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        ((TheoMediaPeriod) mediaPeriod).release();
    }

    public void releaseSource() {
        sourceListener = null;
    }

    public /* public custom methods */ void setCallbackHandler(TheoCallbackHandler callbackHandler) {
        this.callbackHandler = callbackHandler;
    }

    public /* public custom methods */ void setDuration(long durationUs) {
        // Repeated values publish nothing new; for example, calling setDuration(10_000_000) twice
        // sends one timeline.
        if (this.durationUs == durationUs) return;
        this.durationUs = durationUs;
        updateTimeline(durationUs);
    }

    public /* public custom methods */ void update() {
        // The source argument is ignored by TheoMediaPeriod, which forwards the request to its
        // callback. This asks the player to resume loading, and it needs createPeriod and the
        // period's prepare to have run first.
        mediaPeriod.onContinueLoadingRequested(null);
    }

}
