// Stand-in for the IMA SDK's AdEvent (not served): an ad event (none happen, as no ad loads).
package com.google.ads.interactivemedia.v3.api;

public interface AdEvent {
    enum AdEventType { LOADED, CONTENT_PAUSE_REQUESTED, CONTENT_RESUME_REQUESTED, COMPLETED, ALL_ADS_COMPLETED }

    AdEventType getType();

    interface AdEventListener {
        void onAdEvent(AdEvent adEvent);
    }
}
