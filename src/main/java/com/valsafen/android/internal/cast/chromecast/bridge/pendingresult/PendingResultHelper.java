package com.valsafen.android.internal.cast.chromecast.bridge.pendingresult;

import android.util.Log;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.valsafen.android.internal.cast.chromecast.bridge.ChromecastBridge;
import com.valsafen.android.internal.cast.chromecast.bridge.JavaScriptCallbackHandler;

import java.util.concurrent.TimeUnit;

/**
 * Holds only static helpers, so it cannot be instantiated.
 */
public class PendingResultHelper {

    /**
     * 3 * 1000 = 3000 ms.
     */
    public static final int STD_MAX_MILLIS_WAIT_FOR_CALLBACK = 3 * 1000;

    private PendingResultHelper() {
    }

    /**
     * Waits for a PendingResult to finish, and uses the given AlwaysCalledResultCallback to handle the status result of the PendingResult
     * @param callbackId
     * @param pendingResult
     * @param maxMillisWaitSeconds -> number of ms to wait, blocking, on the result
     * @param customResultCallback -> the customResultCallback that will handle the status result
     */
    public static void handleResultCallbackWithCustomCallback(final int callbackId, final PendingResult<? extends Result> pendingResult, final long maxMillisWaitSeconds, final AlwaysCalledResultCallback customResultCallback) {
        // Each call starts its own thread because await blocks for up to the given time. The
        // callback therefore runs on that thread, not on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // If the wait runs out, await returns a non-success status, which is reported as a
                // failure.
                Status callbackStatus = pendingResult.await(maxMillisWaitSeconds, TimeUnit.MILLISECONDS).getStatus();
                // The branches only pick a log message. Only isSuccess is passed on, so a
                // canceled, interrupted or timed-out result reports false.
                if (Log.isLoggable(ChromecastBridge.CHROMECAST_BRIDGE_DEBUG_TAG, Log.DEBUG)) {
                    if (callbackStatus.isSuccess()) {
                        Log.d(ChromecastBridge.CHROMECAST_BRIDGE_DEBUG_TAG, "MediaBridge Callback await [" + callbackId + "], success");
                    } else if (callbackStatus.isCanceled()) {
                        Log.d(ChromecastBridge.CHROMECAST_BRIDGE_DEBUG_TAG, "MediaBridge Callback await [" + callbackId + "], cancelled");
                    } else if (callbackStatus.isInterrupted()) {
                        Log.d(ChromecastBridge.CHROMECAST_BRIDGE_DEBUG_TAG, "MediaBridge Callback await [" + callbackId + "], interrupted");
                    } else {
                        Log.d(ChromecastBridge.CHROMECAST_BRIDGE_DEBUG_TAG, "MediaBridge Callback await [" + callbackId + "], unknown [ " + callbackStatus.toString() + "]");
                    }
                }
                customResultCallback.onResult(callbackStatus.isSuccess());
            }
        }).start();
    }

    /**
     * Waits for a PendingResult to finish, and reports the outcome to the JavaScript callback with the given id
     * @param callbackId
     * @param pendingResult
     * @param maxMillisWaitSeconds -> number of ms to wait, blocking, on the result
     * @param callbackHandler -> the JavaScript callback handler. If the callback is successful, we handle it, if not, we pass along the error
     */
    public static void handleResultCallbackWithId(final int callbackId, final PendingResult<? extends Result> pendingResult, final long maxMillisWaitSeconds, final JavaScriptCallbackHandler callbackHandler) {
        if (Log.isLoggable(ChromecastBridge.CHROMECAST_BRIDGE_DEBUG_TAG, Log.DEBUG)) {
            Log.d(ChromecastBridge.CHROMECAST_BRIDGE_DEBUG_TAG, "MediaBridge handleResultCallbackWithId() cb [" + callbackId + "]");
        }
        // On success the JavaScript handle call gets only the id. On failure, error gets a null
        // code and type.
        handleResultCallbackWithCustomCallback(callbackId, pendingResult, maxMillisWaitSeconds, new AlwaysCalledResultCallback() {
            @Override
            public void onResult(boolean callbackSuccessful) {
                if (callbackSuccessful) {
                    callbackHandler.handle(callbackId);
                } else {
                    callbackHandler.error(callbackId);
                }
            }
        });
    }


}
