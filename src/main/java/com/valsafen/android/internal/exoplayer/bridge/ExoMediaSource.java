/*
 * Exposes one media source to JavaScript. Audio and video buffers are added from JSON format
 * lists, and each becomes a track registered with the shared media source plus an ExoSourceBuffer
 * returned to the script. prepare is then called once; it hands the source to the player and
 * reports back when sample streams are initialised. No buffers can be added after prepare, and
 * unload tears down every buffer before releasing the source.
 */
package com.valsafen.android.internal.exoplayer.bridge;

import android.webkit.JavascriptInterface;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.gson.Gson;
import com.valsafen.android.internal.cast.chromecast.bridge.JavaScriptCallbackHandler;
import com.valsafen.android.internal.exoplayer.AudioFormatDTO;
import com.valsafen.android.internal.exoplayer.TheoCallbackHandler;
import com.valsafen.android.internal.exoplayer.TheoExoPlayer;
import com.valsafen.android.internal.exoplayer.TheoMediaSource;
import com.valsafen.android.internal.exoplayer.TrackWrapper;
import com.valsafen.android.internal.exoplayer.VideoFormatDTO;
import com.valsafen.android.internal.exoplayer.util.Assert;

import java.util.ArrayList;
import java.util.List;

/**
 * Bridge implementation to the corresponding javascript ExoMediaSource.
 */
public class ExoMediaSource {

    private final TheoMediaSource mediaSource;
    private final TheoExoPlayer player;
    /**
     * Every buffer created by the add methods, in creation order, so unload can reach each of
     * them.
     */
    private final List<ExoSourceBuffer> sourceBuffers;

    private JavaScriptCallbackHandler exoJSCallbackHandler;
    /**
     * Starts false and is set to true only by prepare; nothing here sets it back, not even unload.
     */
    private boolean prepared;

    ExoMediaSource(TheoMediaSource mediaSource, TheoExoPlayer player, JavaScriptCallbackHandler exoJSCallbackHandler) {
        this.mediaSource = mediaSource;
        this.player = player;
        this.exoJSCallbackHandler = exoJSCallbackHandler;
        this.sourceBuffers = new ArrayList<>(2);
        this.prepared = false;
    }

    private Format[] createAudioFormats(String trackId, String audioFormats) {
        // Gson parses the JSON array, and each DTO is converted with the same trackId, so every
        // format in the resulting group carries this track's id.
        AudioFormatDTO[] audioFormatDTOs = new Gson().fromJson(audioFormats, AudioFormatDTO[].class);
        Format[] formats = new Format[audioFormatDTOs.length];
        for (int i = 0; i < formats.length; i++) {
            formats[i] = audioFormatDTOs[i].toExoFormat(trackId);
        }
        return formats;
    }

    private Format[] createVideoFormats(String trackId, String videoFormats) {
        VideoFormatDTO[] videoFormatDTOs = new Gson().fromJson(videoFormats, VideoFormatDTO[].class);
        Format[] formats = new Format[videoFormatDTOs.length];
        for (int i = 0; i < formats.length; i++) {
            formats[i] = videoFormatDTOs[i].toExoFormat(trackId);
        }
        return formats;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public ExoSourceBuffer addAudioSourceBuffer(String trackId, String audioFormats) {
        // Buffers must exist before prepare; this check goes through Assert.expression with the
        // given message.
        Assert.expression(!prepared, "Unexpected state 'prepared'");

        Format[] formats = createAudioFormats(trackId, audioFormats);
        // All parsed formats form one group, wrapped as an audio track bound to the player's track
        // selector.
        TrackGroup trackGroup = new TrackGroup(formats);
        TrackWrapper trackWrapper = new TrackWrapper(trackId, C.TRACK_TYPE_AUDIO, trackGroup, player.getTrackSelector_2());
        ExoSourceBuffer sourceBuffer = new ExoSourceBuffer(trackWrapper, mediaSource);
        // The track is registered with the media source before the buffer is handed to the script,
        // so appends through the buffer target a known track.
        mediaSource.addTrack(trackWrapper);
        sourceBuffers.add(sourceBuffer);
        return sourceBuffer;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public ExoSourceBuffer addVideoSourceBuffer(String trackId, String videoFormats) {
        Assert.expression(!prepared, "Unexpected state 'prepared'");

        Format[] formats = createVideoFormats(trackId, videoFormats);
        TrackGroup trackGroup = new TrackGroup(formats);
        TrackWrapper trackWrapper = new TrackWrapper(trackId, C.TRACK_TYPE_VIDEO, trackGroup, player.getTrackSelector_2());
        ExoSourceBuffer sourceBuffer = new ExoSourceBuffer(trackWrapper, mediaSource);
        mediaSource.addTrack(trackWrapper);
        sourceBuffers.add(sourceBuffer);
        return sourceBuffer;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void prepare(long durationUs, int callbackId) {
        // Setting the flag right after the check makes a second prepare, or any later add call,
        // fail the same check.
        Assert.expression(!prepared, "Unexpected state 'prepared'");
        prepared = true;

        mediaSource.setCallbackHandler(new TheoCallbackHandler() {
            @Override
            public void onSampleStreamsInitialised() {
                // The script's callback id is notified first, and only then is the duration in
                // microseconds applied to the media source.
                exoJSCallbackHandler.handle(callbackId);
                mediaSource.setDuration(durationUs);
            }
        });

        // The callback above is installed before the player receives the source, so it is already
        // set when the streams initialise.
        player.prepare(mediaSource, false, true);
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void unload() {
        for (ExoSourceBuffer sourceBuffer : sourceBuffers) {
            sourceBuffer.unload();
        }
        // Buffers are unloaded before the source is released, and the list is emptied afterwards;
        // prepared stays true.
        mediaSource.releaseSource();
        sourceBuffers.clear();
    }

}
