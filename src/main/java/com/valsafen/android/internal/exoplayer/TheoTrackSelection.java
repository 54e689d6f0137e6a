/*
 * Selects a single fixed track out of every track in a group. The index is set at construction or
 * by setSelectedFormat, and playback feedback never changes it. Equality is by identity, so
 * TheoMediaPeriod and TrackWrapper keep handling the exact instance the selector created.
 */
package com.valsafen.android.internal.exoplayer;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.BaseTrackSelection;
import com.valsafen.android.internal.exoplayer.util.ExoUtils;

/**
 * Very basic static track selection implementation.
 */
public class TheoTrackSelection extends BaseTrackSelection {

    private int selectedIndex;

    public TheoTrackSelection(TrackGroup trackGroup, int selectedIndex) {
        super(trackGroup, ExoUtils.groupToTracksArray(trackGroup));
        this.selectedIndex = selectedIndex;
    }

    /**
     * Two selections with the same group and index still count as different; hashCode below uses
     * identity to match.
     */
    @Override
    public boolean equals(Object obj) {
        return this == obj;
    }

    @Override
    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public Object getSelectionData() {
        return null;
    }

    @Override
    public int getSelectionReason() {
        return C.SELECTION_REASON_UNKNOWN;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }

    /**
     * Other code can repoint this selection to a new format without building a new
     * TheoTrackSelection.
     */
    public void setSelectedFormat(Format format) {
        this.selectedIndex = ExoUtils.findFormatIndexOf(this.group, format);
    }

    /**
     * Left empty on purpose, so the index changes only through setSelectedFormat.
     */
    public void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs) {
        // no-op
    }
}
