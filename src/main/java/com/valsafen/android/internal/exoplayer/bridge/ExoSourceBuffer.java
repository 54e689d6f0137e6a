/*
 * Exposes one track's buffer to the script. Segment files, named by path, are appended as
 * segment-scheme URIs with microsecond time ranges, along with initialisers and removals. The
 * buffer also reports its buffered ranges as JSON and switches quality using a format parsed by
 * track type. All work is delegated to the wrapped track, and only append also refreshes the
 * shared media source.
 */
package com.valsafen.android.internal.exoplayer.bridge;

import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.gson.Gson;
import com.valsafen.android.internal.exoplayer.AudioFormatDTO;
import com.valsafen.android.internal.exoplayer.TheoMediaSource;
import com.valsafen.android.internal.exoplayer.TrackWrapper;
import com.valsafen.android.internal.exoplayer.VideoFormatDTO;
import com.valsafen.android.internal.exoplayer.util.TimeRange;
import com.valsafen.android.internal.player.ValsaFenSerializer;

/**
 * Bridge to the corresponding javascript ExoSourceBuffer.
 * <p>
 * This must only deal with a single track.
 */
public class ExoSourceBuffer {

    private static final String TAG = "ExoSourceBuffer";
    private final TrackWrapper trackWrapper;
    private final TheoMediaSource theoMediaSource;

    ExoSourceBuffer(TrackWrapper trackWrapper, TheoMediaSource theoMediaSource) {
        this.trackWrapper = trackWrapper;
        this.theoMediaSource = theoMediaSource;
    }

    private Uri createSegmentUri(String fullFilePath) {
        // The file path becomes the URI path under the custom segment scheme, with no authority.
        return new Uri.Builder()
                .scheme("segment")
                .path(fullFilePath)
                .build();
    }

    private boolean isVideoBuffer() {
        return trackWrapper.getTrackType() == C.TRACK_TYPE_VIDEO;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void append(String fullFilePath, long startTimeUs, long endTimeUs) {
        try {
            Uri segmentUri = createSegmentUri(fullFilePath);
            // Start and end are in microseconds and are turned into a TimeRange before the track
            // takes the segment.
            TimeRange chunkTimeRange = TimeRange.fromMicroSeconds(startTimeUs, endTimeUs);
            trackWrapper.append(segmentUri, chunkTimeRange);
            // The media source is updated after every append so it sees the new data; remove and
            // appendInitializer skip this step.
            theoMediaSource.update();
        } catch (Exception ex) {
            throw ex;
        }
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void appendInitializer(String fullFilePath) {
        try {
            Uri segmentUri = createSegmentUri(fullFilePath);
            trackWrapper.appendInitializer(segmentUri);
        } catch (Exception ex) {
            throw ex;
        }
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public String buffered() {
        // Returned as a JSON string because the script bridge passes plain values.
        return ValsaFenSerializer.toJson(trackWrapper.getBuffered());
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void endOfStream() {
        trackWrapper.endOfStream();
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void remove(long startTimeUs, long endTimeUs) {
        try {
            TimeRange removeTimeRange = TimeRange.fromMicroSeconds(startTimeUs, endTimeUs);
            trackWrapper.remove(removeTimeRange);
        } catch (Exception ex) {
            throw ex;
        }
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void reset() {
        trackWrapper.reset();
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void setActiveFormat(String formatDTO) {
        String trackId = trackWrapper.getTrackId();
        // The track type picks the DTO class: video tracks use VideoFormatDTO, and every other
        // type uses AudioFormatDTO. The resulting format is tagged with this buffer's track id.
        Format format = isVideoBuffer() ?
                                new Gson().fromJson(formatDTO, VideoFormatDTO.class).toExoFormat(trackId) :
                                new Gson().fromJson(formatDTO, AudioFormatDTO.class).toExoFormat(trackId);
        trackWrapper.switchQuality(format);
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void unload() {
        trackWrapper.unload();
    }
}
