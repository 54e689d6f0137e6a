/*
 * Translates calls made from a JavaScript layer into operations on one Cast framework session, and
 * reports results and state changes back through numbered JavaScript callbacks. The constructor
 * registers a session manager listener. onSessionStarting adopts a session only while a session
 * request callback id is pending, and onSessionStarted then attaches a cast listener. Stopping, a
 * failed start or an ended session pushes STOPPED to the cast listeners and then detaches
 * everything. Most JavaScript-facing calls are posted to a main-looper handler and answered
 * through callbackHandler. Cast, media and per-namespace message listener ids are cleared whenever
 * the session is replaced, and a successful media load installs a fresh MediaBridge.
 */
package com.valsafen.android.internal.cast.chromecast.bridge.session;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadOptions;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.valsafen.android.api.player.DoneCallback;
import com.valsafen.android.internal.cast.chromecast.CastAudioManager;
import com.valsafen.android.internal.cast.chromecast.GlobalChromecastImpl;
import com.valsafen.android.internal.cast.chromecast.MediaInfoHelper;
import com.valsafen.android.internal.cast.chromecast.bridge.CastBridgeJsListenerHandler;
import com.valsafen.android.internal.cast.chromecast.bridge.ErrorCode;
import com.valsafen.android.internal.cast.chromecast.bridge.JavaScriptCallbackHandler;
import com.valsafen.android.internal.cast.chromecast.bridge.SessionListener;
import com.valsafen.android.internal.cast.chromecast.bridge.pendingresult.PendingResultHelper;
import com.valsafen.android.internal.cast.chromecast.bridge.session.media.MediaBridge;
import com.valsafen.android.internal.cast.chromecast.bridge.session.media.MediaPlayerState;
import com.valsafen.android.internal.util.AsyncListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SessionBridge handles the bridging of one CastSession.
 * The chromecast framework (3rd party) does not use JavaScript anywhere so it is our job to translate
 * our JavaScript calls into the Java callbacks provided by the framework.
 */

public class SessionBridge {

    //*** fields related ***//
    public int sessionRequestCallbackId = -1;

    /**
     * Wait value handed to PendingResultHelper for the media load result; sendMessage passes 3000
     * for the same purpose.
     */
    private static final int MEDIA_SESSION_WAIT_TIME = 10000;

    //*** class ***//
    private final SessionManager sessionManager;


    //*** session ***//
    private final Cast.Listener castListener = new BridgeSessionCastListener();
    /**
     * The session this bridge currently drives, or null when there is none; it is replaced only
     * through setSession, which tears down what was attached to the previous one.
     */
    CastSession session;
    /**
     * Receives the start and start-failure notifications for sessions this bridge adopted.
     */
    private final SessionListener sessionListener;
    /**
     * Registered in the constructor and removed in onDestroy; it decides which framework sessions
     * this bridge adopts.
     */
    private final SessionManagerListener<CastSession> castSessionManagerListener = new BridgeSessionManagerListener();



    //*** JS Callback Handlers ***//
    final JavaScriptCallbackHandler callbackHandler;
    /**
     * Invokes persistent JavaScript listener ids, whereas callbackHandler answers the one-shot
     * callback id of a single request.
     */
    final CastBridgeJsListenerHandler listenerCallbackHandler;

    //*** handler ***//
    final Handler handler = new Handler(Looper.getMainLooper());


    //*** message listeners ***//
    private final Map<String, List<Integer>> messageListeners = new ConcurrentHashMap<>();
    /**
     * One receiver callback shared by every namespace; it fans each incoming message out to all
     * JavaScript listener ids registered for that namespace, with the namespace and raw message
     * string as arguments.
     */
    private final Cast.MessageReceivedCallback nativeMessageListener = new Cast.MessageReceivedCallback() {
        @Override
        public void onMessageReceived(CastDevice castDevice, String namespace, String message) {
            // Null means no JavaScript listener has been added for this namespace since the lists
            // were last cleared, so the message is dropped.
            List<Integer> callbacks = messageListeners.get(namespace);
            if (callbacks != null) {
                for (int callback : callbacks) {
                    listenerCallbackHandler.call(callback, namespace, message);
                }
            }
        }
    };

    //*** media listeners ***//
    private final List<Integer> mediaListeners = new ArrayList<>();

    //*** media bridge ***//
    MediaBridge mediaBridge;


