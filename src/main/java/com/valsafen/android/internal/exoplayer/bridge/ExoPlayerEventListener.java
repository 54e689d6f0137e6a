/*
 * Turns player callbacks into JSON events sent to one script callback id. Play, pause and ended
 * events come from state changes while the player wants to play, errors carry a category label,
 * and each processed seek sends an event. The other listener callbacks are left empty. onPlay and
 * onPause are extra entry points outside the listener interface that report only while the player
 * is ready.
 */
package com.valsafen.android.internal.exoplayer.bridge;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.valsafen.android.internal.cast.chromecast.bridge.JavaScriptCallbackHandler;
import com.valsafen.android.internal.exoplayer.TheoExoPlayer;
import com.valsafen.android.internal.exoplayer.bridge.events.ExoPlayerEvent;
import com.valsafen.android.internal.exoplayer.bridge.events.ExoPlayerEventType;
import com.valsafen.android.internal.player.ValsaFenSerializer;

/**
 * Event listener which maps exoplayer events to JavaScriptCallbackHandler.
 * <p>
 * Only few events are forwarded.
 */
public class ExoPlayerEventListener implements Player.EventListener {

    private TheoExoPlayer player;
    private int callbackId;
    private JavaScriptCallbackHandler callbackHandler;

    public ExoPlayerEventListener(TheoExoPlayer player, JavaScriptCallbackHandler callbackHandler, int callbackId) {
        this.player = player;
        this.callbackHandler = callbackHandler;
        this.callbackId = callbackId;
    }

    private void sendEvent(ExoPlayerEvent event) {
        // Each event is serialised to JSON and delivered with the callback id fixed at
        // construction.
        String json = ValsaFenSerializer.toJson(event);
        callbackHandler.handle(callbackId, json);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    public void onPause() {
        // Sent only in the READY state; calls made while idle, buffering or ended produce no
        // event.
        if (player.getPlaybackState() == Player.STATE_READY) {
            sendEvent(new ExoPlayerEvent(ExoPlayerEventType.PAUSE));
        }
    }

    public void onPlay() {
        if (player.getPlaybackState() == Player.STATE_READY) {
            sendEvent(new ExoPlayerEvent(ExoPlayerEventType.PLAY));
        }
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        String message;
        // The error type is mapped to a short label; an unrecognised type yields an empty string,
        // but the error event is still sent.
        switch (error.type) {
            case ExoPlaybackException.TYPE_SOURCE:
                message = "Source";
                break;
            case ExoPlaybackException.TYPE_RENDERER:
                message = "Rendering";
                break;
            case ExoPlaybackException.TYPE_UNEXPECTED:
                message = "Unexpected";
                break;
            default:
                message = "";
                break;
        }
        sendEvent(new ExoPlayerEvent(ExoPlayerEventType.ERROR, message));
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Reads the player's current playWhenReady rather than the argument, and sends nothing
        // while it is false. For example, with playWhenReady true and a change from BUFFERING to
        // READY, the script first receives PAUSE and then PLAY, so buffering is reported as a
        // pause.
        if (player.getPlayWhenReady()) {
            switch (playbackState) {
                case Player.STATE_IDLE:
                case Player.STATE_BUFFERING:
                    sendEvent(new ExoPlayerEvent(ExoPlayerEventType.PAUSE));
                    break;
                case Player.STATE_READY:
                    sendEvent(new ExoPlayerEvent(ExoPlayerEventType.PLAY));
                    break;
                case Player.STATE_ENDED:
                    sendEvent(new ExoPlayerEvent(ExoPlayerEventType.ENDED));
                    break;
            }
        }
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onSeekProcessed() {
        // Sent for every processed seek, whatever the playback state.
        sendEvent(new ExoPlayerEvent(ExoPlayerEventType.SEEKED));
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    /**
     * Not marked as an override, and it does nothing.
     */
    public void onTimelineChanged(Timeline timeline, Object manifest) {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }
}
