/*
 * Background task that turns the DRM and content protection JSON into a byte array on a worker
 * thread. AsyncTask then passes that array to onPostExecute on the main thread as licenseId. The
 * task also keeps callbackId and callbackHandler for answering the page script, and the user agent
 * supplied by its creator.
 */
package com.valsafen.android.internal.cache;

import android.os.AsyncTask;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.tracing.Trace;
import com.valsafen.android.internal.cast.chromecast.bridge.JavaScriptCallbackHandler;

public class LicenseCachingTask extends AsyncTask<Void, Void, byte[]> implements TraceFieldInterface {
    private static final String TAG = "";

    /**
     * Together with _nr_setTrace, this field satisfies TraceFieldInterface, which the
     * instrumentation wrapper in CacheHelper works with.
     */
    public Trace _nr_trace;
    private final String drmConfigJson;
    private final String contentProtectionJson;
    private final int callbackId;
    private final JavaScriptCallbackHandler callbackHandler;
    private final String userAgent;

    static {
        System.loadLibrary("outcrop");
    }

    LicenseCachingTask(String drmConfigJson, String contentProtection, int callbackId,
                       JavaScriptCallbackHandler callbackHandler, String userAgent) {
        this.drmConfigJson = drmConfigJson;
        this.contentProtectionJson = contentProtection;
        this.callbackId = callbackId;
        this.callbackHandler = callbackHandler;
        this.userAgent = userAgent;
    }

    @Override
    public native void _nr_setTrace(Trace trace);

    @Override
    protected native byte[] doInBackground(Void... voids);

    @Override
    protected native void onPostExecute(byte[] licenseId);
}