    //*** cast listeners ***//
    final List<Integer> castListeners = new CopyOnWriteArrayList<>();

    /**
     * Starts as STOPPED; isAlive treats every other value as a live session.
     */
    SessionStatus status = SessionStatus.STOPPED;

    //*** android audio manager ***//
    final CastAudioManager castAudioManager;
    /**
     * Local copy of the receiver mute flag, written by setReceiverMuted and refreshed in
     * onVolumeChanged; isMute only reads this copy.
     */
    private boolean mute = false;

    /**
     * The session manager listener is registered immediately, so framework session events reach
     * this bridge before any JavaScript call is made.
     */
    public SessionBridge(
            final SessionManager sessionManager,
            final JavaScriptCallbackHandler callbackHandler,
            final CastBridgeJsListenerHandler listenerCallbackHandler,
            final SessionListener sessionListener,
            final CastAudioManager castAudioManager
    ) {
        this.sessionManager = sessionManager;
        this.callbackHandler = callbackHandler;
        this.listenerCallbackHandler = listenerCallbackHandler;
        this.sessionListener = sessionListener;
        this.castAudioManager = castAudioManager;

        // Assigned before the listener registration below, so that any session event arriving from
        // then on finds the exception handler set.
        this.illegalStateExceptionHandler = new IllegalCastStateExceptionHandler();

        // add the session listener
        sessionManager.addSessionManagerListener(castSessionManagerListener, CastSession.class);
    }

    /**
     * Calls each cast listener with the current alive flag without waiting for an answer, unlike
     * setStatus, which goes through AsyncListenerExecutor with a done callback.
     */
    private void callJsCastListeners() {
        for (int callback : castListeners) {
            listenerCallbackHandler.call(callback, this.isAlive());
        }
    }

    /**
     * Media listeners get no arguments; this runs after a media load succeeds.
     */
    final void callMediaListeners() {
        for (int callback : mediaListeners) {
            listenerCallbackHandler.call(callback);
        }
    }

    /**
     * Drops every JavaScript listener id tied to the old session, then unregisters the native cast
     * listener and each namespace receiver from it; an IOException on one namespace is ignored so
     * the remaining namespaces are still removed.
     */
    private void clearSessionSpecificListeners() {
        castListeners.clear();
        mediaListeners.clear();
        if (session != null) {
            session.removeCastListener(castListener);
            for (String namespace : messageListeners.keySet()) {
                try {
                    session.removeMessageReceivedCallbacks(namespace);
                } catch (IOException ignored) {
                }
            }
        }
        // Cleared after the loop because the loop needs the namespace keys to unregister the
        // receivers.
        messageListeners.clear();
    }

    /**
     * Wraps each listener id in an AsyncListener whose listen hands the done callback to the
     * JavaScript side, so AsyncListenerExecutor.executeAll can finish only after the listeners
     * answer. The event value is not forwarded; each listener receives isAlive() as evaluated when
     * it is dispatched.
     */
    final List<AsyncListener<SessionStatus>> createAsyncListeners(List<Integer> castListeners) {

        // create listeners
        List<AsyncListener<SessionStatus>> listeners = new ArrayList<>();
        for (final int listenerId : castListeners) {
            AsyncListener<SessionStatus> listener = new AsyncListener<SessionStatus>() {
                @Override
                public void listen(SessionStatus event, DoneCallback done) {
                    listenerCallbackHandler.handleWithCallback(listenerId, done, isAlive());
                }
            };

            listeners.add(listener);
        }

        return listeners;
    }

    /**
     * CONNECTING, CONNECTED and DISCONNECTED all count as alive; only STOPPED does not.
     */
    private boolean isAlive() {
        return status != SessionStatus.STOPPED;
    }

    /**
     * Runs when the first listener is added for a namespace and registers the shared receiver on
     * the main thread; a failure counts as fatal, with an IOException rewrapped as an
     * IllegalStateException so the handler kills the media session.
     */
    private void onMessageListenerAddedForNewNameSpace(final String newNameSpace) {

        // add the listener on our main thread
        postToMain(new Runnable() {
            @Override
            public void run() {
                try {
                    session.setMessageReceivedCallbacks(newNameSpace, nativeMessageListener);
                } catch (IOException e) {
                    illegalStateExceptionHandler.onIllegalStateException(new IllegalStateException(e.getMessage()), true);
                } catch (IllegalStateException e) {
                    illegalStateExceptionHandler.onIllegalStateException(e, true);
                }
            }
        });
    }

