/*
 * Holds the Java caching tasks of one cache in a map keyed by id, plus a separate list of tasks
 * staged for removal. Its script reference is the player's reference followed by a ConfigValues
 * suffix. Event processors are attached at the end of the constructor. getMatchingTask resolves a
 * task built from lite data to the stored instance, searching the map first and the staged list
 * second.
 */
package com.valsafen.android.internal.cache;

import config.ConfigValues;

import android.content.Context;

import com.valsafen.android.api.cache.CachingTask;
import com.valsafen.android.api.cache.CachingTaskList;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.cache.tasklist.CachingTaskListEvent;
import com.valsafen.android.internal.event.InternalEventDispatcher;
import com.valsafen.android.internal.event.PlayerEventDispatcher;
import com.valsafen.android.internal.util.JavaScript;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CachingTaskListImpl implements CachingTaskList, InternalEventDispatcher<CachingTaskListEvent> {

    final Context appContext;
    private final JavaScript javaScript;
    private final PlayerEventDispatcher playerEventDispatcher;
    private final String jsRef;

    /**
     * Keyed by each task's String id; getMatchingTask looks here first.
     */
    private final Map<String, CachingTaskImpl> tasks = new HashMap<>();
    /**
     * Tasks that can still be matched after leaving the map; getMatchingTask reads this list only
     * while holding its lock.
     */
    private final List<CachingTaskImpl> tasksStagedForRemove = new ArrayList<>();

    static native Map access$000(CachingTaskListImpl cachingTaskListImpl);

    static native List access$100(CachingTaskListImpl cachingTaskListImpl);

    private native void addEventProcessors();

    static {
        System.loadLibrary("outcrop");
    }

    public CachingTaskListImpl(Context appContext,
                               PlayerEventDispatcher playerEventDispatcher,
                               String playerJsRef,
                               JavaScript javaScript) {
        this.appContext = appContext;
        this.playerEventDispatcher = playerEventDispatcher;
        // Derived from the player reference, so two lists built from the same player reference get
        // the same jsRef.
        this.jsRef = playerJsRef + ConfigValues.get("138");
        this.javaScript = javaScript;

        addEventProcessors();
    }

    @Override
    public native Object getItem(int index);
    @Override
    public native int length();
    @Override
    public native Iterator iterator();
    @Override
    public native CachingTask getTaskById(String id);
    @Override
    public native String getJsRef();
    @Override
    public native PlayerEventDispatcher getPlayerEventDispatcher();
    @Override
    public native void addEventListener(EventType type, EventListener listener);
    @Override
    public native void removeEventListener(EventType type, EventListener listener);

    public native void add(CachingTaskImpl task);

    public native void remove(CachingTaskImpl task);

    /**
     * Returns the stored task that matches the given one, or null if neither collection holds it.
     * The map lookup uses the id. The staged list is searched with indexOf, which compares through
     * CachingTaskImpl.equals, so a match there depends on that method and not on the id lookup.
     */
    public CachingTaskImpl getMatchingTask(CachingTaskImpl liteTask) {
        CachingTaskImpl task = tasks.get(liteTask.getId());

        if (task == null) {
            // this task could have been staged for removal, so check there
            synchronized(tasksStagedForRemove) {
                int ix = tasksStagedForRemove.indexOf(liteTask);
                if (ix >= 0) {
                    return tasksStagedForRemove.get(ix);
                }
            }
        }

        // Returns the task found in the map; after a miss in both places this is null.
        return task;
    }

    public native boolean contains(CachingTaskImpl task);

    public native CachingTask getCachingTask(int index);
}
