/*
 * Builds calls on a named JavaScript handler object, either name.handle(id,...) or
 * name.error(id,...), and runs them through JavaScript.execute. serialize converts each parameter
 * to JSON with Gson and puts the delimiter before it, so the result can follow the callback id
 * directly.
 */
package com.valsafen.android.internal.cast.chromecast.bridge;

import com.google.gson.Gson;
import com.valsafen.android.internal.util.JavaScript;

public class JavaScriptCallbackHandler {

    private final JavaScript javaScript;
    private final String callbackHandlerName;

    public JavaScriptCallbackHandler(JavaScript javaScript, String callbackHandlerName) {
        this.javaScript = javaScript;
        this.callbackHandlerName = callbackHandlerName;
    }

    /**
     * Example: {"a", null} with "," gives ,"a",null. An empty array gives an empty string, leaving
     * just handle(id).
     */
    static String serialize(Object[] parameters, String delimiter) {
        String parametersToPass = "";
        for (int i = 0; i < parameters.length; i++) {
            parametersToPass += delimiter + new Gson().toJson(parameters[i]);
        }
        return parametersToPass;
    }

    /**
     * With no code or type, both arguments serialize as null, producing name.error(id,null,null).
     */
    public void error(int callbackId) {
        error(callbackId, null, null);
    }

    public void error(int callbackId, ErrorCode errorCode, String type) {
        String errorCodeParameter = errorCode == null ? null : errorCode.name();
        javaScript.execute(callbackHandlerName + ".error(" + callbackId + serialize(new String[]{errorCodeParameter, type}, ",") + ")");
    }

    public void handle(int callbackId, String ... parameters) {
        javaScript.execute(callbackHandlerName + ".handle(" + callbackId + serialize(parameters, ",") + ")");
    }

}
