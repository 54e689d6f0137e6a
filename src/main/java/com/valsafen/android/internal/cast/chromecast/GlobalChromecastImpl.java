/*
 * Holds one process-wide instance that tracks registered session bridges and starts or stops cast
 * sessions. When any bridge reports a media load, every other registered bridge has its media
 * session killed, leaving the loading bridge's session. startSession takes the last resumed
 * Activity, obtains the shared CastContext and shows a route-selection dialog if no cast session
 * exists. stopSession ends the current session through the context stored by the last
 * startSession, so it only works after one.
 */
package com.valsafen.android.internal.cast.chromecast;

import android.app.Activity;
import android.util.Log;

import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.framework.CastContext;
import com.valsafen.android.api.cast.chromecast.GlobalChromecast;
import com.valsafen.android.internal.activity.CurrentActivityHelper;
import com.valsafen.android.internal.cast.chromecast.bridge.session.SessionBridge;
import com.valsafen.android.internal.cast.chromecast.util.MediaRouteDialog;

import java.util.ArrayList;
import java.util.List;

public class GlobalChromecastImpl implements GlobalChromecast {

    /**
     * Created lazily on the first getInstance call.
     */
    private static GlobalChromecastImpl singleton;
    private final List<SessionBridge> sessionBridges = new ArrayList<>();
    /**
     * Stays null until startSession reaches an active Activity.
     */
    private CastContext castContext;

    private GlobalChromecastImpl() {}

    /**
     * Bridges are compared by identity, so only the caller's own entry is skipped.
     */
    private void callMediaLoadListeners(SessionBridge sessionBridge) {
        for (SessionBridge bridge : sessionBridges) {
            if (bridge != sessionBridge) {
                bridge.killMediaSession();
            }
        }
    }

    public static GlobalChromecastImpl getInstance() {
        if (singleton == null) {
            singleton = new GlobalChromecastImpl();
        }
        return singleton;
    }

    public void onMediaLoadCalled(SessionBridge sessionBridge) {
        callMediaLoadListeners(sessionBridge);
    }

    public void registerSessionBridge(SessionBridge sessionBridge) {
        // The same bridge can be added twice; each unregister removes one occurrence.
        sessionBridges.add(sessionBridge);
    }

    @Override
    public void startSession() {
        CurrentActivityHelper currentActivityHelper = CurrentActivityHelper.getInstance();
        if (currentActivityHelper == null) {
            Log.e(ChromecastImpl.LOG_TAG, "Tried to call startSession(), but cannot start a session because GlobalCast was not initialized with an Activity");
            return;
        }
        Activity lastResumedActivity = currentActivityHelper.getLastResumedActivity();
        if (lastResumedActivity == null) {
            Log.e(ChromecastImpl.LOG_TAG, "Tried to call startSession(), but cannot start a session because no Activity is currently active.");
            return;
        }
        // The context is stored even when a session already exists, which lets stopSession work
        // later.
        castContext = CastContext.getSharedInstance(lastResumedActivity);
        // If a session is already current, no dialog appears and the call does nothing visible.
        if (castContext.getSessionManager().getCurrentCastSession() == null) {
            MediaRouter mediaRouter = MediaRouter.getInstance(lastResumedActivity);
            MediaRouteDialog.createDialog(mediaRouter, castContext.getMergedSelector(), lastResumedActivity).show();
        }
    }

    @Override
    public void stopSession() {
        if (castContext == null) {
            Log.e(ChromecastImpl.LOG_TAG, "Tried to call stopSession(), but cannot stop casting because it was never started.");
            return;
        }
        // Passing true asks the Cast framework to also stop casting on the receiver.
        castContext.getSessionManager().endCurrentSession(true);
    }

    public void unRegisterSessionBridge(SessionBridge sessionBridge) {
        sessionBridges.remove(sessionBridge);
    }
}