    /**
     * Runs when a namespace loses its last listener. The null check covers a session released
     * between posting and running, and removal errors are ignored because nothing is left to
     * notify.
     */
    private void onNoMoreMessageListenersForNameSpace(final String namespace) {

        // remove the listener on the main thread
        postToMain(new Runnable() {
            @Override
            public void run() {
                if (session == null) {
                    return;
                }
                try {
                    session.removeMessageReceivedCallbacks(namespace);
                } catch (IOException | IllegalArgumentException ignored) { }
            }
        });
    }

    /**
     * Every session access queued here runs on the main looper in the order it was posted.
     */
    private void postToMain(Runnable runnable) {
        handler.post(runnable);
    }

    /**
     * If the wrapped work throws IllegalStateException, the JavaScript request is answered with an
     * error and the exception goes to the handler as non-fatal; other exceptions are not caught
     * here.
     */
    private void postToMainWErrorCB(final Runnable runnable, final int callbackId) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    runnable.run();
                } catch (IllegalStateException e) {

                    callbackHandler.error(callbackId);
                    // also pass to error handler
                    illegalStateExceptionHandler.onIllegalStateException(e);
                }
            }
        });
    }

    /**
     * Passing the current session does nothing, which keeps onSessionStarted from clearing
     * listeners that were registered after onSessionStarting adopted the same session. Replacing a
     * session first clears the old session's listeners and tells the media bridge it was killed
     * before the new value is stored; passing null just releases the bridge.
     */
    private void setSession(CastSession cs) {

        if (session == cs) {
            return;
        }
        if (session != null) {

            // clear all BridgeCastListener specific things
            clearSessionSpecificListeners();

            if (mediaBridge != null) {
                mediaBridge.onSessionKilled();
                mediaBridge = null;
            }
        }

        session = cs;
    }

    private void setStatus(SessionStatus status) {
        setStatus(status, DoneCallback.NOOP_DONECALLBACK);
    }

    /**
     * An unchanged status completes done at once without notifying anyone. Otherwise the new
     * status is stored before dispatch, so isAlive already reflects it, and done runs after the
     * executor finishes. Example: setSessionStopped while CONNECTED stores STOPPED, calls the
     * listeners with false, then releases the session.
     */
    private void setStatus(SessionStatus newStatus, DoneCallback done) {

        if (status == newStatus) {
            // already set
            done.handleResult();

        } else {
            status = newStatus;
            AsyncListenerExecutor.executeAll(createAsyncListeners(castListeners), newStatus, done);
        }
    }

    /**
     * Derives the status from the session flags in priority order: connected, then connecting,
     * then disconnected while suspended; anything else, including no session, yields STOPPED. It
     * assigns directly without notifying, so callers invoke the listeners themselves.
     */
    private void updateInternalStatus() {
        SessionStatus newStatus = SessionStatus.STOPPED;
        
        if (session != null) {
            if (session.isConnected()) {
                newStatus = SessionStatus.CONNECTED;
                
            } else if (session.isConnecting()) {
                newStatus = SessionStatus.CONNECTING;
                
            } else if (session.isDisconnected() && session.isSuspended()) {
                newStatus = SessionStatus.DISCONNECTED;
            }
        }
        
        status = newStatus;
    }

    /*
        ---- functional js calls below ----
        Most callbacks are there to communicate as soon as possible to JS
        whether or not our Java layer has received the call properly
     */

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public boolean hasCastSession() {
        return session != null;
    }

    /**
     * A value of -1 means no session request is pending, and the session manager listener then
     * ignores starting sessions.
     */
    public int getSessionRequestCallbackId() {
        return sessionRequestCallbackId;
    }

    /**
     * Any value other than -1 makes the bridge adopt the next session that starts.
     */
    public void setSessionRequestCallbackId(int sesID) {
        this.sessionRequestCallbackId = sesID;
    }

    /**
     *  Called from the session manager listener when we have officially started a session
     *
     */
    public void onSessionStarted(CastSession castSession, String sessionId) {

        // set the session
        setSession(castSession);

        // notify the session listener
        sessionListener.notifySessionStarted(castSession, sessionId);

        // add a cast listener
        session.addCastListener(castListener);

        // update internal
        updateInternalStatus();
    }

    /**
     * Re-routes audio to the cast device, recomputes the status and pushes it to every cast
     * listener even when it did not change, so the JavaScript side resyncs after a resume.
     */
    public void onResume() {
        if (session != null) {
            castAudioManager.setAudioStreamToCast();
            updateInternalStatus();

            AsyncListenerExecutor.executeAll(createAsyncListeners(castListeners), status, DoneCallback.NOOP_DONECALLBACK);
        }
    }

    public void onPause() {
        // nop
    }

    /**
     * The session is released only in the done callback, after the cast listeners have answered
     * STOPPED; if the status was already STOPPED, the release happens immediately.
     */
    public void setSessionStopped() {
        setStatus(SessionStatus.STOPPED, new DoneCallback() {
            @Override
            public void handleResult() {
                // release us from the session
                setSession(null);
            }
        });
    }

    /**
     * Returns null when no session is held.
     */
    public CastDevice getCastDevice() {
        if (session == null) {
            return null;
        }
        return session.getCastDevice();
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void addCastListener(int listener) {
        // The list is copy-on-write, so ids added from the JavaScript thread do not disturb
        // iteration on the main thread; duplicate ids are kept and each one is called.
        castListeners.add(listener);
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void removeCastListener(int id) {
        // Boxing selects List.remove(Object), which removes the value and not an index; only the
        // first matching entry is removed.
        castListeners.remove(new Integer(id));
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void endSession(final boolean stopCasting, final int callbackId) {

        // pass this as a runnable to the main handler
        postToMainWErrorCB(new Runnable() {
            @Override
            public void run() {

                // only end the session if it is still the current one
                if (session != null && sessionManager.getCurrentCastSession() == session) {
                    // The check on the line above ensures a session the manager now considers
                    // current but this bridge does not hold is never ended from here; either way,
                    // the media session is killed and the request is answered.
                    sessionManager.endCurrentSession(stopCasting);
                }

                // kill the media session
                killMediaSession();

                // tell JS we are fine
                callbackHandler.handle(callbackId);
            }
        }, callbackId);

    }



    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public String getStatus() {
        // Guards the JavaScript side against a null status by reporting STOPPED.
        if (status == null) {
            return SessionStatus.STOPPED.name();
        } else {
            return status.name();
        }
    }




    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void addMediaListener(int listener) {
        // Held in a plain list that is emptied only when the session is replaced; it is iterated
        // on the main thread in callMediaListeners.
        mediaListeners.add(listener);
    }


    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public MediaBridge getCurrentMediaBridge() {
        // Null until a media load succeeds, and reset when the session is replaced or the bridge
        // is destroyed.
        return mediaBridge;
    }


    /**
     * kill media session related classes to insure our current media session
     * does not receive events that will trigger js listeners that are no longer relevant
     */
    public void killMediaSession() {
        // Killing works by calling setSessionStopped: the status becomes STOPPED, cast listeners
        // are notified, and the session is then released, which also tells any media bridge the
        // session was killed.
        if (Log.isLoggable("CHROMECASTBRIDGE", Log.DEBUG)) {
            Log.d("CHROMECASTBRIDGE", "SessionBridge killMediaSession called sessionID" + (session != null ? session.getSessionId() : "no session") + "]");
        }

        // kill our media stuff
        setSessionStopped();
    }

    
    /**
     * With no session, the handler is called as fatal. The native receiver is registered only when
     * the namespace list is empty before the add, so each namespace registers once. For example, a
     * second listener on the same namespace is simply appended. Registration is posted to the main
     * thread while the id is added right away.
     */
    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void addMessageListener(String namespace, int callback) {
        // make sure we have a session
        if (session == null) {
            illegalStateExceptionHandler.onIllegalStateException(new IllegalStateException("Session stopped"), true);
        } else {
            // what is or will be the size of our message listeners for this namespace
            if (!messageListeners.containsKey(namespace)) {
                // Copy-on-write lists let nativeMessageListener iterate while the JavaScript
                // thread adds or removes ids.
                messageListeners.put(namespace, new CopyOnWriteArrayList<Integer>());
            }

            // check whether this is the first listener for this namespace
            if (messageListeners.get(namespace).isEmpty()) {
                onMessageListenerAddedForNewNameSpace(namespace);
            }

            // add the listener
            messageListeners.get(namespace).add(callback);
        }
    }

    /**
     * Removing the last id posts the unregistration but leaves the empty list in the map, so the
     * next add sees it empty and registers the receiver again.
     */
    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void removeMessageListener(String namespace, int callback) {
        if (session == null) {
            illegalStateExceptionHandler.onIllegalStateException(new IllegalStateException("Session stopped"), true);
        } else {
            // No list means no listener was added for this namespace since the last session change.
            List<Integer> callbacks = messageListeners.get(namespace);
            if (callbacks != null) {
                // Boxed so the value is removed rather than the entry at that index.
                callbacks.remove(new Integer(callback));

                if (callbacks.isEmpty()) {
                    onNoMoreMessageListenersForNameSpace(namespace);
                }
            }
        }
    }

    /**
     * The JSON is parsed on the calling thread, so a malformed request is answered with
     * LOAD_MEDIA_FAILED at once and nothing is posted.
     */
    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void loadMedia(final String loadRequest, final int callbackId) {

        // create the JSONObject
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(loadRequest);

        } catch (JSONException e) {
            callbackHandler.error(callbackId, ErrorCode.LOAD_MEDIA_FAILED, "bad json object passed for loadRequestJSON");
            return;
        }

        // read in params
        final boolean autoplay = jsonObject.optBoolean("autoplay", true);

        // the current time is given in seconds, convert it to milliseconds for native
        final long currentTime = jsonObject.optLong("currentTime", 0) * 1000L;

        // May be null; when present, it is sent with the load options and also supplies the
        // sourceDescription for the new MediaBridge.
        final JSONObject customData = jsonObject.optJSONObject("customData");




        // make sure we run on the main handler
        postToMainWErrorCB(new Runnable() {
            // Captured inside run on the main thread, and used by the error path to detach the
            // metadata listener.
            RemoteMediaClient remoteMediaClient;

            // The success path can be reached from the metadata listener and the error path from
            // several places, including the load result callback built with this runnable; the
            // flag lets only the first outcome answer the JavaScript callback.
            public boolean alreadyCalledBack = false;

            // Stops any previous bridge, creates a new one on the session's current remote media
            // client, answers the request, routes audio, calls the media listeners, detaches the
            // metadata listener and finally pushes the current status to the cast listeners.
            final void onMediaLoadSuccessResult() {

                if (alreadyCalledBack) {
                    return;
                }
                alreadyCalledBack = true;

                if (Log.isLoggable("CHROMECASTBRIDGE", Log.DEBUG)) {
                    Log.d("CHROMECASTBRIDGE", "SessionBridge onMediaLoadSuccessResult");
                }

                // kill any previous media bridges
                if (mediaBridge != null) {
                    mediaBridge.onMediaSessionStopped();
                }

                // now we have a media bridge
                mediaBridge = new MediaBridge(session.getRemoteMediaClient(), callbackHandler, listenerCallbackHandler, illegalStateExceptionHandler);

                // Without custom data, the new bridge gets no source description.
                if (customData != null) {
                    JSONObject sourceDescription = customData.optJSONObject("sourceDescription");
                    mediaBridge.setSourceDescription(sourceDescription);
                }

                // we can tell JS we are happy
                callbackHandler.handle(callbackId);

                // route the audio stream to the cast device
                castAudioManager.setAudioStreamToCast();

                // and those media listeners
                callMediaListeners();

                // remove our listener from the remote media client
                if (session != null && session.getRemoteMediaClient() != null) {
                    // Detached so later metadata updates for other media do not keep reaching this
                    // one-shot request.
                    session.getRemoteMediaClient().removeListener(remoteMediaClientListener);
                }

                // since the media is now loaded, notify the cast listeners
                AsyncListenerExecutor.executeAll(createAsyncListeners(castListeners), status, DoneCallback.NOOP_DONECALLBACK);
            }

            // Answers the request with LOAD_MEDIA_FAILED and the given message, detaches the
            // metadata listener if a client was captured, then pushes the unchanged status to the
            // cast listeners.
            final void onMediaLoadError(String message) {

                if (alreadyCalledBack) {
                    return;
                }
                alreadyCalledBack = true;

                Log.d("CHROMECASTBRIDGE", "SessionBridge onMediaLoadError");

                // load call has failed the media player
                callbackHandler.error(callbackId, ErrorCode.LOAD_MEDIA_FAILED, message);

                // remove any media listeners we might have added here
                if (remoteMediaClient != null) {
                    remoteMediaClient.removeListener(remoteMediaClientListener);
                }

                // notify the cast listeners of the current status
                AsyncListenerExecutor.executeAll(createAsyncListeners(castListeners), status, DoneCallback.NOOP_DONECALLBACK);
            }

            // Only onMetadataUpdated acts: any player state other than IDLE counts as a successful
            // load, while an IDLE state leaves the outcome to the load result.
            final RemoteMediaClient.Listener remoteMediaClientListener = new RemoteMediaClient.Listener() {

                @Override
                public void onStatusUpdated() {

                }

                @Override
                public void onMetadataUpdated() {
                    MediaPlayerState playerState = null;
                    if (remoteMediaClient != null) {
                        // Reads the state from the session's current client rather than the
                        // captured one.
                        playerState = MediaPlayerState.fromInt(session.getRemoteMediaClient().getPlayerState());

                        // any state other than idle means the media was loaded
                        if (playerState != MediaPlayerState.IDLE) {
                            onMediaLoadSuccessResult();
                        }
                    } else {
                        // Reached only if no client was captured in run, which ends the request
                        // with an error.
                        onMediaLoadError("No RemoteMediaClient");
                    }

                    if (Log.isLoggable("CHROMECASTBRIDGE", Log.DEBUG)) {
                        Log.d("CHROMECASTBRIDGE", "RemoteMediaClient.Listener onMetadataUpdated, PlayerState [" + playerState + "]");
                    }
                }

                @Override
                public void onQueueStatusUpdated() {

                }

                @Override
                public void onPreloadStatusUpdated() {

                }

                @Override
                public void onSendingRemoteMediaRequest() {
                }

                @Override
                public void onAdBreakStatusUpdated() {
                }

            };

            // we invoke with the main thread
            @Override
            public void run() {


                // With no session, the client stays null and the load is reported below as "No
                // session".
                if (session != null) {
                    remoteMediaClient = session.getRemoteMediaClient();
                }

                try {
                    // The global instance is told a load was called on this bridge before any of
                    // the checks below, so it is told even when the load then fails.
                    GlobalChromecastImpl.getInstance().onMediaLoadCalled(SessionBridge.this);

                    if (remoteMediaClient == null) {
                        onMediaLoadError("No session");
                        return;
                    }


                    // create media info object using our MediaInfoHelper
                    MediaInfo mediaInfo = MediaInfoHelper.createMediaInfo(jsonObject);

                    // A null result from MediaInfoHelper ends the request with an error before the
                    // listener is attached or anything is sent.
                    if (mediaInfo == null) {
                        onMediaLoadError("Could not create media info");
                        return;
                    }
                    if (Log.isLoggable("CHROMECASTBRIDGE", Log.DEBUG)) {
                        String strLoadRequest = "no loadRequest";
                        if (jsonObject != null) {
                            strLoadRequest = jsonObject.toString();
                        }
                        Log.d("CHROMECASTBRIDGE", " load called in SessionBridge, loadRequest [" + strLoadRequest + "]");
                    }

                    // build the load options
                    MediaLoadOptions loadOptions = new MediaLoadOptions.Builder()
                            .setAutoplay(autoplay)
                            .setCustomData(customData)
                            .setPlayPosition(currentTime)
                            .build();

                    // add the media listener so we can notify when the current media changes
                    remoteMediaClient.addListener(remoteMediaClientListener);

                    // The listener is attached before load is issued so an early metadata update
                    // is not missed; the pending result goes to a MediaLoadResultCallback built
                    // with this runnable, using MEDIA_SESSION_WAIT_TIME as its wait.
                    final PendingResult<RemoteMediaClient.MediaChannelResult> pendingResult = remoteMediaClient.load(mediaInfo, loadOptions);
                    PendingResultHelper.ResultCallback<RemoteMediaClient.MediaChannelResult> resultCallback = new MediaLoadResultCallback(this);
                    PendingResultHelper.handleResultCallbackWithCustomCallback(callbackId, pendingResult, MEDIA_SESSION_WAIT_TIME, resultCallback);

                } catch (IllegalStateException e) {
                    // The JavaScript request gets the error first; the handler is then called as
                    // fatal and kills the media session.
                    onMediaLoadError("IllegalStateException occured: " + e.getMessage());
                    illegalStateExceptionHandler.onIllegalStateException(e, true);
                }
            }
        }, callbackId);
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void sendMessage(final String nameSpace, final String message, final int callbackId) {
        postToMainWErrorCB(new Runnable() {
            @Override
            public void run() {

                // get pendingResult if we arent handled yet
                PendingResult<Status> pendingResult = null;
                // The message is sent only when a session exists, it has a remote media client and
                // the status is not STOPPED; otherwise the request fails immediately.
                if (session == null || session.getRemoteMediaClient() == null || !isAlive()) {
                    // nop
                } else {
                    pendingResult = session.sendMessage(nameSpace, message);
                }

                // register callbacks
                if (pendingResult != null) {
                    // The result is routed to callbackHandler under this request's id, with a 3000
                    // wait.
                    PendingResultHelper.handleResultCallbackWithId(callbackId, pendingResult, 3000, callbackHandler);
                } else {
                    callbackHandler.error(callbackId);
                }
            }
        }, callbackId);
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public boolean isMute() {
        // Returns the cached flag and does not query the receiver.
        return mute;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public double getVolume() {
        // Always reports full volume, whatever the receiver's level.
        return 1.0;
    }

    @JavascriptInterface
    @org.xwalk.core.JavascriptInterface
    public void setReceiverMuted(final boolean muted, final int callbackId) {
        // The local mute flag changes only if session.setMute returns without throwing, and the
        // request is answered only after all cast listeners have finished. Because both exceptions
        // are caught here, the wrapper's catch is never used for this call: an IOException just
        // fails the request, while an IllegalStateException also goes to the handler as non-fatal.
        postToMainWErrorCB(new Runnable() {
            @Override
            public void run() {

                if (session == null) {
                    callbackHandler.error(callbackId);
                } else {
                    try {
                        session.setMute(muted);
                        mute = muted;

                        AsyncListenerExecutor.executeAll(createAsyncListeners(castListeners), status, new DoneCallback() {
                            @Override
                            public void handleResult() {
                                callbackHandler.handle(callbackId);
                            }
                        });

                    } catch (IllegalStateException e) {
                        callbackHandler.error(callbackId, null, e.getMessage());
                        illegalStateExceptionHandler.onIllegalStateException(e);
                    } catch (IOException e) {
                        callbackHandler.error(callbackId, null, e.getMessage());
                    }
                }
            }
        }, callbackId);
    }

    /**
     * Pushes STOPPED and schedules the session release, unregisters from the session manager and
     * the global registry, and drops the media bridge; the release may complete only after the
     * cast listeners answer.
     */
    public void onDestroy() {
        setSessionStopped();
        sessionManager.removeSessionManagerListener(castSessionManagerListener, CastSession.class);
        GlobalChromecastImpl.getInstance().unRegisterSessionBridge(this);
        mediaBridge = null;
    }

    /**
     * Only the starting, started, start-failed and ended events act here; suspend, resume and
     * ending events are ignored.
     */
    private class BridgeSessionManagerListener implements SessionManagerListener<CastSession> {
        @Override
        public void onSessionEnding(CastSession castSession) {
            // nop
        }

        @Override
        public void onSessionSuspended(CastSession castSession, int i) {
            // NOP
        }

        @Override
        public void onSessionStarting(CastSession castSession) {
            if (Log.isLoggable("CHROMECASTBRIDGE", Log.DEBUG)) {
                Log.d("CHROMECASTBRIDGE", "SessionBridge CastSessession.Listener onSessionStarting, sessionID [" + castSession.getSessionId() + "]");
            }

            // only take the session when a session request is pending
            if (sessionRequestCallbackId != -1) {
                // Adopting here, before onSessionStarted, gives the bridge the session early
                // enough that the started event passes the identity check below.
                setSession(castSession);

                updateInternalStatus();
            }

        }

        @Override
        public void onSessionResumeFailed(CastSession castSession, int i) {
            // nop
        }

        @Override
        public void onSessionResumed(CastSession castSession, boolean b) {
            // nop
        }

        @Override
        public void onSessionResuming(CastSession castSession, String s) {
            // nop
        }

        @Override
        public void onSessionStarted(CastSession castSession, String sessionId) {
            if (Log.isLoggable("CHROMECASTBRIDGE", Log.DEBUG)) {
                Log.d("CHROMECASTBRIDGE", "SessionBridge CastSessession.Listener onSessionStarted, sessionID [" + castSession.getSessionId() + "]");
            }
            // Sessions this bridge did not adopt in onSessionStarting are ignored.
            if (session == castSession) {
                onSessionStarted(castSession, sessionId);
            }
        }

        @Override
        public void onSessionStartFailed(CastSession castSession, final int error) {
            if (Log.isLoggable("CHROMECASTBRIDGE", Log.DEBUG)) {
                Log.d("CHROMECASTBRIDGE", "SessionBridge CastSessession.Listener onSessionStartFailed, sessionID [" + castSession.getSessionId() + "]");
            }
            // STOPPED is pushed to the listeners first; only after they answer are the session
            // listener told about the failure and the session released. The local variable keeps
            // the failed session for that callback.
            if (session == castSession) {

                final CastSession session = castSession;
                setStatus(SessionStatus.STOPPED, new DoneCallback() {
                    @Override
                    public void handleResult() {

                        // pass the failure to the session listener
                        sessionListener.notifySessionStartFailed(session, error);

                        // clear us from the session
                        setSession(null);
                    }
                });
            }
        }

        @Override
        public void onSessionEnded(CastSession castSession, int error) {
            if (Log.isLoggable("CHROMECASTBRIDGE", Log.DEBUG)) {
                Log.d("CHROMECASTBRIDGE", "SessionBridge CastSessession.Listener onSessionStarted, sessionID [" + castSession.getSessionId() + "]");
            }
            // Only the adopted session's end stops the bridge; other sessions ending have no
            // effect.
            if (castSession == session) {

                // kill the media session
                killMediaSession();
            }
        }
    }

    /**
     * Reacts to receiver events by recomputing the status and calling the cast listeners with the
     * alive flag; some handlers post this work to the main thread and others run it on the calling
     * thread.
     */
    private class BridgeSessionCastListener extends Cast.Listener {
        @Override
        public void onApplicationStatusChanged() {

            // post to the main handler
            postToMain(new Runnable() {
                @Override
                public void run() {
                    updateInternalStatus();

                    callJsCastListeners();
                }
            });
        }

        @Override
        public void onApplicationDisconnected(int errorCode) {

            // post to the main handler
            postToMain(new Runnable() {
                @Override
                public void run() {
                    updateInternalStatus();

                    callJsCastListeners();
                }
            });
        }

        @Override
        public void onApplicationMetadataChanged(ApplicationMetadata applicationMetadata) {
            if (Log.isLoggable("CHROMECASTBRIDGE", Log.DEBUG)) {
                Log.d("CHROMECASTBRIDGE", "BridgeSessionCastListener onApplicationMetadataChanged, applicationMetadata [" + applicationMetadata + "]");
            }
            // Runs on the thread the framework calls this on, without posting to the handler.
            updateInternalStatus();

            callJsCastListeners();
        }

        @Override
        public void onVolumeChanged() {
            postToMain(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (session != null) {
                            // Refreshes the cached mute flag from the receiver, so isMute reflects
                            // changes made outside this bridge.
                            mute = session.isMute();
                        }
                    } catch (IllegalStateException e) {
                        illegalStateExceptionHandler.onIllegalStateException(e);
                    }
                    updateInternalStatus();

                    callJsCastListeners();
                }
            });
        }

        @Override
        public void onActiveInputStateChanged(int activeInputState) {
            // Also runs on the calling thread, without posting.
            updateInternalStatus();

            callJsCastListeners();
        }

        @Override
        public void onStandbyStateChanged(int standbyState) {
            updateInternalStatus();

            callJsCastListeners();
        }
    }

    /**
     * Illegal cast state exception handler, will ensure that certain classes are killed and
     * errors are logged
     */
    public class IllegalCastStateExceptionHandler {

        /**
         * The non-fatal variant only logs and leaves the session untouched.
         */
        public void onIllegalStateException(IllegalStateException e) {
            onIllegalStateException(e, false);
        }

        /**
         * When killSession is true, the media session is killed through killMediaSession, which
         * stops the status and releases the session; otherwise the exception is only logged.
         */
        public void onIllegalStateException(IllegalStateException e, boolean killSession) {
            if (Log.isLoggable("CHROMECASTBRIDGE", Log.DEBUG)) {
                Log.d("CHROMECASTBRIDGE", " onIllegalStateException e.getMessage() [" + e.getMessage() + "], fatal [" + killSession + "]");
            }
            if (killSession) {
                // kill the media session
                killMediaSession();
            }
        }
    }

    /**
     * Shared with each MediaBridge created on a successful load, so their failures follow the same
     * rules.
     */
    final IllegalCastStateExceptionHandler illegalStateExceptionHandler;
}
