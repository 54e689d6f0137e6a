package com.valsafen.android.internal.exoplayer;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.valsafen.android.internal.exoplayer.util.TimeRange;

/**
 * Segment URI holder, having a media and an optional initializer (init segment).
 */
public class TheoSegment {

    private final Uri dataUri;
    /**
     * Null when no initializer was registered for the segment's format at append time.
     */
    private final Uri initializerUri;
    private final TimeRange timeRange;
    private final Format format;
    /**
     * The only mutable state. It starts false and moves one way to true.
     */
    private boolean endOfStream;

    public TheoSegment(Uri dataUri, TimeRange timeRange, Format format, Uri initializerUri) {
        this.dataUri = dataUri;
        this.timeRange = timeRange;
        this.format = format;
        this.initializerUri = initializerUri;
        this.endOfStream = false;
    }

    public Uri getDataUri() {
        return dataUri;
    }

    /**
     * Returns the format associated with this segment.
     *
     * @return The format.
     */
    public Format getFormat() {
        return format;
    }

    /**
     * Returns the URI to the initialization data of the segment, optionally null.
     *
     * @return The initializer URI, optionally null.
     */
    public Uri getInitializerUri() {
        return initializerUri;
    }

    /**
     * Returns the time range of this segment.
     *
     * @return The time range.
     */
    public TimeRange getTimeRange() {
        return timeRange;
    }

    public boolean isEndOfStream() {
        return this.endOfStream;
    }

    /**
     * There is no way to clear the flag once it is set.
     */
    public void tagEndOfStream() {
        this.endOfStream = true;
    }

}
