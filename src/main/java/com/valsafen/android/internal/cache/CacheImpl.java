/*
 * Java side of the cache: it creates caching tasks, mirrors each one on the JavaScript side and
 * keeps them in a CachingTaskListImpl. The constructor starts in UNINITIALISED status, builds the
 * task list from the shared dispatcher and JavaScript bridge, registers itself with the bridge and
 * then attaches event processors. createTask first sends a script that defines the task to
 * JavaScript, then builds the Java task and adds it to the list. Both sides use the same numeric
 * id.
 */
package com.valsafen.android.internal.cache;

import config.ConfigValues;

import android.content.Context;

import com.valsafen.android.api.cache.Cache;
import com.valsafen.android.api.cache.CacheStatus;
import com.valsafen.android.api.cache.CachingParameters;
import com.valsafen.android.api.cache.CachingTask;
import com.valsafen.android.api.cache.CachingTaskList;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.cache.CacheEvent;
import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.internal.event.DefaultPlayerEventDispatcher;
import com.valsafen.android.internal.event.InternalEventDispatcher;
import com.valsafen.android.internal.event.PlayerEventDispatcher;
import com.valsafen.android.internal.player.ValsaFenSerializer;
import com.valsafen.android.internal.util.JavaScript;

public class CacheImpl implements Cache, InternalEventDispatcher<CacheEvent> {

    private final JavaScript javaScript;
    private final DefaultPlayerEventDispatcher playerEventDispatcher;
    private CacheStatus status;
    private final CachingTaskListImpl tasks;

    /**
     * Static, so one counter is shared by every CacheImpl and task ids stay distinct across caches
     * in the process until the int wraps around.
     */
    private static int taskIdCounter = 1;
    private static final String VALSAFEN_CACHE_JS = "";

    static {
        System.loadLibrary("outcrop");
    }

    static native CacheStatus access$002(CacheImpl cacheImpl, CacheStatus status);

    private native void addEventProcessors();
    private static native String serializeCachingParams(CachingParameters params);

    public CacheImpl(Context appContext, JavaScript javaScript, DefaultPlayerEventDispatcher playerEventDispatcher) {
        this.status = CacheStatus.UNINITIALISED;
        this.javaScript = javaScript;
        this.playerEventDispatcher = playerEventDispatcher;
        // The list receives the player's script reference from ConfigValues and builds its own
        // reference from it.
        this.tasks = new CachingTaskListImpl(appContext, playerEventDispatcher, ConfigValues.get("140"), javaScript);

        // Registers this object with the JavaScript bridge under a ConfigValues name, so scripts
        // can reach it by that name.
        javaScript.addJavaScriptInterface(this, ConfigValues.get("141"));
        // Runs last, after the task list exists and the bridge registration is done.
        addEventProcessors();
    }

    @Override
    public native CacheStatus getStatus();

    @Override
    public CachingTask createTask(SourceDescription source, CachingParameters params) {
        // A null parameter set becomes the builder's defaults, so a parameters object is always
        // serialised into the task definition.
        if (params == null) {
            params = new CachingParameters.Builder().build();
        }

        // Post-increment: the first task gets id 1 and the counter moves on to 2.
        int newTaskId = taskIdCounter++;

        // create the new task on the JS side
        String taskDef = ConfigValues.get("142") + ValsaFenSerializer.toJson(source) +
                ConfigValues.get("143") + serializeCachingParams(params) +
                ConfigValues.get("143") + newTaskId + ConfigValues.get("144");
        // The script runs before the Java task is built, and newTaskId links the two counterparts.
        javaScript.execute(taskDef);

        // create the java-side and store it in the cache
        CachingTaskImpl task = new CachingTaskImpl(playerEventDispatcher, javaScript, source, params, tasks, String.valueOf(newTaskId));
        tasks.add(task);
        return task;
    }

    @Override
    public native CachingTaskList getTasks();

    @Override
    public native PlayerEventDispatcher getPlayerEventDispatcher();

    @Override
    public native String getJsRef();

    @Override
    public native void addEventListener(EventType type, EventListener listener);

    @Override
    public native void removeEventListener(EventType type, EventListener listener);
}
