// Stand-in for ExoPlayer ext-cast's SessionAvailabilityListener (not served): told when a cast session comes and goes.
package com.google.android.exoplayer2.ext.cast;

public interface SessionAvailabilityListener {
    void onCastSessionAvailable();

    void onCastSessionUnavailable();
}
