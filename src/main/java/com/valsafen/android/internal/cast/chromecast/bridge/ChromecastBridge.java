/*
 * Connects a JavaScript page to the Cast framework. The constructor gets the shared CastContext,
 * builds the JS callback handlers and a SessionBridge, registers that bridge globally, and
 * attaches cast-state listeners. Availability is reported to the receiver listener id from the
 * ApiConfig that initialize supplies. requestSession stores a JS callback id in the SessionBridge,
 * and notifySessionStarted or notifySessionStartFailed answer it and reset it to -1, the marker
 * for no pending request. Work that touches the Cast SDK or UI is posted to the main looper,
 * because WebView JavascriptInterface methods run off the main thread.
 */
package com.valsafen.android.internal.cast.chromecast.bridge;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.SessionManager;
import com.valsafen.android.internal.activity.CurrentActivityHelper;
import com.valsafen.android.internal.cast.chromecast.CastAudioManager;
import com.valsafen.android.internal.cast.chromecast.ChromecastException;
import com.valsafen.android.internal.cast.chromecast.GlobalChromecastImpl;
import com.valsafen.android.internal.cast.chromecast.bridge.session.SessionBridge;
import com.valsafen.android.internal.cast.chromecast.util.MediaRouteDialog;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Passed as the SessionListener to the SessionBridge it creates in the constructor.
 */
public class ChromecastBridge implements SessionListener {

    public static final String CHROMECAST_BRIDGE_DEBUG_TAG = "CHROMECASTBRIDGE";

    /**
     * Sent to JS by name through notifyReceiverListener, e.g. the string "AVAILABLE".
     */
    public enum ReceiverAvailability {
        AVAILABLE,
        UNAVAILABLE
    }

    private final CastStateListener castStateListener;
    /**
     * Not final because it is assigned later, on the main thread, by the task posted in
     * addNativeReceiverActionListener; onDestroy removes it.
     */
    private CastStateListener receiverActionCastStateListener;
    private final JavaScriptCallbackHandler callbackHandler;
    private final CastBridgeJsListenerHandler jSlistenerHandler;
    private final JavaScript javaScript;
    private final CastContext castContext;
    private final MediaRouter mediaRouter;
    private final SessionBridge sessionBridge;
    /**
     * Null until initialize's posted task runs; until then notifyReceiverListener returns without
     * sending anything.
     */
    private ApiConfig apiConfig;
    /**
     * Copy-on-write because JS bridge threads add and remove ids while the main-thread cast state
     * listener iterates the list.
     */
    private List<Integer> receiverActionListeners = new CopyOnWriteArrayList<Integer>();
    private final Context context;

    public ChromecastBridge(Context context, JavaScript javaScript) throws ChromecastException {
        // Any exception from getSharedInstance is rethrown as ChromecastException without keeping
        // the original cause.
        try {
            this.castContext = CastContext.getSharedInstance(context.getApplicationContext());
        } catch(Exception e) {
            throw new ChromecastException("Could not get the Shared CastContext Instance");
        }

        this.context = context;
        this.javaScript = javaScript;
        this.callbackHandler = new JavaScriptCallbackHandler(javaScript, "chromecastCallbackHandler");
        this.jSlistenerHandler = new CastBridgeJsListenerHandler(javaScript);


        // Reached only if getSharedInstance returned null instead of throwing.
        if(castContext == null) {
            throw new ChromecastException("Unable to get session manager");
        }
        // Every cast state change re-sends availability to the configured receiver listener.
        this.castStateListener = new CastStateListener() {
            @Override
            public void onCastStateChanged(int newState) {
                notifyReceiverListener();
            }
        };

        castContext.addCastStateListener(castStateListener);
        // Used later by requestSession to build the route chooser dialog.
        this.mediaRouter = MediaRouter.getInstance(context);

        SessionManager sessionManager = castContext.getSessionManager();
        if(sessionManager == null) {
            throw new ChromecastException("Unable to get session manager");
        }
        this.sessionBridge = new SessionBridge(sessionManager, callbackHandler, jSlistenerHandler, this, new CastAudioManager(context));

        GlobalChromecastImpl.getInstance().registerSessionBridge(sessionBridge);

        addNativeReceiverActionListener();
    }

    private void addNativeReceiverActionListener() {
        // Registration is posted to the main looper, so it runs after the constructor has
        // returned.
        Handler mainHandler = new Handler(Looper.getMainLooper());

        Runnable myRunnable = new Runnable() {
            @Override
            public void run() {
                castContext.addCastStateListener(receiverActionCastStateListener = new CastStateListener() {
                    @Override
                    public void onCastStateChanged(int newState) {
                        // On each state change, every registered JS listener gets the receiver
                        // application id, but only while a session request is pending.
                        for(Integer listenerId : receiverActionListeners){
                                            if (sessionBridge.getSessionRequestCallbackId() != -1) {
                                                String receiverApplicationId =  castContext.getCastOptions().getReceiverApplicationId();
                                                // An ArrayIndexOutOfBoundsException is caught and
                                                // ignored, so the remaining listeners in the loop
                                                // are still notified.
                                                try{
                                                    jSlistenerHandler.call(listenerId, receiverApplicationId);
                                                }catch(ArrayIndexOutOfBoundsException exception){
                                                }
                                            }
                        }
                    }
                });
            }
        };
        mainHandler.post(myRunnable);
    }

    /**
     * Returns the current CastSession.
     * If not connected, or the remoteMediaClient is null, we return null
     * @param castContext
     * @return the CastSession or null
     */
    public static CastSession getCurrentSession(CastContext castContext) {
        if (castContext == null) {
            return null;
        }
        SessionManager manager = castContext.getSessionManager();
        if (manager == null) {
            return null;
        }
        CastSession session = manager.getCurrentCastSession();
        boolean requirementsNotFullfilled = (session == null || !session.isConnected() || session.getRemoteMediaClient() == null);
        return requirementsNotFullfilled ? null : session;
    }

