// Stand-in for Google Mobile Ads' RequestConfiguration (not served): global ad request settings (none are used).
package com.google.android.gms.ads;

public class RequestConfiguration {
    public static class Builder {
        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
