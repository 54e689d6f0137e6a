/*
 * Background task that holds the DRM JSON, a UUID string, a base64 key set id and the user agent
 * for its native doInBackground. It extends raw AsyncTask, so the Object[] override is the
 * framework's entry point. The Void... overload with a Boolean result is a separate method beside
 * it.
 */
package com.valsafen.android.internal.cache;

import android.os.AsyncTask;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.tracing.Trace;

public class LicenseEvictTask extends AsyncTask implements TraceFieldInterface {

    public Trace _nr_trace;
    private final String drmConfigJson;
    private final String uuidString;
    private final String base64OfflineLicenseKeySetId;
    private final String userAgent;

    static {
        System.loadLibrary("outcrop");
    }

    LicenseEvictTask(String drmConfigJson, String uuidString, String base64OfflineLicenseKeySetId, String userAgent) {
        this.drmConfigJson = drmConfigJson;
        this.uuidString = uuidString;
        this.base64OfflineLicenseKeySetId = base64OfflineLicenseKeySetId;
        this.userAgent = userAgent;
    }

    @Override
    public native void _nr_setTrace(Trace trace);

    /**
     * An overload, not the AsyncTask override: it is reached only by a direct call.
     */
    protected native Boolean doInBackground(Void... voids);

    @Override
    protected native Object doInBackground(Object[] params);
}
