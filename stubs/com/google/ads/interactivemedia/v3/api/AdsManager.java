// Stand-in for the IMA SDK's AdsManager (not served): plays a loaded ad break (never handed out, as no ad loads).
package com.google.ads.interactivemedia.v3.api;

import java.util.List;

public interface AdsManager {
    List<Float> getAdCuePoints();

    void addAdErrorListener(AdErrorEvent.AdErrorListener listener);

    void addAdEventListener(AdEvent.AdEventListener listener);

    void init();

    void start();

    void pause();

    void resume();

    void destroy();
}
