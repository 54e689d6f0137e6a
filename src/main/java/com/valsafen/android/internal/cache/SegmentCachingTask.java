/*
 * Background task built from a JSON request, a callback id, a download directory and a callback
 * handler, with private native helpers to generate an id, create a file and fetch and cache an
 * HTTP request. It extends raw AsyncTask, so the framework calls the Object[] doInBackground and
 * the Object onPostExecute overrides. The HTTPResponse-typed overloads are separate methods beside
 * them.
 */
package com.valsafen.android.internal.cache;

import android.os.AsyncTask;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.tracing.Trace;
import com.valsafen.android.internal.cast.chromecast.bridge.JavaScriptCallbackHandler;
import com.valsafen.android.internal.util.http.HTTPRequest;
import com.valsafen.android.internal.util.http.HTTPResponse;

import java.io.File;

public class SegmentCachingTask extends AsyncTask implements TraceFieldInterface {

    public Trace _nr_trace;
    private final String jsonRequest;
    private int callbackId;
    /**
     * Holds the directory passed in as downloadedFilesDirPath, which SegmentDownloadHelper builds
     * under its relative caching path.
     */
    private final File documentsDirPath;
    private final JavaScriptCallbackHandler callbackHandler;

    static {
        System.loadLibrary("outcrop");
    }

    SegmentCachingTask(String jsonRequest, int callbackId, File downloadedFilesDirPath,
                       JavaScriptCallbackHandler callbackHandler) {
        this.jsonRequest = jsonRequest;
        this.callbackId = callbackId;
        this.documentsDirPath = downloadedFilesDirPath;
        this.callbackHandler = callbackHandler;
    }

    private native String generateId();
    private native File createFile();
    private native HTTPResponse fetchAndCache(HTTPRequest request);

    @Override
    public native void _nr_setTrace(Trace trace);

    /**
     * An overload, not the AsyncTask override; the framework does not call it directly.
     */
    protected native HTTPResponse doInBackground(Void... voids);

    @Override
    protected native Object doInBackground(Object[] params);

    protected native void onPostExecute(HTTPResponse response);

    @Override
    protected native void onPostExecute(Object result);
}
