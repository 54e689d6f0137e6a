// Stand-in for the IMA SDK's AdPodInfo (not served): where an ad sits in its ad break.
package com.google.ads.interactivemedia.v3.api;

public interface AdPodInfo {
}
