/*
 * Event processor tied to one CachingTaskListImpl through this$0, with an extra handle overload
 * for AddTaskEvent. Java chooses the overload from the argument's static type, so a call with a
 * variable typed as Event reaches the generic method, not the AddTaskEvent one.
 */
package com.valsafen.android.internal.cache;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.cache.tasklist.AddTaskEvent;
import com.valsafen.android.internal.event.EventProcessor;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

/*package */class CachingTaskListImpl$1 implements EventProcessor {
    final CachingTaskListImpl this$0;

    static {
        System.loadLibrary("outcrop");
    }

    CachingTaskListImpl$1(CachingTaskListImpl cachingTaskListImpl) {
        this$0 = cachingTaskListImpl;
    }

    @Override
    public native void handle(Event event, ExceptionPrintingJSONObject exceptionPrintingJSONObject);

    public native void handle(AddTaskEvent addTaskEvent, ExceptionPrintingJSONObject exceptionPrintingJSONObject);
}
