package com.valsafen.android.internal.exoplayer.bridge.events;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.valsafen.android.internal.exoplayer.TheoExoPlayer;

/**
 * Maps ExoPlayer state changes, errors and processed seeks onto forwarder calls; every other
 * callback forwards nothing.
 */
public class ExoPlayerEventListener implements Player.EventListener {

    private final ExoPlayerEventForwarder forwarder;
    private final TheoExoPlayer player;

    public ExoPlayerEventListener(ExoPlayerEventForwarder forwarder, TheoExoPlayer player) {
        this.forwarder = forwarder;
        this.player = player;
    }


    public void onTimelineChanged(Timeline timeline, Object manifest) {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // Error types outside the three cases below leave this empty, so ERROR is then forwarded
        // with an empty string.
        String errorType = "";
        switch (error.type) {
        case ExoPlaybackException.TYPE_SOURCE:
            errorType += "Source";
            break;
        case ExoPlaybackException.TYPE_RENDERER:
            errorType += "Rendering";
            break;
        case ExoPlaybackException.TYPE_UNEXPECTED:
            errorType += "Unexpected";
            break;
        }

        forwarder.onError(errorType);
    }

    /**
     * Nothing is forwarded unless playWhenReady, read from the player rather than the parameter,
     * is true. IDLE and BUFFERING then map to onPause, READY to onPlay and ENDED to onEnded.
     * onPlay emits only while the player itself is in STATE_READY, onPause only while it is not.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // playbackState is an int representing current state: Player.STATE_IDLE, Player.STATE_BUFFERING, Player.STATE_READY or Player.STATE_ENDED
        // playWhenReady is a boolean indicating the current intent, NOT the current state, of the player.
        if (player.getPlayWhenReady()) {
            switch (playbackState) {
            case Player.STATE_IDLE:
                forwarder.onPause();
                break;
            case Player.STATE_BUFFERING:
                forwarder.onPause();
                break;
            case Player.STATE_READY:
                forwarder.onPlay();
                break;
            case Player.STATE_ENDED:
                forwarder.onEnded();
                break;
            default:
            }
        }
    }

    /**
     * SEEKED is sent once the player has processed the seek, not when the seek was requested.
     */
    @Override
    public void onSeekProcessed() {
        forwarder.onSeeked();
    }


    @Override
    public void onPositionDiscontinuity(int reason) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }
}
