// Stand-in for the IMA SDK's AdError (not served): why no ad could be had.
package com.google.ads.interactivemedia.v3.api;

public class AdError extends Exception {
    public AdError(String message) {
        super(message);
    }
}
