/*
 * Connects a Cast RemoteMediaClient to JavaScript. JavaScript reads cached playback state through
 * getters and sends commands through methods that report back by callback id. The two SDK
 * listeners registered in the constructor keep that cache current, covering progress, duration,
 * player state, idle reason, tracks, buffers, source description and capabilities. Each update
 * pushes an "active" boolean to every JavaScript update listener. Commands are posted to the main
 * looper. onMediaSessionStopped unregisters the SDK listeners, forces IDLE/INTERRUPTED, sends one
 * last notification and drops all JavaScript listeners.
 */
package com.valsafen.android.internal.cast.chromecast.bridge.session.media;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.valsafen.android.api.player.DoneCallback;
import com.valsafen.android.internal.cast.chromecast.MediaInfoHelper;
import com.valsafen.android.internal.cast.chromecast.bridge.CastBridgeJsListenerHandler;
import com.valsafen.android.internal.cast.chromecast.bridge.JavaScriptCallbackHandler;
import com.valsafen.android.internal.cast.chromecast.bridge.pendingresult.PendingResultHelper;
import com.valsafen.android.internal.cast.chromecast.bridge.session.SessionBridge;
import com.valsafen.android.internal.player.ValsaFenSerializer;
import com.valsafen.android.internal.util.AsyncListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MediaBridge {
  private static final String TAG = "CHROMECASTBRIDGE";

  /**
   * Keyed by the JavaScript listener id. Synchronized because WebView JavaScript interface calls
   * run off the main thread while SDK callbacks add and read entries.
   */
  private final Map<Integer, AsyncListener> updateListeners = Collections.synchronizedMap(new HashMap<Integer, AsyncListener>());
  private final RemoteMediaClient remoteMediaClient;
  private final JavaScriptCallbackHandler callbackHandler;

  /**
   * Stream position in milliseconds. Negative values are never stored, so the last good position
   * is kept.
   */
  private long progress = 0;
  private Handler handler;

  //Some nullable fields
  private IdleReason idleReason = null;
  /**
   * Stays UNKNOWN until the first status update arrives.
   */
  private MediaPlayerState mediaPlayerState = MediaPlayerState.UNKNOWN;

  // json field
  private JSONObject sourceDescription;
  private JSONObject buffers;
  private JSONObject tracks;

  // other
  private double playbackRate = 1.0d;
  private long duration = 0;
  private long[] activeTrackIds = new long[0];
  /**
   * Also serves as the lock for its own rebuild and serialization.
   */
  private List<String> capabilities = new ArrayList<>();

  private final CastBridgeJsListenerHandler listenerCallbackHandler;
  private com.valsafen.android.internal.cast.chromecast.bridge.session.SessionBridge.IllegalCastStateExceptionHandler illegalStateExceptionHandler;

  /**
   * Registered in the constructor with a 200 ms interval, so it pushes position, duration and a
   * notification about five times a second during playback.
   */
  private RemoteMediaClient.ProgressListener progressListener = new RemoteMediaClient.ProgressListener() {
    @Override
    public void onProgressUpdated(long progressMsArg, long durationMsArg) {
      MediaBridge.this.setProgressMs(progressMsArg);
      MediaBridge.this.setDurationMs(durationMsArg);
      notifyUpdateListeners();
    }
  };

  private RemoteMediaClient.Listener remoteMediaListener = new RemoteMediaClient.Listener() {
    @Override
    public void onStatusUpdated() {
      // State and idle reason are updated before notifying, so the active flag sent to listeners
      // reflects this status.
      setIdleReason(remoteMediaClient.getIdleReason());
      setMediaState(remoteMediaClient.getPlayerState());

      if(remoteMediaClient.getMediaStatus() != null) {
        setProgressMs(remoteMediaClient.getMediaStatus().getStreamPosition());
      }
      // The cache is refreshed before notifying, so listeners that call the getters on
      // notification see the new tracks and buffers.
      updateMediaStatusData();
      notifyUpdateListeners();
    }

    @Override
    public void onMetadataUpdated() {
      // Metadata changes refresh the cached JSON but send no notification.
      updateMediaStatusData();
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

  public MediaBridge(RemoteMediaClient remoteMediaCl, JavaScriptCallbackHandler callbackHandler, CastBridgeJsListenerHandler listenerCallbackHandler,
                     SessionBridge.IllegalCastStateExceptionHandler illegalStateExceptionHandler) {
    this.remoteMediaClient = remoteMediaCl;
    this.callbackHandler = callbackHandler;
    this.listenerCallbackHandler = listenerCallbackHandler;
    this.illegalStateExceptionHandler = illegalStateExceptionHandler;
    // Commands are posted through this main-looper handler rather than run on the JavaScript
    // interface thread.
    handler = new Handler(Looper.getMainLooper());
    remoteMediaClient.addListener(remoteMediaListener);
    remoteMediaClient.addProgressListener(progressListener,200);
    // Seeds the duration before the first progress callback. A negative value leaves it at 0.
    setDurationMs(remoteMediaClient.getStreamDuration());
    // Leaves the list empty if the client has no media status yet.
    updateInternalCapabilities();
  }

  /**
   * A second registration with the same id replaces the earlier listener.
   */
  private <T> void addUpdateListener(Integer cbId, AsyncListener<T> listener){
    updateListeners.put(cbId,listener);
  }

  private void notifyUpdateListeners() {
    if(Log.isLoggable(TAG,Log.DEBUG)){
      Log.d(TAG,"MediaBridge notifyUpdateListeners updateListeners.size() [" + updateListeners.size() + "]");
    }
    // Iterates over a snapshot, so listeners added or removed during notification do not disturb
    // the loop.
    List<AsyncListener> handlers = new ArrayList<>(updateListeners.values());
    // False only for IDLE with reason NONE. For example, IDLE+FINISHED gives true, PLAYING gives
    // true, and IDLE with a null reason gives true because null is not NONE.
    final boolean mediaSessionIsActive = mediaPlayerState != MediaPlayerState.IDLE || idleReason != IdleReason.NONE;
    for (AsyncListener listener : handlers) {
      listener.listen(mediaSessionIsActive, DoneCallback.NOOP_DONECALLBACK);
    }
  }

  /**
   * Only IllegalStateException is caught. It fails the JavaScript callback first and is then
   * handed to the session's handler. Other exceptions are not caught here.
   */
  private void postToMainWErrorCB (final Runnable runnable, final int callbackId) {
    handler.post(new Runnable() {
      public void run() {
        try {
          runnable.run();
        } catch (IllegalStateException ise) {
          callbackHandler.error(callbackId);
          illegalStateExceptionHandler.onIllegalStateException(ise);
        }
      }
    });
  }
  private void setDurationMs(long durationMsArg) {
    if(durationMsArg >= 0){
      this.duration = durationMsArg;
    }
  }
  /**
   * The SDK's integer idle reason is mapped through IdleReason.fromInt.
   */
  private void setIdleReason(int mediaStateInt) {
    this.setIdleReason(IdleReason.fromInt(mediaStateInt));
  }
  private void setIdleReason(IdleReason reason) {
    this.idleReason = reason;
  }
  private void setMediaSessionState(MediaPlayerState sessionState) {
    this.mediaPlayerState = sessionState;
  }

  private void setMediaState(int mediaStateInt) {
    this.setMediaSessionState(MediaPlayerState.fromInt(mediaStateInt));
  }
  private void setProgressMs(long progressMsArg) {
    if(progressMsArg >= 0) {
      this.progress = progressMsArg;
    }
  }
  /**
   * Uses a default result timeout of 3000 ms.
   */
  private void setStdResultCallback(int callbackId01, PendingResult<RemoteMediaClient.MediaChannelResult> pendingResult) {
    setStdResultCallback(callbackId01, pendingResult, 3000L);
  }

  private void setStdResultCallback(int callbackId01, PendingResult<RemoteMediaClient.MediaChannelResult> pendingResult, long timeOut) {
    // PendingResultHelper waits for the result and reports success or failure for this callback id
    // through callbackHandler.
    PendingResultHelper.handleResultCallbackWithId(callbackId01, pendingResult, timeOut, callbackHandler);
  }

  private void updateInternalCapabilities() {
    synchronized (capabilities) {
      // Clearing first means a missing client or status yields an empty list rather than stale
      // commands.
      capabilities.clear();
      if (remoteMediaClient == null) {
        return;
      }
      MediaStatus mediaStatus = remoteMediaClient.getMediaStatus();
      if (mediaStatus == null) {
        return;
      }
      // Each supported Cast command flag adds one string name, so the list holds between zero and
      // four entries.
      if (mediaStatus.isMediaCommandSupported(MediaStatus.COMMAND_PAUSE)) {
        capabilities.add("PAUSE");
      }
      if (mediaStatus.isMediaCommandSupported(MediaStatus.COMMAND_SEEK)) {
        capabilities.add("SEEK");
      }
      if (mediaStatus.isMediaCommandSupported(MediaStatus.COMMAND_SET_VOLUME)) {
        capabilities.add("STREAM_VOLUME");
      }
      if (mediaStatus.isMediaCommandSupported(MediaStatus.COMMAND_TOGGLE_MUTE)) {
        capabilities.add("STREAM_MUTE");
      }
    }
  }

  @org.xwalk.core.JavascriptInterface
  @android.webkit.JavascriptInterface
  public void addUpdateListener(int listenerId) {
    final int localListenerId = listenerId;
    // Each notification forwards the active flag to JavaScript under this listener id.
    this.addUpdateListener(listenerId, new AsyncListener<Boolean>(){
      @Override
      public void listen(Boolean value, DoneCallback callback)  {
        listenerCallbackHandler.handleWithCallback(localListenerId, callback, value);
      }});
  }

  @org.xwalk.core.JavascriptInterface
  @android.webkit.JavascriptInterface
  public String getActiveTrackIds() {
    return ValsaFenSerializer.toJson(activeTrackIds);
  }

  @org.xwalk.core.JavascriptInterface
  @android.webkit.JavascriptInterface
  public String getBuffers() {
    // Null until a status update's custom data has carried a buffers object.
    return (this.buffers == null) ? null : JSONObjectInstrumentation.toString(this.buffers);
  }

  @org.xwalk.core.JavascriptInterface
  @android.webkit.JavascriptInterface
  public double getDuration() {
    // Converts milliseconds to seconds, so 90500 ms becomes 90.5.
    return duration / 1000.00d; // time in seconds
  }

  @org.xwalk.core.JavascriptInterface
  @android.webkit.JavascriptInterface
  public double getEstimatedTime() {
    // Holds the latest value from either the progress listener or a status update's stream
    // position, in seconds.
    return progress / 1000.00d; // time in seconds
  }

  @org.xwalk.core.JavascriptInterface
  @android.webkit.JavascriptInterface
  public String getIdleReason() {
    // The enum name, or null when no reason has been set.
    String reason = (this.idleReason == null) ? null : this.idleReason.name();
    //Only return reason if state is IDLE, even if reason isn't null
    return (this.mediaPlayerState != MediaPlayerState.IDLE) ? null : reason;
  }

  @org.xwalk.core.JavascriptInterface
  @android.webkit.JavascriptInterface
  public String getMediaPlayerState() {
    return this.mediaPlayerState.name();
  }

  @org.xwalk.core.JavascriptInterface
  @android.webkit.JavascriptInterface
  public double getPlaybackRate() {
    // Holds 1.0 until a media status with media info has been processed.
    return this.playbackRate;
  }

  @org.xwalk.core.JavascriptInterface
  @android.webkit.JavascriptInterface
  public String getSourceDescription() {
    // Set either by setSourceDescription or from status custom data, whichever ran last.
    return (this.sourceDescription == null) ? null : JSONObjectInstrumentation.toString(this.sourceDescription);
  }

  @org.xwalk.core.JavascriptInterface
  @android.webkit.JavascriptInterface
  public void getStatus(int callbackId01) {
    // a single notify includes calling the update listeners
    notifyUpdateListeners();
    // Acknowledges the callback after listeners are notified. Nothing is re-read from the client,
    // so cached state is what gets reported.
    callbackHandler.handle(callbackId01);
  }

  @org.xwalk.core.JavascriptInterface
  @android.webkit.JavascriptInterface
  public String getSupportedMediaCommands() {
    synchronized (capabilities) {
      // Serializes under the same lock as the rebuild, so the JSON never reflects a half-built
      // list.
      return ValsaFenSerializer.toJson(capabilities);
    }
  }

  @org.xwalk.core.JavascriptInterface
  @android.webkit.JavascriptInterface
  public String getTracks() {
    return (this.tracks == null) ? null : JSONObjectInstrumentation.toString(this.tracks);
  }

  public void onMediaSessionStopped() {
    if(Log.isLoggable(TAG,Log.DEBUG)){
      Log.d(TAG," onMediaSessionStopped() {\n");
    }
    // Unregisters the SDK listeners before forcing the state, so late SDK callbacks cannot
    // overwrite IDLE/INTERRUPTED.
    remoteMediaClient.removeListener(remoteMediaListener);
    remoteMediaClient.removeProgressListener(progressListener);
    setMediaSessionState(MediaPlayerState.IDLE);
    setIdleReason(IdleReason.INTERRUPTED);
    // Listeners receive true here, because the reason INTERRUPTED is not NONE.
    notifyUpdateListeners();
    // Cleared only after the final notification, so every listener receives it.
    updateListeners.clear();
  }

  public void onSessionKilled() {
    if(Log.isLoggable(TAG,Log.DEBUG)){
      Log.d(TAG,"MediaBridge onSessionKilled");
    }
    // Same cleanup as a stopped media session.
    onMediaSessionStopped();
  }

  @org.xwalk.core.JavascriptInterface
  @android.webkit.JavascriptInterface
  public void pause(final int callbackId01) {
    postToMainWErrorCB(new Runnable() {
      public void run() {
        // Runs on the main thread. The pause result reaches JavaScript through the callback id
        // with a 3 s timeout.
        setStdResultCallback(callbackId01, remoteMediaClient.pause());
      }
    }, callbackId01);
  }

  @org.xwalk.core.JavascriptInterface
  @android.webkit.JavascriptInterface
  public void play(final int callbackId01) {
    postToMainWErrorCB(new Runnable() {
      public void run() {
        setStdResultCallback(callbackId01, remoteMediaClient.play());
      }
    }, callbackId01);
  }

  @org.xwalk.core.JavascriptInterface
  @android.webkit.JavascriptInterface
  public void removeUpdateListener(int listenerId) {
    // The int is boxed to match the keys added by addUpdateListener. An unknown id does nothing.
    updateListeners.remove(listenerId);
  }

  @org.xwalk.core.JavascriptInterface
  @android.webkit.JavascriptInterface
  public void seek(final double currentTime, final int callbackId01) {
    postToMainWErrorCB(new Runnable() {
      public void run() {
        // Converts seconds to milliseconds with truncation, so 12.3456 s becomes 12345 ms.
        setStdResultCallback(callbackId01, remoteMediaClient.seek((long) (currentTime * 1000)));
      }
    }, callbackId01);
  }

  @org.xwalk.core.JavascriptInterface
  @android.webkit.JavascriptInterface
  public void setActiveTrackIds(final String activeIdsJson, final int callbackId01) {
    postToMainWErrorCB(new Runnable() {
      public void run() {
        Gson mGson01 = new Gson();
        // Parses a JSON array such as "[1,2]" into the track ids to activate.
        long[] mediaTrackIds = (long[]) GsonInstrumentation.fromJson(mGson01, activeIdsJson, long[].class);
        setStdResultCallback(callbackId01, remoteMediaClient.setActiveMediaTracks(mediaTrackIds));
      }
    }, callbackId01);
  }

  /**
   * A later status whose custom data holds a sourceDescription object overwrites this value.
   */
  public void setSourceDescription(JSONObject sourceDescription) {
    this.sourceDescription = sourceDescription;
  }

  @org.xwalk.core.JavascriptInterface
  @android.webkit.JavascriptInterface
  public void stop(final int callbackId01) {
    if(Log.isLoggable(TAG,Log.DEBUG)) {
      Log.d(TAG, "MediaBridge stop() cb [" + callbackId01 + "]");
    }
    postToMainWErrorCB(new Runnable() {
      public void run() {
        // Runs on the main thread with the same 3 s result timeout as the other commands.
        setStdResultCallback(callbackId01, remoteMediaClient.stop());
      }
    }, callbackId01);
  }


  /**
   * Called by both SDK listener callbacks. It reads the client's current status into the cached
   * fields.
   */
  public void updateMediaStatusData() {
    MediaStatus mediaStatus = remoteMediaClient.getMediaStatus();

    // Without media info, the whole cache is left untouched.
    if (mediaStatus == null || mediaStatus.getMediaInfo() == null ) {
      return;
    }
    JSONObject customData = mediaStatus.getCustomData();
    JSONObject newTracks = null;
    if (customData == null) {
      // With no custom data, tracks are built from the media info track list, and buffers and
      // source description keep their old values.
      newTracks = MediaInfoHelper.createJsonTracks(mediaStatus.getMediaInfo().getMediaTracks());
    } else {
      // With custom data, each field is replaced only when present as a JSON object. Tracks do not
      // fall back to the media info list.
      newTracks = customData.optJSONObject("tracks");
      JSONObject newBuffers = customData.optJSONObject("buffers");
      if (newBuffers != null) {
        this.buffers = newBuffers;
      }
      JSONObject newSourceDescription = customData.optJSONObject("sourceDescription");
      if (newSourceDescription != null) {
        this.sourceDescription = newSourceDescription;
      }
    }
    if (newTracks != null) {
      this.tracks = newTracks;
    }
    // Unlike the JSON fields, active track ids and playback rate are overwritten on every call
    // that gets this far.
    this.activeTrackIds = mediaStatus.getActiveTrackIds();
    this.playbackRate = mediaStatus.getPlaybackRate();

    // Capabilities are rebuilt from the same status on every call that gets this far.
    updateInternalCapabilities();
  }

}
