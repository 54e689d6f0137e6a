// Stand-in for the IMA SDK's AdsManagerLoadedEvent (not served): hands over a loaded AdsManager.
package com.google.ads.interactivemedia.v3.api;

public interface AdsManagerLoadedEvent {
    AdsManager getAdsManager();
}
