/*
 * Forwards native listener notifications to the JavaScript object
 * chromecastListenerCallbackHandler by building a handle(...) call string: the callback id
 * followed by each parameter as JSON. The call overloads pass a no-op DoneCallback.
 * handleWithCallback lets the caller run code once the ValueCallback receives the script's result.
 * Both paths go through one private method.
 */
package com.valsafen.android.internal.cast.chromecast.bridge;

import android.webkit.ValueCallback;

import com.valsafen.android.api.player.DoneCallback;
import com.valsafen.android.internal.util.JavaScript;

public class CastBridgeJsListenerHandler {

    private final JavaScript javaScript;

    public CastBridgeJsListenerHandler(JavaScript javaScript) {
        this.javaScript = javaScript;
    }

    /**
     * The script's returned value is ignored and only triggers callback.handleResult(). An empty
     * params array produces handle(id) with no further arguments.
     */
    private void handleWithCallbackInternal(final int callbackId, final DoneCallback callback, Object[] params) {
        javaScript.execute(
                "chromecastListenerCallbackHandler.handle(" + callbackId + JavaScriptCallbackHandler.serialize(params, ",") + ")",
                new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        callback.handleResult();
                    }
                });

    }

    /**
     * Separate Boolean and String varargs overloads keep argument types fixed, e.g. call(5, true)
     * builds chromecastListenerCallbackHandler.handle(5,true).
     */
    public void call(int callbackId, Boolean ... parameters) {
        handleWithCallback(callbackId, DoneCallback.NOOP_DONECALLBACK, parameters);
    }

    public void call(int callbackId, String ... parameters) {
        handleWithCallback(callbackId, DoneCallback.NOOP_DONECALLBACK, parameters);
    }

    public void handleWithCallback(int callbackId, DoneCallback callback, Boolean ... parameters) {
        handleWithCallbackInternal(callbackId, callback, parameters);
    }

    public void handleWithCallback(int callbackId, DoneCallback callback, String ... parameters) {
        handleWithCallbackInternal(callbackId, callback, parameters);
    }

}
