// Stand-in for the HBO SDK's player view (com.teldetor.sdk, neither in the tree nor served): a frame that
// holds the ExoPlayer it plays through. HBO's streams can't be had here, so a play request is answered
// with the API error the SDK reports for a customer it doesn't know.
package com.teldetor.sdk.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.teldetor.sdk.bean.PlayBackBean;
import com.teldetor.sdk.bean.TrackBean;
import com.teldetor.sdk.bean.response.ContentBean;
import com.teldetor.sdk.bean.response.ParentalControlResp;

import java.util.List;

public class HboPlayerView extends FrameLayout {
    private SimpleExoPlayer player;
    private HboPlayViewCallback callback = new HboPlayViewCallback();

    public HboPlayerView(Context context) {
        this(context, null);
    }

    public HboPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public void setPlayer(SimpleExoPlayer player) {
        this.player = player;
    }

    public void setHboPlayViewCallback(HboPlayViewCallback callback) {
        this.callback = callback;
    }

    public void playContent(String partnerVideoId) {
        callback.onAPIError(new IllegalStateException("Authentication Failed"));
    }

    public void playLive(String liveChannelId, String token, String channelPartnerId, String language) {
        callback.onAPIError(new IllegalStateException("Authentication Failed"));
    }

    public void changeVideoLanguageTrack(TrackBean track) {
    }

    public void changeAudioLanguageTrack(TrackBean track) {
    }

    public void changeSubtitleLanguageTrack(TrackBean track) {
    }

    public void forward(int seconds) {
        if (player != null) player.seekTo(player.getCurrentPosition() + seconds * 1000L);
    }

    public void rewind(int seconds) {
        if (player != null) player.seekTo(Math.max(0, player.getCurrentPosition() - seconds * 1000L));
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /** What the view reports while it plays; every method does nothing unless overridden. */
    public static class HboPlayViewCallback {
        public void onAPIError(Throwable error) {
        }

        public void onTracks(TrackSelector trackSelector, List<TrackBean> quality, List<TrackBean> audio,
                List<TrackBean> subtitle) {
        }

        public void onPlayerError(ExoPlaybackException error) {
        }

        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        public boolean isShowSlate(PlayBackBean playBackBean) {
            return false;
        }

        public void onBackBtnClick() {
        }

        public void onStartPlay(PlayBackBean playBackBean) {
        }

        /** A content behind the parental PIN; the callback takes the PIN the viewer enters. */
        public void onNeedPin(ContentBean contentBean, ParentalControlResp value, PINCallback callback) {
        }
    }

    public interface PINCallback {
        void onPin(String pin);
    }
}
