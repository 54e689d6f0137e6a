/*
 * Holds one stream's track group and active format index, and links the TheoTrackSelector it
 * registers with to the sample stream that TheoMediaPeriod.selectTracks assigns. append,
 * appendInitializer, endOfStream and remove assert that a sample stream has been set. reset
 * removes stored data and marks that the next switchQuality must force a new track selection.
 * unload resets, unregisters from the selector and releases the stream.
 */
package com.valsafen.android.internal.exoplayer;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.chunk.ChunkSampleStream;
import com.valsafen.android.internal.exoplayer.util.Assert;
import com.valsafen.android.internal.exoplayer.util.ExoUtils;
import com.valsafen.android.internal.exoplayer.util.TimeRange;

import java.util.HashMap;
import java.util.List;

/**
 * High level wrapper for a ValsaFen media stream, encapsulating the exoplayer track group, sample stream and track selector.
 * This wrapper also keeps track of initializer segments, stored per format separately from the media segments.
 * Each appended media segment is tagged with the initializer of the currently active format.
 */
public class TrackWrapper {

    private ChunkSampleStream<TheoChunkSource> sampleStream;
    private TheoTrackSelection trackSelection;

    private final int trackType;
    private final String trackId;
    private final TrackGroup trackGroup;
    private final TheoTrackSelector trackSelector;

    /**
     * The value is -1 until the first switchQuality; until then getActiveFormatIndex fails its
     * assertion.
     */
    private int activeFormatIndex;
    /**
     * Keyed by format index within trackGroup, so each format keeps its own initializer URI.
     */
    private HashMap<Integer, Uri> initializerSegments;
    /**
     * Set by reset and cleared by the next switchQuality, which then calls invalidate once.
     */
    private boolean streamResetRequired;

    public TrackWrapper(String trackId, int trackType, TrackGroup trackGroup, TheoTrackSelector trackSelector) {

        this.trackId = trackId;
        this.trackType = trackType;
        this.trackGroup = trackGroup;
        this.trackSelector = trackSelector;
        this.activeFormatIndex = -1;

        this.initializerSegments = new HashMap<>();
        this.streamResetRequired = false;

        // Registering here means the selector sees the wrapper from construction onward; unload is
        // what removes it.
        trackSelector.addTrack(this);
    }

    private Format getActiveFormat() {
        int index = getActiveFormatIndex();
        return this.trackGroup.getFormat(index);
    }

    private Uri getActiveInitializer() {
        int index = getActiveFormatIndex();
        return this.initializerSegments.get(index);
    }

    private boolean isPrepared() {
        return this.sampleStream != null;
    }

    /**
     * Removes all segments, including associated initializer segments in the external datasource.
     */
    private void removeSegments() {

        ChunkSampleStream<TheoChunkSource> sampleStream = this.sampleStream;
        if (sampleStream == null)
            return;

        TheoChunkSource chunkSource = sampleStream.getChunkSource();
        TheoDataSource dataSource = chunkSource.getDataSource();

        // The URIs are removed from the data source, and the initializer map is cleared
        // afterwards, but the chunk source's own segment list is left for reset to handle.
        for (TheoSegment segment : chunkSource.getSegments()) {
            dataSource.remove(segment.getDataUri());
        }

        for (Uri initializerUri : this.initializerSegments.values()) {
            dataSource.remove(initializerUri);
        }
        this.initializerSegments.clear();
    }

    public void append(Uri dataUri, TimeRange timeRange) {

        Assert.expression(isPrepared());

        Format mediaFormat = getActiveFormat();
        // map.get returns null when no initializer was stored for the active index. For example,
        // if an initializer was stored under index 2 and the active format then switches to index
        // 1, segments get a null initializer until appendInitializer runs again.
        Uri initializerUri = getActiveInitializer();

        TheoSegment segment = new TheoSegment(dataUri, timeRange, mediaFormat, initializerUri);
        this.sampleStream.getChunkSource().append(segment);
    }

    public void appendInitializer(Uri localUri) {

        Assert.expression(isPrepared());

        initializerSegments.put(getActiveFormatIndex(), localUri);
    }

    public void endOfStream() {

        Assert.expression(isPrepared());

        this.sampleStream.getChunkSource().tagEndOfStream();
    }

    public int getActiveFormatIndex() {
        Assert.expression(this.activeFormatIndex != -1);
        return this.activeFormatIndex;
    }

    public List<TimeRange> getBuffered() {
        return this.sampleStream.getChunkSource().getTimeLineData();
    }

    public TrackGroup getTrackGroup() {
        return trackGroup;
    }

    public String getTrackId() {
        return trackId;
    }

    public TheoTrackSelection getTrackSelection() {
        return trackSelection;
    }

    public int getTrackType() {
        return trackType;
    }

    public boolean hasTrackGroup(TrackGroup trackGroup) {
        // The check uses TrackGroup.equals rather than reference identity.
        return this.trackGroup.equals(trackGroup);
    }

    public void remove(TimeRange timeRange) {

        Assert.expression(isPrepared());

        this.sampleStream.getChunkSource().remove(timeRange);
    }

    public void reset() {

        this.streamResetRequired = true;

        // Segment URIs are removed before the chunk source reset below, because removeSegments
        // reads the chunk source's segment list to find them.
        removeSegments();

        ChunkSampleStream<TheoChunkSource> sampleStream = this.sampleStream;
        if (sampleStream != null) {
            sampleStream.getChunkSource().reset();
        }
    }

    public void setSampleStream(ChunkSampleStream<TheoChunkSource> sampleStream) {
        this.sampleStream = sampleStream;
    }

    public void setTrackSelection(TheoTrackSelection trackSelection) {
        this.trackSelection = trackSelection;
    }

    public void switchQuality(Format format) {
        this.activeFormatIndex = ExoUtils.findFormatIndexOf(this.trackGroup, format);
        // Only the first switch after a reset calls invalidate; later switches just change which
        // format new segments are tagged with.
        if (this.streamResetRequired) {
            this.streamResetRequired = false;
            this.trackSelector.doHardQualitySwitch();
        }
    }

    public void unload() {

        // Reset runs while the sample stream is still set, so its stored data can be found. The
        // stream is released after that and then set to null, so later appends fail their
        // isPrepared assertion.
        reset();

        this.trackSelector.removeTrack(this);

        ChunkSampleStream<TheoChunkSource> sampleStream = this.sampleStream;
        if (sampleStream != null) {
            sampleStream.release();
            this.sampleStream = null;
        }
    }

}
