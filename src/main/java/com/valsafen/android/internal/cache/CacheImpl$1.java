/*
 * Event processor tied to one CacheImpl through this$0; its native handle method receives an event
 * together with its JSON payload wrapped in an ExceptionPrintingJSONObject.
 */
package com.valsafen.android.internal.cache;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.internal.event.EventProcessor;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

/*package */class CacheImpl$1 implements EventProcessor {
    final CacheImpl this$0;

    static {
        System.loadLibrary("outcrop");
    }

    CacheImpl$1(CacheImpl cacheImpl) {
        this$0 = cacheImpl;
    }

    @Override
    public native void handle(Event event, ExceptionPrintingJSONObject exceptionPrintingJSONObject);
}
