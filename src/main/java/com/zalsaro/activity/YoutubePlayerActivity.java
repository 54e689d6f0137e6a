/*
 * Plays one YouTube video, named by the "contentKey" intent extra, in full screen. onCreate
 * initializes the official YouTube player view, and on success the video is loaded and the player
 * made full screen; leaving full screen closes the activity. If initialization fails, the
 * standalone YouTube player intent is tried through startActivityForResult. When no activity can
 * handle that intent, a second player view from the android-youtube-player library loads the video
 * instead. onActivityResult closes the activity after the standalone player returns, unless it
 * reports an error the user can fix.
 */
package com.zalsaro.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.zalsaro.common.util.StateBarUtils;
import com.zalsaro.home.R;

import java.util.List;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

/**
 * ARouter can open this activity under this path.
 */
@Route(path = "/tablet/YoutubePlayerActivity")
public class YoutubePlayerActivity extends YouTubeBaseActivity implements
        YouTubePlayer.OnInitializedListener {


    private static final String DEVELOPER_KEY = "YOUR_YOUTUBE_API_KEY";
    /**
     * Request code for the standalone player intent; onActivityResult acts only on results
     * carrying it.
     */
    private static final int RECOVERY_REQUEST = 1;
    /**
     * The second player view; it is hidden when the official player initializes or when the
     * standalone intent is launched, and used only when neither works.
     */
    public com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView playerView;
    public YouTubePlayerView youTubeView;
    /**
     * Set only in onInitializationSuccess, so it stays null until then; onResume and onDestroy
     * check for that.
     */
    public YouTubePlayer player;
    /**
     * Created in onCreate and attached to the player on successful initialization; every callback
     * in both listener classes is empty.
     */
    public PlayerStateListener stateListener;
    public PlaybackListener playbackListener;
    /**
     * Replaced in onCreate by the intent extra, which is null if the extra is absent.
     */
    public String contentKey = "";
    /**
     * Starts false; onCreate passes its current value to setFullscreen, which only picks the
     * status bar style.
     */
    public boolean fullscreen;

    /**
     * 打开YouTube播放页面
     */
    public static void launch(Context context, String contentKey) {
        // The extra key must match the one onCreate reads.
        Intent intent = new Intent(context, YoutubePlayerActivity.class);
        intent.putExtra("contentKey", contentKey);
        context.startActivity(intent);
    }

    /**
     * Passing TRANSPARENT makes setSystemUiStyle use the main_bg colour.
     */
    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
        setSystemUiStyle(this.fullscreen, Color.TRANSPARENT);
    }
    /**
     * 用于设置状态栏颜色以及系统栏样式
     *
     * @param fullscreen 为true时使用浅色状态栏样式
     */
    public void setSystemUiStyle(boolean fullscreen, int statusBarColor) {
        Window window = getWindow();
        // TRANSPARENT acts as "use the default": e.g. setFullscreen(true) gives a main_bg status
        // bar, never a transparent one.
        if (statusBarColor == Color.TRANSPARENT) {
            window.setStatusBarColor(getResources().getColor(R.color.main_bg));
        } else {
            window.setStatusBarColor(statusBarColor);
        }
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23 (M); below that
        // StateBarUtils.StatusBarLightMode is called whatever the fullscreen flag is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (fullscreen) {
                // setSystemUiVisibility replaces all earlier flags, so a later call, such as
                // enterImmersiveMode at the end of onCreate, overrides these.
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        } else {
            StateBarUtils.StatusBarLightMode(this);
        }
    }

    public final boolean isIntentResolvable(Intent intent) {
        // True only when at least one installed activity can handle the intent.
        List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent, 0);
        return list != null && !list.isEmpty();
    }

    //优先使用外部YouTube播放器，不可用时使用内置播放器
    public final void launchStandalonePlayer(String vid) {
        // Start at 0 ms, autoplay on, lightbox mode off.
        Intent intent = YouTubeStandalonePlayer.createVideoIntent(this, DEVELOPER_KEY, vid, 0, true, false);
        if (intent != null) {
            // If the standalone player can run, the second view is hidden and the intent started;
            // otherwise the second view plays the video.
            if (isIntentResolvable(intent)) {
                playerView.setVisibility(View.GONE);
                startActivityForResult(intent, RECOVERY_REQUEST);
            } else {
                // Only onReady does anything: it loads contentKey from 0 seconds, the same value
                // onInitializationFailure passes in as vid.
                playerView.addYouTubePlayerListener(new YouTubePlayerListener() {
                    @Override
                    public void onReady(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer) {
                        youTubePlayer.loadVideo(contentKey, 0F);
                    }

                    @Override
                    public void onApiChange(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer) {

                    }

                    @Override
                    public void onVideoId(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer, String value) {

                    }

                    @Override
                    public void onPlaybackQualityChange(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer, PlayerConstants.PlaybackQuality value) {

                    }

                    @Override
                    public void onCurrentSecond(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer, float value) {

                    }

                    @Override
                    public void onVideoDuration(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer, float value) {

                    }

                    @Override
                    public void onError(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer, PlayerConstants.PlayerError value) {

                    }

                    @Override
                    public void onStateChange(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer, PlayerConstants.PlayerState value) {

                    }

                    @Override
                    public void onPlaybackRateChange(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer, PlayerConstants.PlaybackRate value) {

                    }

                    @Override
                    public void onVideoLoadedFraction(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer, float value) {

                    }
                });
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code are ignored.
        if (requestCode == RECOVERY_REQUEST && resultCode != RESULT_OK) {
            YouTubeInitializationResult errorReason = YouTubeStandalonePlayer.getReturnedInitializationResult(data);
            // A dialog is shown only for errors the user can fix; other failures close the activity.
            if (errorReason.isUserRecoverableError()) {
                errorReason.getErrorDialog(this, 0).show();
            } else {
                finish();
            }
        } else if (requestCode == RECOVERY_REQUEST) {
            // A successful return also closes the activity, so the only return that keeps it open
            // is a fixable error with its dialog shown.
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below.
        setContentView(R.layout.activity_youtube_player);
        // Runs before enterImmersiveMode because setSystemUiVisibility overwrites flags, so the
        // immersive flags set last are the ones that stay.
        setFullscreen(fullscreen);
        contentKey = getIntent().getStringExtra("contentKey");
        youTubeView = (YouTubePlayerView) findViewById(R.id.youtube_view);
        playerView = (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) findViewById(R.id.youtube_player_view);
        // The outcome arrives at onInitializationSuccess or onInitializationFailure on this
        // activity.
        youTubeView.initialize(DEVELOPER_KEY, this);

        stateListener = new PlayerStateListener();
        playbackListener = new PlaybackListener();
        enterImmersiveMode();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // player is null if initialization never succeeded.
        if (this.player != null) {
            player.release();
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider,
                                        YouTubeInitializationResult errorReason) {
        // Initialization failure hands off to the standalone player or to the second view,
        // whichever is available.
        launchStandalonePlayer(contentKey);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider,
                                        YouTubePlayer player, boolean wasRestored) {
        // Hides the second view so only the official player shows.
        playerView.setVisibility(View.GONE);
        this.player = player;
        player.setPlayerStateChangeListener(stateListener);
        player.setPlaybackEventListener(playbackListener);
        player.setOnFullscreenListener(new YouTubePlayer.OnFullscreenListener() {
            @Override
            public void onFullscreen(boolean isFullscreen) {
                // Leaving full screen restores the system bars and closes the activity, so leaving
                // full screen is how the user leaves playback.
                if (!isFullscreen) {
                    showSystemUi();
                    finish();
                }
            }
        });
        // A restored player keeps its own state; only a fresh initialization loads contentKey and
        // forces full screen.
        if (!wasRestored) {
            player.loadVideo(contentKey);
            player.setFullscreen(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back with a paused or stopped player resumes playback in full screen; before
        // initialization succeeds, player is null and nothing happens.
        if (player != null && !player.isPlaying()) {
            player.play();
            player.setFullscreen(true);
        }
    }

    /**
     * 播放事件处理
     */
    public final class PlaybackListener implements YouTubePlayer.PlaybackEventListener {

        /**
         * Attached in onInitializationSuccess; every playback callback is left empty.
         */
        @Override
        public void onPlaying() {
        }

        @Override
        public void onPaused() {
        }

        @Override
        public void onStopped() {
        }

        @Override
        public void onBuffering(boolean arg0) {
        }

        @Override
        public void onSeekTo(int arg0) {
        }

    }

    /**
     * 播放器状态处理
     */
    public final class PlayerStateListener implements YouTubePlayer.PlayerStateChangeListener {

        /**
         * Attached in onInitializationSuccess; every state callback is left empty.
         */
        @Override
        public void onLoading() {
        }

        @Override
        public void onLoaded(String arg0) {
        }

        @Override
        public void onAdStarted() {
        }

        @Override
        public void onVideoStarted() {
        }

        @Override
        public void onVideoEnded() {
        }

        @Override
        public void onError(YouTubePlayer.ErrorReason arg0) {
        }

    }

    /**
     * 进入沉浸模式
     */
    public void enterImmersiveMode() {
        // Hides the status and navigation bars; with IMMERSIVE_STICKY, a swipe shows them only for
        // a while, and the LAYOUT flags let content draw beneath them.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /**
     * 恢复系统UI
     */
    public void showSystemUi() {
        // SYSTEM_UI_FLAG_VISIBLE is 0, so this clears every flag, the immersive ones included.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_VISIBLE);
    }
}
