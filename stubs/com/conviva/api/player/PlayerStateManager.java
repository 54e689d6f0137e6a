// Stand-in for Conviva's legacy PlayerStateManager (gone from the served SDK 4.x): keeps the player state and
// metrics the player reports, for an analytics session.
package com.conviva.api.player;

public class PlayerStateManager {
    public enum PlayerState { STOPPED, PLAYING, BUFFERING, PAUSED }

    private PlayerState playerState = PlayerState.STOPPED;
    private int bitrateKbps;
    private int renderedFrameRate;
    private int videoWidth;
    private int videoHeight;
    private int seekEnds;

    public void setPlayerState(PlayerState state) {
        playerState = state;
    }

    public PlayerState getPlayerState() {
        return playerState;
    }

    public void setBitrateKbps(int bitrateKbps) {
        this.bitrateKbps = bitrateKbps;
    }

    public void setRenderedFrameRate(int renderedFrameRate) {
        this.renderedFrameRate = renderedFrameRate;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setPlayerSeekEnd() {
        seekEnds++;
    }
}
