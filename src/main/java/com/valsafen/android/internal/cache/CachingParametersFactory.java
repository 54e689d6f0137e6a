/*
 * Turns the JSON form of caching parameters into a CachingParameters object through one native
 * static method; CachingTaskFactory calls it when it rebuilds a task.
 */
package com.valsafen.android.internal.cache;

import com.valsafen.android.api.cache.CachingParameters;

import org.json.JSONObject;

/*package */class CachingParametersFactory {

    static {
        System.loadLibrary("outcrop");
    }

    public static native CachingParameters createCachingParameters(JSONObject paramsJSON);
}
