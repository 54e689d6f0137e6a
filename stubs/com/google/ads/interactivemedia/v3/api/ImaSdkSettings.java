// Stand-in for the IMA SDK's ImaSdkSettings (not served): the SDK settings callers set.
package com.google.ads.interactivemedia.v3.api;

public class ImaSdkSettings {
    private String language = "en";
    private boolean autoPlayAdBreaks = true;
    private boolean debugMode;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setAutoPlayAdBreaks(boolean autoPlayAdBreaks) {
        this.autoPlayAdBreaks = autoPlayAdBreaks;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }
}
