/*
 * Adapts HboPlayerView's callback to HBOPlayerActivity, sending track lists, player and API
 * errors, state changes, back presses, playback start, slate decisions and parental PIN requests
 * to native methods.
 */
package tv.mola.app.modules.HBO.activity;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.teldetor.sdk.bean.PlayBackBean;
import com.teldetor.sdk.bean.TrackBean;
import com.teldetor.sdk.bean.response.ContentBean;
import com.teldetor.sdk.bean.response.ParentalControlResp;
import com.teldetor.sdk.player.HboPlayerView;

import java.util.List;

class HboPlayerCallback extends HboPlayerView.HboPlayViewCallback{
    private final HBOPlayerActivity playerActivity;

    static {
        System.loadLibrary("outcrop");
    }

    HboPlayerCallback(HBOPlayerActivity activity)
    {
        playerActivity = activity;
    }
        /**
         * Receives audio, video and subtitle tracks as separate TrackBean lists beside the
         * TrackSelector.
         */
        @Override
        public native void onTracks(TrackSelector trackSelectionArray,
                             List<TrackBean> audioList,
                             List<TrackBean> videoList,
                             List<TrackBean> subtitleList);

        @Override
        public native void onPlayerError(@NonNull ExoPlaybackException e);

        @Override
        public native void onPlayerStateChanged(boolean isPlaying, int state);

        @Override
        public native void onBackBtnClick();


        @Override
        public native void onStartPlay(@NonNull PlayBackBean playBackBean);

        /**
         * The only callback here that returns a value: its boolean goes back to the player view
         * for the given PlayBackBean.
         */
        @Override
        public native boolean isShowSlate(@NonNull PlayBackBean playBackBean);

        @Override
        public native void onAPIError(@NonNull Throwable e);

        /**
         * Gets the content, its parental-control response and a PINCallback supplied by the player
         * view.
         */
        @Override
        public native void onNeedPin(ContentBean contentBean, ParentalControlResp value, HboPlayerView.PINCallback callback);



}
