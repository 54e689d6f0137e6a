/*
 * Base for script-callable segment download and removal. fetchAndCache and remove carry both the
 * android.webkit and the org.xwalk.core JavascriptInterface annotations, so either bridge can
 * expose them. The constructor sets up the callback handler, the download directory and the user
 * agent.
 */
package com.valsafen.android.internal.cache;

import config.ConfigValues;

import com.valsafen.android.internal.cast.chromecast.bridge.JavaScriptCallbackHandler;
import com.valsafen.android.internal.util.JavaScript;

import java.io.File;

public class SegmentDownloadHelper {
    private static final String TAG = "";

    protected final JavaScriptCallbackHandler callbackHandler;
    private final File downloadedFilesDirPath;
    protected final String userAgent;

    static {
        System.loadLibrary("outcrop");
    }

    public SegmentDownloadHelper(JavaScript javaScript, String relCachingFilesDirPath) {
        // This and the next step call overridable methods from the constructor, so a subclass
        // override such as CacheHelper's runs before the subclass's own fields are set.
        this.callbackHandler = createCallbackHandler(javaScript, ConfigValues.get("139"));

        // Builds the path of the child named by getFilesDirectory under relCachingFilesDirPath;
        // new File only forms the path and creates nothing on disk.
        this.downloadedFilesDirPath = new File(relCachingFilesDirPath, getFilesDirectory());
        // Read once at construction and kept for tasks such as LicenseCachingTask, which receive
        // it from CacheHelper.
        this.userAgent = javaScript.getUserAgentString();
    }

    protected native String getFilesDirectory();
    protected native JavaScriptCallbackHandler createCallbackHandler(JavaScript javaScript, String origOrigin);

    @android.webkit.JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public native void fetchAndCache(String jsonRequest, int callbackId);
    @android.webkit.JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public native boolean remove(String jsonIDs);
}
