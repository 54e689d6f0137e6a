/*
 * Event processor tied to one CachingTaskImpl through this$0; its native handle method receives an
 * event together with its JSON payload wrapped in an ExceptionPrintingJSONObject.
 */
package com.valsafen.android.internal.cache;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.internal.event.EventProcessor;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

/*package */class CachingTaskImpl$1 implements EventProcessor {
    final CachingTaskImpl this$0;

    static {
        System.loadLibrary("outcrop");
    }

    CachingTaskImpl$1(CachingTaskImpl cachingTaskImpl) {
        this$0 = cachingTaskImpl;
    }

    @Override
    public native void handle(Event event, ExceptionPrintingJSONObject exceptionPrintingJSONObject);
}
