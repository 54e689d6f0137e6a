package com.valsafen.android.internal.exoplayer;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.CompositeSequenceableLoader;
import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.SampleStream;
import com.google.android.exoplayer2.source.SequenceableLoader;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.chunk.ChunkSampleStream;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.upstream.Allocator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 *     Implementation of {@link MediaPeriod} for ValsaFen.
 * </p>
 * <p>
 *     This class relies on {@link TheoChunkSource} to do the actual loading of {@link TheoSegment}s.
 * </p>
 */
public class TheoMediaPeriod
        implements MediaPeriod, SequenceableLoader.Callback<ChunkSampleStream<TheoChunkSource>> {

    private static final String TAG = TheoMediaPeriod.class.getSimpleName();

    /**
     * Minimum number of times to retry loading data prior to propagating the error.
     */
    private static final int MIN_LOADABLE_RETRY_COUNT = 3;

    /**
     * Null until prepare(). Continue-loading requests arriving earlier would fail.
     */
    private MediaPeriod.Callback callback;

    /**
     * Factory for creating {@link TheoChunkSource}s.
     */
    private final TheoChunkSource.Factory chunkSourceFactory;

    /**
     * Used by {@link ChunkSampleStream} to notify changes in the source's status.
     */
    private final MediaSourceEventListener.EventDispatcher eventDispatcher;

    /**
     * Used by {@link ChunkSampleStream} for allocating the internal buffer.
     */
    private final Allocator allocator;

    /**
     * Set only by setSampleStreams, so the loading queries below require selectTracks to have run.
     */
    private CompositeSequenceableLoader sequenceableLoader;

    /**
     * Starts empty so release() and seekToUs() do nothing before the first selection.
     */
    private ChunkSampleStream<TheoChunkSource>[] sampleStreams;

    private TrackGroupArray trackGroups;

    private List<TrackWrapper> trackWrappers;

    private TheoCallbackHandler callbackHandler;

    private TheoChunkSource[] chunkSources;


    public TheoMediaPeriod(TheoChunkSource.Factory chunkSourceFactory, MediaSourceEventListener.EventDispatcher eventDispatcher, Allocator allocator, List<TrackWrapper> trackWrappers, TheoCallbackHandler callbackHandler) {
        this.chunkSourceFactory = chunkSourceFactory;
        this.eventDispatcher = eventDispatcher;
        this.allocator = allocator;
        this.sampleStreams = newSampleStreamArray(0);

        this.trackWrappers = trackWrappers;
        this.callbackHandler = callbackHandler;

        // Indexed by selection index, with four slots.
        chunkSources = new TheoChunkSource[4];
    }

    /**
     * Builds a new {@link ChunkSampleStream} configured to load and sample data of a given track.
     *
     * @param trackWrapper Wrapper for track data.
     * @param positionUs The position from which to start loading media.
     * @param chunkSource The {@link TheoChunkSource} loading.
     * @return The {@link ChunkSampleStream}.
     */
    private ChunkSampleStream<TheoChunkSource> buildSampleStream(TrackWrapper trackWrapper,
            long positionUs, TheoChunkSource chunkSource) {
        // No embedded tracks are requested, and this period receives the stream's continue-loading
        // callbacks.
        return new ChunkSampleStream<>(trackWrapper.getTrackType(), new int[0], chunkSource, this,
                allocator, positionUs, MIN_LOADABLE_RETRY_COUNT, eventDispatcher);
    }

    /**
     * Creates the tracks for the ValsaFen stream.
     *
     * @return The track group array.
     */
    private TrackGroupArray createTrackGroups() {
        // Group order follows the order of the wrapper list at prepare time.
        TrackGroup[] trackGroupArray = new TrackGroup[trackWrappers.size()];
        for (int i = 0; i < trackGroupArray.length; i++) {
            trackGroupArray[i] = trackWrappers.get(i).getTrackGroup();
        }
        return new TrackGroupArray(trackGroupArray);
    }

    /**
     * Matches by TrackGroup equality. If no wrapper matches, an Error is thrown instead of
     * returning null.
     */
    private TrackWrapper findTrackWrapper(TrackGroup sourceGroup) {

        for (TrackWrapper trackWrapper : this.trackWrappers) {
            if (trackWrapper.hasTrackGroup(sourceGroup)) return trackWrapper;
        }

        /* A group was found for which there is no wrapper. This is an unexpected situation and typically means
         * something very bad happened with the source/tracks for this stream. */
        throw new Error();
    }

    /**
     * Java cannot create a generic array, so a raw array is created and cast.
     */
    @SuppressWarnings("unchecked")
    private static ChunkSampleStream<TheoChunkSource>[] newSampleStreamArray(int length) {
        return new ChunkSampleStream[length];
    }

    /**
     * The old array and loader are replaced outright. Streams not passed in here are no longer
     * driven by continueLoading.
     */
    private void setSampleStreams(List<ChunkSampleStream<TheoChunkSource>> sampleStreams) {
        this.sampleStreams = newSampleStreamArray(sampleStreams.size());
        sampleStreams.toArray(this.sampleStreams);

        this.sequenceableLoader = new CompositeSequenceableLoader(this.sampleStreams);
    }

    // MediaPeriod

    @Override
    public boolean continueLoading(long positionUs) {
        return sequenceableLoader.continueLoading(positionUs);
    }

    /**
     * Buffered data is never discarded based on the playback position here.
     */
    public void discardBuffer(long positionUs) {
        // No-op.
    }

    @Override
    public long getBufferedPositionUs() {
        return sequenceableLoader.getBufferedPositionUs();
    }

    @Override
    public long getNextLoadPositionUs() {
        return sequenceableLoader.getNextLoadPositionUs();
    }

    @Override
    public TrackGroupArray getTrackGroups() {
        return this.trackGroups;
    }

    @Override
    public void maybeThrowPrepareError() throws IOException {
        // no-op
    }

    /**
     * The source argument is ignored and may be null, because TheoMediaSource.update() passes
     * null.
     */
    @Override
    public void onContinueLoadingRequested(ChunkSampleStream<TheoChunkSource> source) {
        callback.onContinueLoadingRequested(this);
    }

    /**
     * Preparation completes synchronously. Track groups are a snapshot of the wrappers present
     * now, and positionUs is not used.
     */
    @Override
    public void prepare(MediaPeriod.Callback callback, long positionUs) {
        this.callback = callback;
        this.trackGroups = createTrackGroups();
        callback.onPrepared(this);
    }

    /**
     * A discontinuity is never reported.
     */
    @Override
    public long readDiscontinuity() {
        return C.TIME_UNSET;
    }

    public void release() {
        for (ChunkSampleStream<TheoChunkSource> sampleStream : sampleStreams) {
            sampleStream.release();
        }
    }

    /**
     * Every stream seeks to the requested position, and that position is reported back as reached.
     */
    @Override
    public long seekToUs(long positionUs) {
        for (ChunkSampleStream<TheoChunkSource> sampleStream : sampleStreams) {
            sampleStream.seekToUs(positionUs);
        }
        return positionUs;
    }

    /**
     * mayRetainStreamFlags and streamResetFlags are never consulted. Every existing
     * ChunkSampleStream is released and a new one is built for each non-null selection, starting
     * at positionUs.
     */
    @Override
    public long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams,
            boolean[] streamResetFlags, long positionUs) {

        List<ChunkSampleStream<TheoChunkSource>> sampleStreams =
                new ArrayList<>(selections.length);

        for (int i = 0; i < selections.length; i++) {

            //
            // Release previous stream if necessary
            //

            if (streams[i] instanceof ChunkSampleStream) {
                ((ChunkSampleStream<TheoChunkSource>) streams[i]).release();
                // Cleared so the block below always rebuilds the stream for this index.
                streams[i] = null;
            }

            //
            // Initialize if no stream was previously assigned to this selection.
            //

            if (streams[i] == null && selections[i] != null) {

                // Selections are expected to come from TheoTrackSelector; any other TrackSelection
                // type throws ClassCastException here.
                TheoTrackSelection trackSelection = (TheoTrackSelection) selections[i];

                TrackWrapper trackWrapper = findTrackWrapper(trackSelection.getTrackGroup());
                trackWrapper.setTrackSelection(trackSelection);

                // Chunk sources are kept per selection index across calls, so segments appended to
                // them survive a re-selection and only the selection is replaced.
                if (chunkSources[i] == null) {
                    chunkSources[i] = chunkSourceFactory.createTheoChunkSource(trackWrapper.getTrackType());
                }
                chunkSources[i].setTrackSelection(trackSelection);

                ChunkSampleStream<TheoChunkSource> sampleStream =
                        buildSampleStream(trackWrapper, positionUs, chunkSources[i]);
                // The wrapper needs the stream before append, endOfStream or remove can pass their
                // prepared check.
                trackWrapper.setSampleStream(sampleStream);

                sampleStreams.add(sampleStream);
                streams[i] = sampleStream;
            }
        }

        setSampleStreams(sampleStreams);

        // Fired only after every stream is built and the composite loader has been replaced.
        callbackHandler.onSampleStreamsInitialised();

        return positionUs;
    }

}
