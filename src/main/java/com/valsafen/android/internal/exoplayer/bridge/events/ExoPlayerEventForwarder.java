/*
 * Turns player and video-renderer callbacks into JSON events and passes each one to the
 * JavaScriptCallbackHandler, tagged with the callbackId given at construction. It builds its own
 * ExoPlayerEventListener and ExoVideoRendererEventListener, and each keeps a reference back to
 * this forwarder so it can call the on* methods here. No events flow until start() attaches both
 * listeners to the player, and stop() detaches the same two instances.
 */
package com.valsafen.android.internal.exoplayer.bridge.events;

import com.google.android.exoplayer2.Player;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.valsafen.android.internal.cast.chromecast.bridge.JavaScriptCallbackHandler;
import com.valsafen.android.internal.exoplayer.MetricsDTO;
import com.valsafen.android.internal.exoplayer.TheoExoPlayer;
import com.valsafen.android.internal.player.ValsaFenSerializer;

public class ExoPlayerEventForwarder {

    private ExoVideoRendererEventListener rendererListener;
    private ExoPlayerEventListener playerListener;
    private JavaScriptCallbackHandler callbackHandler;
    private TheoExoPlayer player;
    private int callbackId;


    public ExoPlayerEventForwarder(TheoExoPlayer player, JavaScriptCallbackHandler handler, int callbackId) {
        this.player = player;
        this.callbackHandler = handler;
        this.callbackId = callbackId;
        this.rendererListener = new ExoVideoRendererEventListener(this);
        this.playerListener = new ExoPlayerEventListener(this, player);
    }

    /**
     * Every event leaves through this method: it is serialized with ValsaFenSerializer and then
     * handed to the handler under this forwarder's callbackId.
     */
    private void sendEvent(ExoPlayerEvent event) {
        String eventJson = ValsaFenSerializer.toJson(event);
        callbackHandler.handle(callbackId, eventJson);
    }

    public void onEnded() {
        sendEvent(new ExoPlayerEvent(ExoPlayerEventType.ENDED));
    }

    public void onError(String errorString) {
        sendEvent(new ExoPlayerEvent(ExoPlayerEventType.ERROR, errorString));
    }

    public void onMetricsChange(int count) {
        // The metrics are serialized to a JSON string first, and that string becomes the event's
        // payload, so the receiver gets JSON text nested inside the event JSON.
        String metricsJSON = GsonInstrumentation.toJson(new Gson(), new MetricsDTO(count));
        sendEvent(new ExoPlayerEvent(ExoPlayerEventType.METRICS_CHANGE, metricsJSON));
    }

    public void onPause() {
        // PAUSE is sent only while the player is not in STATE_READY (idle or buffering); once
        // ready this call does nothing.
        if (player.getPlaybackState() != Player.STATE_READY) {
            sendEvent(new ExoPlayerEvent(ExoPlayerEventType.PAUSE));
        }
    }

    /**
     * This mirrors onPause: PLAY goes out only when the player reports STATE_READY at the moment
     * of the call.
     */
    public void onPlay() {
        int state = player.getPlaybackState();
        if (state == Player.STATE_READY) {
            sendEvent(new ExoPlayerEvent(ExoPlayerEventType.PLAY));
        }
    }

    public void onSeeked() {
        sendEvent(new ExoPlayerEvent(ExoPlayerEventType.SEEKED));
    }

    public void start() {
        player.addListener(playerListener);
        player.addVideoDebugListener(rendererListener);
    }

    /**
     * Removal works because both listener fields are created once in the constructor and reused.
     * The renderer listener's dropped-frame total is not cleared here.
     */
    public void stop() {
        player.removeListener(playerListener);
        player.removeVideoDebugListener(rendererListener);
    }
}
