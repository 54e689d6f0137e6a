/*
 * Chooses tracks from the TrackWrappers registered with it rather than from the track groups
 * ExoPlayer passes in. TrackWrapper adds itself in its constructor and removes itself in unload.
 * For each audio or video renderer, selection takes a wrapper of that type and fixes the selection
 * on that wrapper's active format index. doHardQualitySwitch calls invalidate, which makes
 * ExoPlayer run selection again.
 */
package com.valsafen.android.internal.exoplayer;

import android.util.Pair;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.valsafen.android.internal.exoplayer.util.ExoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Static track selector implementation.
 */
public class TheoTrackSelector extends MappingTrackSelector {

    private List<TrackWrapper> trackWrappers;

    public TheoTrackSelector() {
        this.trackWrappers = new ArrayList<>(2);
    }

    public void addTrack(TrackWrapper trackWrapper) {
        this.trackWrappers.add(trackWrapper);
    }

    public void doHardQualitySwitch() { invalidate(); }

    public void removeTrack(TrackWrapper trackWrapper) {
        this.trackWrappers.remove(trackWrapper);
    }

    /**
     * trackGroupArrays and rendererFormatSupports are not read; every renderer that is neither
     * audio nor video, or that has no matching wrapper, gets a null entry.
     */
    protected TrackSelection[] selectTracks(RendererCapabilities[] rendererCapabilities, TrackGroupArray[] trackGroupArrays, int[][][] rendererFormatSupports) throws ExoPlaybackException {

        final int count = rendererCapabilities.length;
        TrackSelection[] trackSelections = new TrackSelection[count];

        for (int i = 0; i < count; i++) {

            int trackType = rendererCapabilities[i].getTrackType();
            if (trackType != C.TRACK_TYPE_AUDIO && trackType != C.TRACK_TYPE_VIDEO) {
                continue;
            }

            TrackWrapper trackWrapper = ExoUtils.findTrackWrapperWith(trackWrappers, trackType, false);
            if (trackWrapper != null) {
                // getActiveFormatIndex asserts that switchQuality has run on the wrapper, so a
                // wrapper has to have an active format before selection reaches it.
                trackSelections[i] =
                        new TheoTrackSelection(trackWrapper.getTrackGroup(), trackWrapper.getActiveFormatIndex());
            }
        }
        return trackSelections;
    }

    protected Pair selectTracks(MappedTrackInfo mappedTrackInfo,
            int[][][] rendererFormatSupports, int[] rendererMixedMimeTypeAdaptationSupports) {
        throw new AbstractMethodError();
    }
}
