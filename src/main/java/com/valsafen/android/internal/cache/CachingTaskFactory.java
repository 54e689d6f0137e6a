/*
 * Rebuilds caching tasks from their JSON description in dummy, lite or full form. The private
 * overload wraps the JSON, parses the source description and the caching parameters from two
 * sub-objects named by ConfigValues keys, and builds a CachingTaskImpl whose id and state come
 * from the given lite task.
 */
package com.valsafen.android.internal.cache;

import config.ConfigValues;

import com.valsafen.android.api.cache.CachingParameters;
import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.internal.event.PlayerEventDispatcher;
import com.valsafen.android.internal.source.SourceDescriptionFactory;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import org.json.JSONObject;

public class CachingTaskFactory {

    static {
        System.loadLibrary("outcrop");
    }

    public static native CachingTaskImpl createDummyCachingTask(JSONObject taskJSON);

    public static native LiteCachingTask createLiteCachingTask(JSONObject taskJSON);

    public static native CachingTaskImpl createCachingTask(JavaScript javaScript, JSONObject taskJSON, PlayerEventDispatcher playerEventDispatcher, CachingTaskListImpl parentTasks);

    private static CachingTaskImpl createCachingTask(JavaScript javaScript, JSONObject taskJSON, PlayerEventDispatcher playerEventDispatcher, CachingTaskListImpl parentTasks, LiteCachingTask liteTask) {
        ExceptionPrintingJSONObject exReportingTaskJSON = new ExceptionPrintingJSONObject(taskJSON);
        SourceDescription source = SourceDescriptionFactory.createSourceDescription(exReportingTaskJSON.getJSONObject(ConfigValues.get("55")));
        CachingParameters parameters = CachingParametersFactory.createCachingParameters(exReportingTaskJSON.getJSONObject(ConfigValues.get("137")));

        // This constructor reads liteTask.id and then copies the lite task's state, so liteTask
        // must be non-null or the call throws a NullPointerException.
        return new CachingTaskImpl(playerEventDispatcher, javaScript, source, parameters, parentTasks, liteTask);
    }
}
