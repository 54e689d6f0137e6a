/*
 * Exposes license caching and eviction to page scripts, built on the segment download helper.
 * cacheLicense builds a LicenseCachingTask from the DRM and content protection JSON, the inherited
 * callback handler and the user agent, then starts it in the background. The superclass
 * constructor calls this class's native overrides of createCallbackHandler and getFilesDirectory,
 * so both run before any field of this class is set.
 */
package com.valsafen.android.internal.cache;

import android.os.AsyncTask;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.valsafen.android.internal.cast.chromecast.bridge.JavaScriptCallbackHandler;
import com.valsafen.android.internal.util.JavaScript;

public class CacheHelper extends SegmentDownloadHelper {
    private static final String TAG = "";

    static {
        // Loads the library that supplies every method this class declares native; this happens
        // once, when the class is initialised.
        System.loadLibrary("outcrop");
    }

    public CacheHelper(JavaScript javaScript, String relCacheDirPath) {
        super(javaScript, relCacheDirPath); // creates the callbackHandler and sets the download files directory
    }

    @android.webkit.JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void cacheLicense(String drmJson, String contentProtectionJson, int callbackId) {
        LicenseCachingTask licenseCachingTask = new LicenseCachingTask(drmJson, contentProtectionJson, callbackId, callbackHandler, userAgent);
        // The task gets all its inputs through its constructor, so it is started with an empty
        // Void array.
        Void[] params = new Void[0];
        // run through the New Relic instrumentation when possible
        if (!(licenseCachingTask instanceof AsyncTask)) {
            licenseCachingTask.execute(params);
        } else {
            // Starts the task through the instrumentation wrapper, which takes the task cast to
            // AsyncTask and the same empty parameter array.
            AsyncTaskInstrumentation.execute((AsyncTask) licenseCachingTask, params);
        }
    }

    @Override
    protected native JavaScriptCallbackHandler createCallbackHandler(JavaScript javaScript, String origOrigin);

    @android.webkit.JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public native void evictLicense(String drmJson, String licenseId, String keySetId);

    @Override
    protected native String getFilesDirectory();
}