    private boolean matchingDeviceAvailable() {
        // Any state other than NO_DEVICES_AVAILABLE counts as available, including connecting and
        // connected.
        return castContext.getCastState() != CastState.NO_DEVICES_AVAILABLE;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void addReceiverActionListener(int callbackId) {
        // Ids are not de-duplicated, so an id added twice is notified twice per state change. Each
        // remove drops only one occurrence.
        receiverActionListeners.add(callbackId);
    }

    /**
     * Returns the Context given to the constructor, which may not be an Activity.
     */
    public Context getActivity(){
        return context;
    }

    public ReceiverAvailability getReceiverAvailability() {
        return matchingDeviceAvailable() ? ReceiverAvailability.AVAILABLE : ReceiverAvailability.UNAVAILABLE;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public SessionBridge getSession() {
        return sessionBridge;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void initialize(final String apiConfigJson, int callbackId) {
        // Parsing and the first availability report run on the main thread. callbackId is not
        // used.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Runnable myRunnable = new Runnable() {
            @Override
            public void run() {
                // Replaces any earlier config, so a repeated initialize sends later reports to the
                // new receiver listener id.
                apiConfig = ApiConfig.from(new ExceptionPrintingJSONObject(apiConfigJson));
                // Sends the current availability at once instead of waiting for the next cast
                // state change.
                notifyReceiverListener();
            }
        };
        mainHandler.post(myRunnable);
    }

    public boolean isCasting() {
        return sessionBridge.hasCastSession();
    }

    public void notifyGCastApiAvailable() {
        javaScript.execute("chromecastNotifyApiAvailable()");
    }

    public void notifyReceiverListener() {
        if (apiConfig == null) {
            return;
        }

        int receiverListener = apiConfig.getReceiverListener();
        // Example: with receiver listener 7 and no devices, JS receives
        // chromecastListenerCallbackHandler.handle(7,"UNAVAILABLE").
        jSlistenerHandler.call(receiverListener, getReceiverAvailability().name());
    }

    @Override
    public void notifySessionStartFailed(CastSession session, int errorCode) {
        // -1 means no JS request is waiting. Resetting after the error stops the same request from
        // being answered twice.
        if (sessionBridge.getSessionRequestCallbackId() != -1){
            callbackHandler.error(sessionBridge.getSessionRequestCallbackId(), ErrorCode.SESSION_ERROR, "Starting session failed");
            sessionBridge.setSessionRequestCallbackId(-1);
        }
    }

    @Override
    public void notifySessionStarted(CastSession session, String sessionId) {
        if (sessionBridge.getSessionRequestCallbackId() != -1){
            // The JS callback receives the cast device's friendly name as its only argument.
            callbackHandler.handle(sessionBridge.getSessionRequestCallbackId(), session.getCastDevice().getFriendlyName());
            sessionBridge.setSessionRequestCallbackId(-1);
        } else {
            ApiConfig currentApiConfig = apiConfig;
        }
    }

    public void onDestroy() {
        // Removal and session teardown are posted to the main thread, the same thread that
        // registered receiverActionCastStateListener.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Runnable myRunnable = new Runnable() {
            @Override
            public void run() {
                castContext.removeCastStateListener(castStateListener);
                castContext.removeCastStateListener(receiverActionCastStateListener);
                getSession().onDestroy();
            }
        };
        mainHandler.post(myRunnable);
    }

    public void onPause() {
        sessionBridge.onPause();
    }

    public void onResume() {
        sessionBridge.onResume();
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void removeReceiverActionListener(int callbackId) {
        // Boxing to Integer selects List.remove(Object), so the id value is removed, not the
        // element at index callbackId.
        receiverActionListeners.remove(new Integer(callbackId));
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void requestSession(final int callbackId) {
        if (Log.isLoggable(CHROMECAST_BRIDGE_DEBUG_TAG, Log.DEBUG)) {
            Log.d(CHROMECAST_BRIDGE_DEBUG_TAG, "ChromecastBridge requestSession called with callbackId [" + callbackId + "]");
        }

        // Set on the calling thread before the posted task runs, so session callbacks that arrive
        // in between already see the pending id.
        sessionBridge.setSessionRequestCallbackId(callbackId);

        Handler mainHandler = new Handler(Looper.getMainLooper());
        Runnable myRunnable = new Runnable() {
            @Override
            public void run() {
                // If a connected session with a RemoteMediaClient already exists, it is handed to
                // SessionBridge.onSessionStarted instead of opening the chooser.
                CastSession session = getCurrentSession(castContext);

                if(session == null) {
                    MediaRouteSelector selector = castContext.getMergedSelector();
                    // The chooser dialog is attached to the last resumed activity.
                    Activity currentActivity = CurrentActivityHelper.getInstance().getLastResumedActivity();
                    Dialog chooserDialog = MediaRouteDialog.createDialog(mediaRouter, selector, currentActivity);
                    chooserDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            // Only cancellation is answered here, with CANCEL, followed by
                            // clearing the id. Other dialog outcomes leave the id pending.
                            callbackHandler.error(sessionBridge.getSessionRequestCallbackId(), ErrorCode.CANCEL,
                                    "No route Selected, chooserDialog cancelled");
                            sessionBridge.setSessionRequestCallbackId(-1);
                        }
                    });
                    chooserDialog.show();
                } else {
                    sessionBridge.onSessionStarted(session, session.getSessionId());
                }
            }
        };
        mainHandler.post(myRunnable);
    }
}
