// Stand-in for the IMA SDK's ContentProgressProvider (not served): reports the content's progress.
package com.google.ads.interactivemedia.v3.api.player;

public interface ContentProgressProvider {
    VideoProgressUpdate getContentProgress();
}
