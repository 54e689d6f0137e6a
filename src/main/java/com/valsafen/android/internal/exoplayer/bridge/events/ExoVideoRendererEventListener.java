/*
 * Counts dropped video frames and reports the running total to the forwarder each time more are
 * dropped. Every other renderer callback does nothing.
 */
package com.valsafen.android.internal.exoplayer.bridge.events;

import android.view.Surface;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public class ExoVideoRendererEventListener implements VideoRendererEventListener {

    private int totalMetricsDropped;
    private final ExoPlayerEventForwarder forwarder;

    public ExoVideoRendererEventListener(ExoPlayerEventForwarder forwarder) {
        this.forwarder = forwarder;
        this.totalMetricsDropped = 0;
    }

    @Override
    public void onVideoEnabled(DecoderCounters counters) {

    }

    @Override
    public void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {

    }

    @Override
    public void onVideoInputFormatChanged(Format format) {

    }

    @Override
    public void onDroppedFrames(int count, long elapsedMs) {
        // The reported value is cumulative, not per callback: drops of 3 and then 2 frames send
        // counts of 3 and then 5.
        totalMetricsDropped += count;
        forwarder.onMetricsChange(totalMetricsDropped);
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {

    }

    @Override
    public void onRenderedFirstFrame(Surface surface) {

    }

    @Override
    public void onVideoDisabled(DecoderCounters counters) {

    }

    /**
     * Sets the running total back to zero. Only an explicit call clears it.
     */
    public void reset() {
        totalMetricsDropped = 0;
    }
}
