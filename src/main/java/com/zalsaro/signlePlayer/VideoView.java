/*
 * Hosts one shared player inside a FrameLayout and moves it between the inline, full-screen,
 * tiny-window and picture-in-picture layouts. The constructor builds a black containerLayout that
 * holds the PlayerControlView and a ProgressBar. initPlayer then registers this view with the
 * VideoPlayerManager singleton, attaches a PlayerEventListener, and inserts the render and
 * subtitle views when the manager reports them. Player callbacks (ready, buffering, idle, error,
 * ended) drive the controls, the keep-screen-on window flag and a self-rescheduling progress loop
 * on progressHandler. The flags pausedByUser, pausedByPip and mPlayWhenReady are shared by the
 * control, gesture, lifecycle and PiP broadcast paths, so each play or pause route sets them in a
 * set order around the manager call.
 */
package com.zalsaro.signlePlayer;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Rational;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.zalsaro.common.bean.player.QualityInfo;
import com.zalsaro.common.bean.player.VideoInfo;
import com.zalsaro.common.util.LogUtil;
import com.zalsaro.common.util.UserInfoUtils;
import com.zalsaro.network.bean.EpisodeInfo;
import com.zalsaro.network.viewModel.WeMediaViewModel;
import com.zalsaro.player.PlayerControlView;
import com.zalsaro.player.R;
import com.zalsaro.renderView.SurfaceRenderView;
import com.zalsaro.renderView.TextureRenderView;

import java.util.ArrayList;
import java.util.List;

import compat.SdkCheck;

import controller.AdController;

import helper.GestureHelper;
import helper.PlayErrorType;
import helper.PlayerEventListener;

import listener.GestureListener;
import listener.PlayControlListener;
import listener.PlaybackListener;

import model.OnShortVideoShownListener;
import model.OnWindowDetachedListener;
import model.PlayData;
import model.VideoViewComparator;
import model.WindowType;

import settings.PlayInfoListener;
import settings.SettingsView;

import utils.DisplayUtils;
import utils.PlayStateListener;
import utils.PlayTimeTracker;
import utils.PlayerCallback;
import utils.ReportUtils;

/**
 * Video player view with support for multiple video types,
 * Picture-in-Picture mode, tiny window and full screen control.
 */
public class VideoView extends FrameLayout implements PlaybackListener, LifecycleObserver {
    /**
     * Message code for progressHandler; sendProgressUpdate and updateProgressInfo both remove
     * pending copies before posting, so only one refresh is ever queued.
     */
    private static final int UPDATE_PROGRESS = 1;
    /**
     * Jump size in milliseconds for the PiP forward and rewind actions. For example, at 62,700 ms
     * forward gives (62,700 + 15,000) / 1000 = 77 seconds, and seekRelative seeks to 77,000 ms, so
     * the 700 ms remainder is dropped.
     */
    private static final int TIME_SHIFT_INTERVAL = 15000;

    /**
     * Height-to-width factor 9/16 used by setupTinyWindow; a width of 570 px gives (int)(570 *
     * 0.5625) = 320 px, with the fraction truncated.
     */
    public final float RATIO_16_9 = 0.5625F;
    /**
     * Delay between progress refreshes; the loop re-posts itself at this interval only while the
     * player exists and is playing.
     */
    public final int UPDATE_INTERVAL_MS = 250;
    public final String TAG = "VideoView";

    // Configuration Fields
    public boolean normalHideLoading;
    /**
     * resumePlay starts playback only while this is false and pausedByPip is false, so the pause
     * paths set it to true before pausing and the play paths clear it. It is also passed to
     * setAutoPlayNext and hideOverlays.
     */
    public boolean mPlayWhenReady = true;
    /**
     * Overwritten in initPlayerWithOptions from playInfoListener whenever that listener returns a
     * non-empty URL.
     */
    public String mPlayUrl = "";
    public WeMediaViewModel wemediaViewModel = new WeMediaViewModel();

    /**
     * When true, setOrientation never requests an activity orientation, toggleFullScreen and
     * resetWindow take their tiny-window branches, and setupTinyWindow uses a 260dp width instead
     * of 190dp.
     */
    public boolean isTinyWindow = false;
    /**
     * Holds the result of enterPictureInPictureMode. It blocks showTinyWindow and the detach
     * callback, and lets seekRelative run while the user has paused.
     */
    public boolean isPipMode = false;
    /**
     * Compared against "CLIPS", "CACHE", "LIVE", "TIME SHIFT", "EMPTY" and "DOU YIN LIST". Several
     * paths call equals on it directly, so it must not be set to null.
     */
    public String videoType = "MOVIES";

    // Core components
    public WindowType windowType = WindowType.NORMAL;
    /**
     * The default never matches, so isPlayerViewAttachable and equals both return false until
     * setComparator installs a real comparator.
     */
    public VideoViewComparator comparator = new VideoViewComparator() {
        @Override
        public boolean matches(VideoView videoView) {
            return false;
        }
    };
    public PlayerControlView controlView;
    public OnTinyWindowCloseListener tinyWindowCloseListener;
    public OnPlaceholderClickListener placeholderListener;
    public FrameLayout containerLayout;
    public View renderView;
    public PlayerEventListener exoListener;
    @SuppressLint("HandlerLeak")
    public final Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == UPDATE_PROGRESS) {
                updateProgressInfo();
            }
        }
    };
    /**
     * Set when pausePlay runs while the activity is in PiP, or when the PiP pause action arrives.
     * While set, it blocks resumePlay until a play, forward or rewind broadcast or a double tap
     * clears it.
     */
    public boolean pausedByPip = false;
    /**
     * Settings-panel callbacks. Track and quality switches restore the current content position
     * through seekToPositionInternal, which does nothing while pausedByUser is set.
     */
    public final SettingsView.OnSettingsChangeListener qualityListener = new SettingsView.OnSettingsChangeListener() {
        @Override
        public void onSpeedChanged(float f) {
            VideoPlayerManager.getInstance().setSpeed(f);
        }

        @Override
        public void onTrackChanged(VideoInfo videoInfo) {
            long currentPosition = VideoPlayerManager.getInstance().getContentPosition();
            seekToPositionInternal(currentPosition);
        }

        @Override
        public void onQualityChanged(QualityInfo qualityInfo, boolean b, int i) {
            // With the flag false, the stream URL is swapped and the position is kept. With it
            // true, playback is torn down through onPlayEndedReset.
            if (!b) {
                qualityIndex = i;
                // The position is read before setPlayUrl calls reload, so the seek afterwards
                // targets where playback was before the switch.
                long currentPosition = VideoPlayerManager.getInstance().getContentPosition();
                signCode = qualityInfo.signCode;
                encryptMethod = "aes128";
                setPlayUrl(qualityInfo.playUrl);
                seekToPositionInternal(currentPosition);
            } else {
                onPlayEndedReset();
            }
        }

        @Override
        public void onTrackSelected(VideoInfo videoInfo) {
            ReportUtils.report(videoInfo.trackSn, 1, VideoPlayerManager.getInstance().sessionId);
        }

        @Override
        public void onAspectRatioChanged(int aspectRatio) {
            // Only the two known render view classes take an aspect ratio; a null or other render
            // view ignores the change.
            if (renderView != null) {
                if (renderView instanceof SurfaceRenderView) {
                    SurfaceRenderView surfaceRenderView = (SurfaceRenderView) renderView;
                    surfaceRenderView.setAspectRatio(aspectRatio);
                } else if (renderView instanceof TextureRenderView) {
                    TextureRenderView textureRenderView = (TextureRenderView) renderView;
                    textureRenderView.setAspectRatio(aspectRatio);
                }
            }
        }
    };
    public PlayerCallback playerCallback;
    public PlayInfoListener playInfoListener;
    public AdController adController;
    public PictureInPictureParams.Builder pipParamsBuilder;
    /**
     * Read by onTinyWindowClose for its position and by resetPlayback for preview placeholder
     * text, so it must be set before the tiny window can be closed.
     */
    public PlayData data;
    public String signCode;
    public String encryptMethod;
    public GestureHelper gestureHelper;

    // State fields
    public boolean pausedByUser;
    public boolean rotateRequested;
    public boolean isFullScreen;
    public SubtitleView subtitleView;
    public ProgressBar progressBar;
    public PlayStateListener pipListener;
    public OnShortVideoShownListener shortVideoShownListener;
    public OnWindowDetachedListener detachedListener;
    public View mSlideMenuView;
    /**
     * Index reported by the last non-resetting quality change.
     */
    public int qualityIndex;
    /**
     * hasNextEpisode compares episodeIndex + 1 against the size of this list.
     */
    public List<EpisodeInfo> episodes;
    public int episodeIndex;
    public BroadcastReceiver pipReceiver;
    /**
     * Guards registerMediaControlReceiver against double registration and stopPlay against
     * unregistering a receiver that is not registered, which the platform rejects with an
     * exception.
     */
    private boolean pipReceiverRegistered;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the normal_hide_loading attribute. getIndexCount lists only attributes actually
     * present, so the field stays false when the layout omits it. initPlayerView then builds the
     * child views.
     */
    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PlayerView);
        final int N = a.getIndexCount();
        for (int i = 0; i < N; ++i) {
            int attr = a.getIndex(i);
            if (attr == R.styleable.PlayerView_normal_hide_loading) {
                normalHideLoading = a.getBoolean(attr, false);
            }
        }
        initPlayerView(context);
    }

    /**
     * Returns early once controlView exists, so a repeated call cannot add a second control layer.
     * Children are added in this order: containerLayout, then controlView, then the loading bar,
     * so the bar draws above the controls. Render and subtitle views are later inserted at indexes
     * 0 and 1, beneath both.
     */
    public void initPlayerView(final Context context) {
        if (controlView != null) {
            return;
        }
        // PictureInPictureParams needs API 26. Below that pipParamsBuilder stays null;
        // updatePipActions returns first on old versions, and enterPipMode is reached through
        // enterPipIfSupported, which checks the same level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            pipParamsBuilder = new PictureInPictureParams.Builder();
        }
        setBackgroundColor(getResources().getColor(R.color.black));
        controlView = new PlayerControlView(context);
        controlView.setPlayControlListener(new PlayControlListener() {
            @Override
            public void onRotate(boolean boo) {
                // Records the rotate request, then flips layout through toggleFullScreen.
                rotateRequested = boo;
                toggleFullScreen();
            }

            @Override
            public void onReplay() {
                replay();
            }

            @Override
            public void onFullScreen() {
                // Only enters full screen, never leaves it, and then reports the state that
                // results from the toggle.
                if (!isFullScreen) {
                    toggleFullScreen();
                }
                if (playInfoListener != null) {
                    playInfoListener.onFullScreenClick(isFullScreen);
                }
            }

            @Override
            public void onShare() {
            }

            @Override
            public void onLiveModeChanged(boolean isLive) {
                VideoPlayerManager.getInstance().setLiveMode(isLive);
            }

            /**
             * 底部控制的返回按钮
             */
            @Override
            public void onBack() {
                // For types other than CLIPS and CACHE, the first back press leaves full screen
                // and a later press reaches the activity. CLIPS and CACHE always go straight to
                // the activity.
                if (!videoType.equals("CLIPS") && !videoType.equals("CACHE")) {
                    if (isFullScreen) {
                        toggleFullScreen();
                    } else {
                        resolveActivity(getContext()).onBackPressed();
                    }
                    return;
                }
                resolveActivity(getContext()).onBackPressed();
            }

            @Override
            public void onError(int i, String str) {
                // Only code 4001 with a live player object retries. The retry button is hidden and
                // mPlayWhenReady is cleared so a later resumePlay can start playback.
                if (i == 4001 && VideoPlayerManager.getInstance().getPlayer() != null) {
                    controlView.setRetryVisible(false);
                    mPlayWhenReady = false;
                    VideoPlayerManager.getInstance().retry();
                }
            }

            @Override
            public void onMore() {

            }

            @Override
            public void onSeek(long longProgress) {
                if ("TIME SHIFT".equals(videoType)) {
                    UserInfoUtils.getTimeShiftDuration();
                    // The time shift seek listener is never set, so the seek takes the normal path
                }
                seekToPositionInternal(longProgress);
            }

            @Override
            public void onNextEpisode() {
            }

            @Override
            public void onSettings() {

            }

            /**
             * 点击关闭
             */
            @Override
            public void onTinyWindowClose() {
                if (tinyWindowCloseListener != null) {
                    // Passes the PlayData position to the close listener and dereferences data, so
                    // setData must have been called.
                    tinyWindowCloseListener.onTinyWindowClosed(data.getPosition());
                }
            }

            @Override
            public void onSeekStart() {
                // Stops the progress loop so periodic refreshes do not overwrite the drag
                // position; seekToPositionInternal restarts the loop when the drag ends.
                removeProgressMessages();
            }

            @Override
            public void onTrafficConfirm(boolean confirmed) {
                // Acceptance shows loading, builds the player and starts it. Refusal finishes the
                // hosting activity.
                if (confirmed) {
                    progressBar.setVisibility(View.VISIBLE);
                    // The traffic confirm listener is never set, so playback starts here
                    initPlayer();
                    startPlayingState();
                    return;
                }
                // 关闭
                resolveActivity(context).finish();
            }

            @Override
            public void onCollect(boolean isCollect) {
            }

            @Override
            public void onReload() {
                // Stops and releases the shared player, then resetPlayback clears the views and
                // flags; playback is not restarted here.
                VideoPlayerManager.getInstance().stop();
                VideoPlayerManager.getInstance().release();
                resetPlayback();
            }

            @Override
            public void onAdClick() {
                if (adController != null) {
                    adController.onAdClick();
                }
            }

            @Override
            public void onToggleOrientation() {
                toggleFullScreen();
            }

            @Override
            public void onLockChanged(boolean locked) {

            }

            @Override
            public void onPictureInPicture() {
                enterPipIfSupported(context);
            }

            @Override
            public void onPlayPause(boolean isPause) {
                // 播放按钮的点击
                if (isPause) {
                    mPlayWhenReady = true;
                    pausePlay();
                } else {
                    pausedByUser = false;
                    mPlayWhenReady = false;
                    resumePlay();
                }
            }

            @Override
            public void onStop() {
                onPlayEndedReset();
            }

            @Override
            public void onCastClick() {
                // Hands the current playback position and context to the listener.
                if (pipListener != null) {
                    pipListener.onCast(VideoPlayerManager.getInstance().getCurrentPosition(), getContext());
                }
            }
        });

        // Every movable part (render, subtitles, controls, loading bar, slide menu) lives in this
        // container, so full-screen and tiny modes only need to re-parent this one view into
        // android.R.id.content.
        containerLayout = new FrameLayout(getContext());
        containerLayout.setBackgroundColor(getResources().getColor(R.color.black));
        addView(containerLayout);
        containerLayout.addView(controlView);

        // 初始化loadingView
        addLoadingView();
    }

    /**
     * Does nothing without a listener. Otherwise, when play info exists, it uploads the position
     * in whole seconds (for example 125,900 ms / 1000 = 125), sets the play state to 0, and then
     * notifies the listener.
     */
    private void onPlaceholderClicked() {
        if (placeholderListener != null) {
            if (VideoPlayerManager.getInstance() != null && VideoPlayerManager.getInstance().getPlayInfo() != null) {
                new WeMediaViewModel().uploadPlayTime(VideoPlayerManager.getInstance().getPlayInfo().getContentId(),
                        VideoPlayerManager.getInstance().getCurrentPosition() / 1000L, "wemedia");
            }
            VideoPlayerManager.getInstance().setPlayState(0);
            placeholderListener.onClick();
        }
    }

    /**
     * @param context 上下文
     * @return Activity
     */
    public final Activity resolveActivity(Context context) {
        // Walks down the ContextWrapper chain until it finds an Activity; a context with no
        // Activity underneath yields null. Most callers use the result without a null check, so
        // the view must be created from an Activity context.
        if (context == null) {
            return null;
        } else if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return resolveActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * True only when the comparator accepts this view and the shared manager has not been
     * released.
     */
    public boolean isPlayerViewAttachable() {
        return comparator.matches(this) && !VideoPlayerManager.getInstance().isReleased();
    }

    public void showTinyWindow() {
        // Returns before any change while in PiP. Otherwise the window type is set to TINY before
        // initPlayer, so initPlayerWithOptions creates no GestureHelper for the small window.
        if (isPipMode) {
            // 画中画模式下不显示tiny模式
            return;
        }
        progressBar.setVisibility(View.GONE);
        controlView.setPlaceholderVisible(View.GONE);

        setWindowType(WindowType.TINY);
        // 设置小窗的位置与大小
        setupTinyWindow();
        // 初始化播放器
        initPlayer();
        // 开始播放
        startPlayingState();
        // 更新进度
        sendProgressUpdate();
        // 更新时间显示
        getControlView().setDuration(VideoPlayerManager.getInstance().getDuration());
        VideoPlayerManager.getInstance().setPlayState(0);
    }

    public void setPlayUrl(String url) {
        // Writes the URL into the manager's play info and reloads; getPlayInfo must already return
        // a value.
        VideoPlayerManager.getInstance().getPlayInfo().setPlayUrl(url);
        VideoPlayerManager.getInstance().reload();
    }

    /**
     * Builds three PiP actions in the order rewind, play/pause and forward. Forward and rewind use
     * fixed request codes 2050 and 2051, and play/pause uses button as its request code, so each
     * gets its own PendingIntent. FLAG_UPDATE_CURRENT replaces the extras of a matching existing
     * intent. FLAG_IMMUTABLE is added on Android 12 and later, where a mutability flag is
     * required.
     */
    public void updatePipActions(final int currentStateResId,
                                 final String currentStateTitle,
                                 final int actionCode,
                                 final int button) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        final List<RemoteAction> actions = new ArrayList<>();
        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        if (SdkCheck.isAtLeastS()) {
            flag |= PendingIntent.FLAG_IMMUTABLE;
        }
        final PendingIntent playPauseIntent = PendingIntent.getBroadcast(resolveActivity(getContext()),
                button,
                new Intent("media_control").putExtra("control_type", actionCode),
                flag);

        final PendingIntent forwardIntent = PendingIntent.getBroadcast(resolveActivity(getContext()), 2050,
                new Intent("media_control").putExtra("control_type", 2050), flag);
        final PendingIntent rewindIntent = PendingIntent.getBroadcast(resolveActivity(getContext()), 2051,
                new Intent("media_control").putExtra("control_type", 2051), flag);

        final RemoteAction rewind = new RemoteAction(Icon.createWithResource(resolveActivity(getContext()), R.drawable.ic_rewind_15), "rewind", "rewind", rewindIntent);
        actions.add(rewind);

        final Icon playPauseIcon = Icon.createWithResource(resolveActivity(getContext()), currentStateResId);
        final RemoteAction playPause = new RemoteAction(playPauseIcon, currentStateTitle, currentStateTitle, playPauseIntent);
        actions.add(playPause);

        final RemoteAction forward = new RemoteAction(Icon.createWithResource(resolveActivity(getContext()), R.drawable.ic_fast_forward_15), "fast_forward", "fast_forward", forwardIntent);
        actions.add(forward);

        pipParamsBuilder.setActions(actions);

        // The actions were already handed to setActions, but build reads the same objects, so
        // disabling them here still takes effect for LIVE streams.
        if ("LIVE".equals(videoType)) {
            forward.setEnabled(false);
            rewind.setEnabled(false);
        }
        // Failures while applying the params are printed and swallowed, so refreshing the PiP
        // buttons cannot end playback.
        try {
            resolveActivity(getContext()).setPictureInPictureParams(pipParamsBuilder.build());
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The render view goes in at index 0 so subtitles, controls and the loading bar draw above the
     * video.
     */
    public void addVideoView(View renderView) {
        if (renderView != null && isPlayerViewAttachable()) {
            containerLayout.removeView(renderView);
        }
        containerLayout.addView(renderView, 0);
        this.renderView = renderView;
    }

    /**
     * The view is recorded only when this view is attachable. It is removed from the container
     * before being added at index 1, just above the render view, so re-adding the same view does
     * not fail with "already has a parent".
     */
    public final void addSubtitleView(final SubtitleView view) {
        if (view != null && isPlayerViewAttachable()) {
            subtitleView = view;
        }
        containerLayout.removeView(view);
        containerLayout.addView(view, 1);
    }

    /**
     * Requests a 16:9 window and uses the view's visible screen bounds as the transition source.
     * isPipMode takes the platform's result. The media receiver is registered whatever the
     * outcome, so the PiP buttons can reach this view. Tiny windows are forced to landscape, then
     * the controls are shown and playback resumes.
     */
    public final void enterPipMode(final Activity resolveActivity) {
        pipParamsBuilder.setAspectRatio(new Rational(16, 9));
        final Rect desiredPos = new Rect();
        getGlobalVisibleRect(desiredPos);
        pipParamsBuilder.setSourceRectHint(desiredPos);
        isPipMode = resolveActivity.enterPictureInPictureMode(pipParamsBuilder.build());
        registerMediaControlReceiver();
        if (isPipMode && isTinyWindow) {
            setOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        controlView.showControlsForced();
        resumePlay();
    }

    /**
     * 切换设备方向控制
     */
    public void toggleFullScreen() {
        // Tiny-window mode is handled by exitFullScreenIfShowing. Otherwise the current
        // configuration is flipped: landscape requests portrait and portrait requests landscape,
        // and an undefined orientation changes nothing.
        VideoPlayerManager.getInstance().setPlayState(0);
        if (exitFullScreenIfShowing()) {
            return;
        }

        // 切换设备方向
        Configuration configuration = getResources().getConfiguration();
        final int orientation = configuration.orientation;

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 竖屏
            setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 横屏
            setOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * Animates over 300 ms from the current offset to 0 (show) or to the menu width (hide). The
     * last animator frame yields exactly the end value, so a hide leaves the menu GONE.
     */
    public final void animateSlideMenu(boolean show) {
        ValueAnimator animator;
        if (show) {
            animator = ValueAnimator.ofFloat(mSlideMenuView.getTranslationX(), 0f);
        } else {
            animator = ValueAnimator.ofFloat(mSlideMenuView.getTranslationX(), mSlideMenuView.getWidth());
        }
        animator.setDuration(300);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener((valueAnimator) -> {
            float value = (float) valueAnimator.getAnimatedValue();
            mSlideMenuView.setTranslationX(value);
            if (value == mSlideMenuView.getWidth()) {
                mSlideMenuView.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    /**
     * 小窗模式下按当前全屏状态切换方向
     *
     * @return 是否已处理
     */
    public final boolean exitFullScreenIfShowing() {
        // Applies only in tiny-window mode. It flips the orientation according to isFullScreen and
        // returns true so callers skip their normal path.
        boolean result = false;
        if (isTinyWindow) {
            if (isFullScreen) {
                setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                setOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            result = true;
        }
        return result;
    }

    /**
     * 快进或快退视频
     *
     * @param seconds 跳转到的秒数
     */
    public void seekRelative(long seconds) {
        if (pausedByUser && !isPipMode) {
            return;
        }
        VideoPlayerManager.getInstance().seekTo(seconds * 1000);
        VideoPlayerManager.getInstance().play();
        pausedByUser = false;
        long progress = VideoPlayerManager.getInstance().getDuration() / 2;
        updatePipActions(R.drawable.exo_icon_pause, resolveActivity(getContext()).getString(R.string.cast_pause), 2049, 2049);
    }

    /**
     * Releases gesture handling when present and always removes the manager's play counter.
     */
    public final void releaseDetector() {
        if (gestureHelper != null) {
            gestureHelper.release();
        }
        // 移除播放计数监听
        VideoPlayerManager.getInstance().releasePlayCounter();
    }

    public void enterFullScreen() {
        // Removes the container from both possible parents (removeView ignores non-children) and
        // then adds it to the activity content root at MATCH_PARENT so it covers the screen.
        // Gestures are re-enabled afterwards.
        removeView(containerLayout);
        ViewGroup fullScreenContainer = resolveActivity(getContext()).findViewById(android.R.id.content);
        fullScreenContainer.removeView(containerLayout);
        getControlView().clearPlaceholderState();

        // 设置全屏标识
        isFullScreen = true;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        fullScreenContainer.addView(containerLayout, params);
        updateControllerState();
    }

    public void setTinyWindowEnabled(boolean enabled) {
        isTinyWindow = enabled;
    }

    public VideoViewComparator getComparator() {
        return comparator;
    }

    public PlayerControlView getControlView() {
        if (controlView == null) {
            new Throwable("playControlView must user in playView init finish");
        }
        return controlView;
    }

    public PlayData getData() {
        return data;
    }

    public OnWindowDetachedListener getDetachedListener() {
        return detachedListener;
    }

    public long getDuration() {
        return VideoPlayerManager.getInstance().getDuration();
    }

    public WindowType getWindowType() {
        return windowType;
    }

    public final void seekToPositionInternal(long longProgress) {
        // 暂停时不跳转
        if (pausedByUser) {
            return;
        }

        VideoPlayerManager.getInstance().seekTo(longProgress);
        VideoPlayerManager.getInstance().play();
        sendProgressUpdate();
        pausedByUser = false;
    }

    /**
     * 设置屏幕方向并切换对应的窗口模式
     */
    public void setOrientation(final int orientation) {
        // Only PORTRAIT is treated as restore; every other value, landscape included, goes to
        // enterFullScreen. In tiny-window mode the activity orientation is left alone. The PiP
        // check needs API 24, and in PiP the view wraps its content instead of filling.
        if (!isTinyWindow) {
            resolveActivity(getContext()).setRequestedOrientation(orientation);
        }
        // 竖屏还原
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            if (isTinyWindow) {
                if (getWindowType() == WindowType.TINY) {
                    setupTinyWindow();
                    isFullScreen = false;
                } else {
                    resetWindow();
                }
            } else {
                // 重置全屏
                isFullScreen = false;
                if (adController != null) {
                    adController.dismiss();
                }
                if (playInfoListener != null) {
                    playInfoListener.onExitFullScreen();
                }

                if (mSlideMenuView != null) {
                    mSlideMenuView.setVisibility(View.GONE);
                }

                // 全屏状态栏/底部导航显示
                DisplayUtils.showSystemUI(getContext());
                if (getWindowType() == WindowType.TINY) {
                    setupTinyWindow();
                } else {
                    // The params are edited in place; the exitFullScreen call that follows adds
                    // the container back to this view, which requests a fresh layout.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (resolveActivity(getContext()).isInPictureInPictureMode()) {
                            ViewGroup.LayoutParams videoParams = getLayoutParams();
                            videoParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                            videoParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        } else {
                            ViewGroup.LayoutParams videoParams = getLayoutParams();
                            videoParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            videoParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        }
                    }
                    exitFullScreen();
                }
            }
        } else {
            // 全屏显示
            enterFullScreen();
        }
        if (controlView != null) {
            controlView.onOrientationChanged(orientation);
        }
    }

    public void exitFullScreen() {
        // Mirror of enterFullScreen: the container leaves the content root, returns to this view
        // at MATCH_PARENT, and the controls are told the orientation is portrait.
        removeView(containerLayout);
        ViewGroup fullScreenContainer = resolveActivity(getContext()).findViewById(android.R.id.content);
        fullScreenContainer.removeView(containerLayout);
        isFullScreen = false;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(containerLayout, params);
        controlView.onOrientationChanged(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void enterPipIfSupported(Context context) {
        // Gives up below API 26, on devices without the PiP feature, when no player exists or it
        // is not ready, or when the activity is already in PiP. Since API 29 the app-op is read
        // with unsafeCheckOpNoThrow, and before that with checkOp. Any mode other than
        // MODE_ALLOWED leads to the settings prompt.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !getContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
                || VideoPlayerManager.getInstance().getPlayer() == null
                || !VideoPlayerManager.getInstance().isReady()) {
            return;
        }
        if (resolveActivity(getContext()).isInPictureInPictureMode()) {
            return;
        }

        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        Activity activity = resolveActivity(getContext());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            int mode = appOpsManager.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                    context.getApplicationInfo().uid, context.getPackageName());
            if (mode == AppOpsManager.MODE_ALLOWED) {
                enterPipMode(activity);
            } else {
                showPipPermissionDialog(context, activity);
            }
        } else {
            int mode = appOpsManager.checkOp(AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                    context.getApplicationInfo().uid, context.getPackageName());
            if (mode == AppOpsManager.MODE_ALLOWED) {
                enterPipMode(activity);
            } else {
                showPipPermissionDialog(context, activity);
            }
        }
    }

    public final void setupTinyWindow() {
        // Detaches the container from both parents and then checks getParent, because addView
        // throws for a child that still has a parent. The window sits bottom-right with a 58dp
        // bottom margin and is 260dp wide in tiny-window mode or 190dp otherwise, with 16:9
        // height.
        removeView(containerLayout);
        ViewGroup smallWindowContainer = resolveActivity(getContext()).findViewById(android.R.id.content);
        containerLayout.setId(21);
        smallWindowContainer.removeView(containerLayout);
        final int smallWindowWidth = DisplayUtils.dp2px(getContext(), isTinyWindow ? 260.0F : 190.0F);
        final int smallWindowHeight = (int) (smallWindowWidth * RATIO_16_9);
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(smallWindowWidth, smallWindowHeight);
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        final int margin = DisplayUtils.dp2px(getContext(), 58.0F);
        params.setMargins(0, 0, 0, margin);

        if (containerLayout.getParent() != null) {
            throw new IllegalStateException("The specified VideoView already has a parent. You must call removeView() on the VideoView's parent first.");
        }
        controlView.showPlaceholder();
        smallWindowContainer.addView(containerLayout, params);
    }

    public void resetWindow() {
        // CLIPS and CACHE keep their current layout. Tiny-window mode re-parents the container
        // directly, and every other case restores portrait through setOrientation.
        String videoType = this.videoType;
        if (videoType != null && videoType.equals("CLIPS")) {
            return;
        }
        if (this.videoType.equals("CACHE")) {
            return;
        }
        isFullScreen = false;
        if (exitFullScreenIfShowing2()) {
            return;
        }
        setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Tiny-window counterpart of exitFullScreenIfShowing that moves the container back instead of
     * flipping orientation; returns true when it acted.
     */
    public final boolean exitFullScreenIfShowing2() {
        boolean result = false;
        if (isTinyWindow) {
            exitFullScreen();
            isFullScreen = false;
            result = true;
        }
        return result;
    }

    @Override
    public void onPlayerReady() {
        LogUtil.e("uploadPlayTime", "start");
        LogUtil.e(TAG, "ExoPlayer ready! ");
        LogUtil.e(TAG, "ExoPlayer ready! pos: " + VideoPlayerManager.getInstance().getContentPosition() + " max: " + VideoPlayerManager.getInstance().getDuration());
        PlayTimeTracker.getInstance().start();
        updateControllerState();
        sendProgressUpdate();
        controlView.setDuration(VideoPlayerManager.getInstance().getDuration());
        controlView.showTryCountdown();
        controlView.hideOverlays(VideoPlayerManager.getInstance().isReady(), mPlayWhenReady);
        progressBar.setVisibility(View.GONE);
        if (playerCallback != null) {
            playerCallback.onPrepared();
        }
        resolveActivity(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        containerLayout.setBackgroundColor(getResources().getColor(R.color.black));
    }

    @Override
    public void onPlayError(PlaybackException playbackException) {
        // A PiP activity is finished first. VOD-style types show the error state. For LIVE and
        // TIME SHIFT, a behind-live-window error restarts playback, and any other error retries
        // unless the user paused. Keep-screen-on is cleared in every case.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && resolveActivity(getContext()).isInPictureInPictureMode()) {
            resolveActivity(getContext()).finish();
        }
        if (!"LIVE".equals(videoType) && !"TIME SHIFT".equals(videoType)) {
            showErrorState();
        } else if (isBehindLiveWindowError(playbackException)) {
            VideoPlayerManager.getInstance().restart();
        } else if (!pausedByUser) {
            // 直播播放错误后 重试
            VideoPlayerManager.getInstance().retry();
        }

        LogUtil.e("onPlayError", playbackException.getMessage());
        Throwable playCause = playbackException.getCause();
        if (playCause instanceof HttpDataSource.HttpDataSourceException) {
            HttpDataSource.HttpDataSourceException exception2 = (HttpDataSource.HttpDataSourceException) playCause;
            LogUtil.e("onPlayError HttpDataSource", exception2.getMessage());
        }

        resolveActivity(getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public final void addLoadingView() {
        // A centred WRAP_CONTENT spinner; initPlayerView adds it after the controls, so it draws
        // above them.
        progressBar = new ProgressBar(getContext());
        int with = ViewGroup.LayoutParams.WRAP_CONTENT;
        FrameLayout.LayoutParams loadParam = new FrameLayout.LayoutParams(with, with, Gravity.CENTER);
        progressBar.setLayoutParams(loadParam);
        containerLayout.addView(progressBar);
    }

    @Override
    public void onPlayEnded() {
        LogUtil.e(TAG, "Playback ended!");
        if (videoType.equals("EMPTY")) {
            replay();
            return;
        }
        if (hasNextEpisode()) {
            return;
        }
        if (getWindowType() != WindowType.LIST && getWindowType() != WindowType.TINY) {
            pausePlay();
            controlView.showReplayButton();
            releaseDetector();
            progressBar.setVisibility(View.GONE);

            if (isFullScreen()) {
                if (mSlideMenuView != null) {
                    // In full screen the slide menu is shown fully open after playback finishes.
                    mSlideMenuView.setVisibility(View.VISIBLE);
                    mSlideMenuView.setTranslationX(0);
                }
            }
            // 去掉屏幕常亮
            resolveActivity(getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            return;
        }
        resetWindow();
        VideoPlayerManager.getInstance().stop();
        VideoPlayerManager.getInstance().release();
        resetPlayback();
    }

    public boolean isFullScreen() {
        return isFullScreen;
    }

    public final void updateControllerState() {
        // Does nothing until initPlayer has created a GestureHelper, which exists only for NORMAL,
        // FULLSCREEN and LIST windows. LIVE and TIME SHIFT are matched ignoring case.
        if (gestureHelper == null) return;
        gestureHelper.setLive(videoType.equalsIgnoreCase("LIVE") || videoType.equalsIgnoreCase("TIME SHIFT"));
        gestureHelper.enable();
    }

    @Override
    public void onPlayBuffering() {
        LogUtil.e(TAG, "Playback buffering!");
        progressBar.setVisibility(View.VISIBLE);
        controlView.setPlaceholderVisible(View.GONE);
        PlayTimeTracker.getInstance().pause();
        resolveActivity(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onPlayIdle() {
        LogUtil.e(TAG, "ExoPlayer idle!");
        resolveActivity(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public boolean equals(Object o) {
        // The result depends only on o being a VideoView and on this view's own comparator.
        return o instanceof VideoView && comparator.matches(this);
    }

    /**
     * 上下左右手势滑动处理
     */
    private class D1ExoGestureListener implements GestureListener {
        private D1ExoGestureListener() {
        }

        @Override
        public void onSeekEnd(boolean isFastForward, float seek) {
            // Seeks only when the gesture ended as a fast-forward, truncating the float target to
            // a long. The gesture overlay is hidden either way.
            if (isFastForward) {
                VideoPlayerManager.getInstance().seekTo((long) seek);
                controlView.onGestureSeekEnd();
            }
            controlView.hideGestureView();
        }

        @Override
        public void onBrightnessChanged(float brightness) {
            controlView.setGestureBrightness(brightness);
        }

        @Override
        public void onVolumeChanged(float volume) {
            controlView.setGestureVolume(volume);
        }

        @Override
        public void onSeekChanged(long duration, long mDuration) {
            // Stops the progress loop while dragging. If playback was held, the flag is cleared
            // and playback resumes, so the drag previews live video.
            removeProgressMessages();
            if (mPlayWhenReady) {
                mPlayWhenReady = false;
                resumePlay();
            }
            controlView.onFastForwardSeek(duration, mDuration);
        }

        @Override
        public void onDoubleTap() {
            // Toggles on the player's actual playing state; the resume path also clears
            // pausedByPip so resumePlay is not blocked.
            if (VideoPlayerManager.getInstance().isPlaying()) {
                mPlayWhenReady = true;
                pausePlay();
            } else {
                mPlayWhenReady = false;
                pausedByPip = false;
                resumePlay();
            }
        }

        @Override
        public void onSingleTap() {
            // An open slide menu consumes the tap and closes; otherwise the controls toggle.
            if (mSlideMenuView != null && mSlideMenuView.getVisibility() == View.VISIBLE) {
                animateSlideMenu(false);
                return;
            }
            controlView.toggleControls();
        }

        @Override
        public void onSlide(int mControlType, float mSlideOffset, float distanceX) {
            if (mSlideMenuView == null) {
                return;
            }

            // Any slide type makes the menu visible before the type checks.
            mSlideMenuView.setVisibility(View.VISIBLE);

            // 3: 打开侧滑菜单
            if (mControlType == 3
                    && mSlideOffset >= 0
                    && mSlideOffset <= mSlideMenuView.getWidth()) {
                mSlideMenuView.setTranslationX(mSlideOffset);
            }

            // 4: 关闭侧滑菜单
            if (mControlType == 4) {
                // Closing drags shift from the menu width. With a width of 600 and an offset of
                // -150 the translation is 450, which is accepted; an offset of -700 gives -100 and
                // is ignored.
                final int xOffset = (int) (mSlideOffset + mSlideMenuView.getWidth());
                if (xOffset >= 0 && xOffset <= mSlideMenuView.getWidth()) {
                    mSlideMenuView.setTranslationX(xOffset);
                }
            }
        }

        @Override
        public void onSlideEnd(float distance, int mControlType) {
            if (mSlideMenuView != null && mControlType == 4) {
                // Integer division sets the threshold. With a width of 600 it is 150: a 100 px
                // release slides the menu to its width and hides it, and a 200 px release slides
                // it to 0.
                animateSlideMenu(!(Math.abs(distance) < mSlideMenuView.getWidth() / 4));
            }
        }

        @Override
        public void onLongPress() {
        }
    }

    private void updateProgressInfo() {
        // Refreshes only while a player exists and is playing, so pausing ends the loop and
        // sendProgressUpdate has to restart it. TIME SHIFT content lets the control view compute
        // its own progress.
        if (VideoPlayerManager.getInstance().getPlayer() != null && VideoPlayerManager.getInstance().isPlaying()) {
            // 更新缓冲进度
            getControlView().setSecondaryProgress(VideoPlayerManager.getInstance().getBufferedPosition());
            // 处理时移的问题
            if (getControlView().getVideoType().equals("TIME SHIFT")) {
                getControlView().updateTimeShiftProgress();
            } else {
                // 更新进度
                getControlView().setProgress(VideoPlayerManager.getInstance().getContentPosition());
            }

            progressHandler.removeMessages(UPDATE_PROGRESS);
            progressHandler.sendEmptyMessageDelayed(UPDATE_PROGRESS, UPDATE_INTERVAL_MS);
        }
    }

    public static boolean isBehindLiveWindowError(PlaybackException e) {
        // The dedicated error code is accepted directly. Otherwise the whole cause chain is
        // searched because the BehindLiveWindowException may be wrapped.
        if (e.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
            return true;
        }
        Throwable cause = e.getCause();
        while (cause != null) {
            if (cause instanceof BehindLiveWindowException) {
                return true;
            }
            cause = cause.getCause();
        }
        return false;
    }

    public void sendProgressUpdate() {
        // Drops any queued refresh before posting one for immediate delivery, so repeated calls
        // never start parallel loops.
        progressHandler.removeMessages(UPDATE_PROGRESS);
        progressHandler.sendEmptyMessage(UPDATE_PROGRESS);
    }

    public OnShortVideoShownListener getShortVideoShownListener() {
        return shortVideoShownListener;
    }

    /**
     * 当前是否为画中画模式
     */
    public boolean getIsPipModel() {
        return isPipMode;
    }

    public void onPipResumed() {
        // In PiP, pausePlay would only mark pausedByPip, so this pauses the player directly and
        // switches the PiP button to play with code 2048. Outside PiP it falls back to pausePlay.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && resolveActivity(getContext()).isInPictureInPictureMode()) {
            pausedByUser = true;
            removeProgressMessages();
            VideoPlayerManager.getInstance().pause();
            controlView.setAutoPlayNext(mPlayWhenReady);
            PlayTimeTracker.getInstance().pause();
            if (pipListener != null) {
                pipListener.onPause();
            }
            // 去掉屏幕常亮
            resolveActivity(getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            updatePipActions(R.drawable.exo_icon_play, resolveActivity(getContext()).getString(R.string.cast_pause), 2048, 2048);
        } else {
            pausePlay();
        }
    }

    /**
     * are there more episodes
     */
    public boolean hasNextEpisode() {
        // Needs at least two episodes. With 3 episodes, index 1 gives 2 < 3, which is true; index
        // 2 gives 3 < 3, which is false. A null or single-item list is false.
        List<EpisodeInfo> episodes = this.episodes;
        if (episodes != null && episodes.size() > 1) {
            return (episodeIndex + 1) < this.episodes.size();
        }
        return false;
    }

    /**
     * 初始化播放器
     */
    public void initPlayer() {
        initPlayerWithOptions(false);
    }

    public void initPlayerWithOptions(final boolean isPip) {
        // The view must be registered and the manager initialised before getPlayer is used. The
        // render-view callback is installed before prepare so newly created views land in the
        // container.
        VideoPlayerManager.getInstance().setVideoView(this);
        VideoPlayerManager.getInstance().init(getContext());
        exoListener = new PlayerEventListener(this);
        VideoPlayerManager.getInstance().getPlayer().addListener(exoListener);
        VideoPlayerManager.getInstance().setOnRenderViewCreatedListener(new VideoPlayerManager.OnRenderViewCreatedListener() {
            @Override
            public void onRenderViewCreated(View renderView, SubtitleView subtitleView) {
                addVideoView(renderView);
                addSubtitleView(subtitleView);
            }
        });

        // A non-empty URL from the listener overrides the manager's URL; getPlayUrl must not
        // return null.
        if (playInfoListener != null && !playInfoListener.getPlayUrl().isEmpty()) {
            mPlayUrl = playInfoListener.getPlayUrl();
            VideoPlayerManager.getInstance().setPlayUrl(mPlayUrl);
        }

        VideoPlayerManager.getInstance().prepare(isPip);
        // If the manager already reports ready after prepare, the spinner is hidden at once.
        if (VideoPlayerManager.getInstance().isReady()) {
            progressBar.setVisibility(View.GONE);
        }

        // 手势控制
        if (getWindowType() == WindowType.NORMAL
                || getWindowType() == WindowType.FULLSCREEN
                || getWindowType() == WindowType.LIST) {
            gestureHelper = new GestureHelper(getContext(), VideoPlayerManager.getInstance().getPlayer());
            gestureHelper.attach(controlView, new D1ExoGestureListener());
        }

        // For local playback, gestures are not enabled here; onPlayerReady enables them once the
        // player is ready.
        if (!VideoPlayerManager.getInstance().isLocal()) {
            updateControllerState();
        }
    }

    public void removeProgressMessages() {
        progressHandler.removeMessages(UPDATE_PROGRESS);
    }

    public void replay() {
        // Clears the user pause so later seeks and starts are not blocked, then restarts through
        // the manager.
        pausedByUser = false;
        VideoPlayerManager.getInstance().restart();
    }

    /**
     * 暂停播放
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pausePlay() {
        // The activity is paused when it enters PiP, so this lifecycle hook only marks pausedByPip
        // there and keeps the video playing. Otherwise it fully pauses, stops the progress loop
        // and tracking, and releases the screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && resolveActivity(getContext()).isInPictureInPictureMode()) {
            pausedByPip = true;
        } else {
            pausedByUser = true;
            removeProgressMessages();
            VideoPlayerManager.getInstance().pause();
            controlView.setAutoPlayNext(mPlayWhenReady);
            PlayTimeTracker.getInstance().pause();
            if (pipListener != null) {
                pipListener.onPause();
            }
            // 去掉屏幕常亮
            resolveActivity(getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resumePlay() {
        pausedByUser = false;
        if (!mPlayWhenReady && !pausedByPip) {
            VideoPlayerManager.getInstance().play();
            controlView.updateOrientationControls();
            if (pipListener != null) {
                pipListener.onResume();
            }
            // 添加屏幕常亮
            resolveActivity(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            updatePipActions(R.drawable.exo_icon_pause, resolveActivity(getContext()).getString(R.string.cast_pause), 2049, 2049);
            mPlayWhenReady = false;
        }
    }

    /**
     * 重置播放
     */
    public void resetPlayback() {
        // Stops and detaches the views, clears both pause flags and, for preview data, shows the
        // placeholder text unless the type is DOU YIN LIST.
        stopPlay();
        pausedByUser = false;
        mPlayWhenReady = false;
        PlayData data = this.data;
        if (data != null && data.isPreview()) {
            progressBar.setVisibility(View.GONE);
            if (!"DOU YIN LIST".equals(videoType)) {
                controlView.setPlaceholderContent(this.data.getTitle(), this.data.getContent(), this.data.getUiType(), this.data.getButtonText());
            }
        }
    }

    public void setPlayerControlView(final PlayerControlView controlView) {
        this.controlView = controlView;
        // Adds the given view directly to this view rather than to containerLayout.
        addView(controlView);
    }

    public void setComparator(final VideoViewComparator comparator) {
        this.comparator = comparator;
    }

    public void setData(final PlayData data) {
        this.data = data;
    }

    public void setFullScreen(boolean fullScreen) {
        isFullScreen = fullScreen;
    }

    public void setLiveCollectState(boolean mark) {
        controlView.setCollectState(mark);
    }

    public void setOnCatchUpStateChangeListener(OnCatchUpStateChangeListener listener) {
    }

    public void setOnCollectStateChangeListener(OnCollectStateChangeListener listener) {
    }

    public void setOnPlaceholderClickListener(final OnPlaceholderClickListener onPlaceholderClickListener) {
        this.placeholderListener = onPlaceholderClickListener;
    }

    public void setOnPlayErrorListener(OnPlayErrorListener listener) {
    }

    public void setOnPlayNextEpisodeListener(OnPlayNextEpisodeListener listener) {
    }

    public void setOnPlayingAdStartListener(OnPlayingAdStartListener listener) {
    }

    public void setOnShareClickListener(OnShareClickListener listener) {
    }

    public void setOnShortVideoShownListener(OnShortVideoShownListener shortVideoShownListener) {
        this.shortVideoShownListener = shortVideoShownListener;
    }

    public void setOnTimeShiftSeekListener(OnTimeShiftSeekListener listener) {
    }

    public void setOnTinyWindowCloseListener(OnTinyWindowCloseListener listener) {
        tinyWindowCloseListener = listener;
    }

    public void setOnTrafficConfirmClickListener(OnTrafficConfirmClickListener listener) {
    }

    public void setOnVodPlayEndListener(OnVodPlayEndListener listener) {
    }

    public void setOnWindowDetachedListener(final OnWindowDetachedListener listener) {
        this.detachedListener = listener;
    }

    public void setSlideMenuView(View slideMenu) {
        // 防止重复添加
        containerLayout.removeView(mSlideMenuView);
        this.mSlideMenuView = slideMenu;
        slideMenu.setTranslationX(slideMenu.getWidth());
        mSlideMenuView.setVisibility(View.GONE);
        containerLayout.addView(slideMenu);
    }

    /**
     * 设置视频title
     *
     * @param videoTitle 设置播放器title
     */
    public void setVideoTitle(String videoTitle) {
        // A null or empty title is shown as an empty string.
        if (videoTitle != null && !videoTitle.isEmpty()) {
            getControlView().setVideoTitle(videoTitle);
        } else {
            getControlView().setVideoTitle("");
        }
    }

    /**
     * 创建好控制view后，要告知控制view当前视频类型
     *
     * @param videoType 视频类型
     */
    public void setVideoType(String videoType) {
        setVideoTypeInternal(videoType, false);
    }

    public void setWindowType(WindowType windowType) {
        this.windowType = windowType;
    }

    /**
     * Also bound to ON_DESTROY. It stops tracking and the progress loop, removes render and
     * subtitle views, releases gestures, notifies the callback, and detaches the exo listener and
     * PiP receiver when present.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void stopPlay() {
        PlayTimeTracker.getInstance().stop();
        // 去除消息队列的检测
        removeProgressMessages();

        // 移除渲染播放 View
        if (renderView != null) {
            containerLayout.removeView(renderView);
        }

        if (subtitleView != null) {
            containerLayout.removeView(subtitleView);
        }

        controlView.resetProgress();

        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }

        // 取消手势检测
        releaseDetector();

        // 播放器的回调
        if (playerCallback != null) {
            playerCallback.onStopped();
        }

        if (VideoPlayerManager.getInstance().getPlayer() != null && exoListener != null) {
            VideoPlayerManager.getInstance().getPlayer().removeListener(exoListener);
        }
        if (pipReceiverRegistered) {
            resolveActivity(getContext()).unregisterReceiver(pipReceiver);
            pipReceiverRegistered = false;
        }
        // 去掉屏幕常亮
        resolveActivity(getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void resumePlayFromNotification() {
        resumePlay();
    }

    /**
     * 显示播放错误状态
     */
    public void showErrorState() {
        // Shows the error state with an error background colour, which onPlayerReady later
        // replaces with black.
        removeProgressMessages();
        if (controlView != null) {
            controlView.setPlayError(PlayErrorType.ERROR_NORMAL);
        }

        progressBar.setVisibility(View.GONE);
        resetWindow();

        releaseDetector();
        // 去掉屏幕常亮
        resolveActivity(getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        containerLayout.setBackgroundColor(getResources().getColor(R.color.skin_player_error_background));
    }

    public void onPlayEndedReset() {
        // Unlike onReload, it releases without calling stop first and leaves the rental state on
        // the controls.
        removeProgressMessages();
        resetWindow();
        VideoPlayerManager.getInstance().release();

        // 移除渲染View
        if (renderView != null) {
            containerLayout.removeView(renderView);
        }

        if (controlView != null) {
            controlView.showRentalState();
        }

        progressBar.setVisibility(View.GONE);

        releaseDetector();
    }

    public void setPlaceholderData(String title, String content, String uiType, String btnText) {
        // Every call rebinds the placeholder click to onPlaceholderClicked and hides the spinner.
        controlView.setPlaceholderContent(title, content, uiType, btnText);
        controlView.setOnPlaceholderClickListener(() -> onPlaceholderClicked());
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    public void setVideoTypeInternal(final String videoType, final boolean isPip) {
        // Updates the controls for the type. TIME SHIFT starts the progress loop at once so its
        // progress is computed.
        this.videoType = videoType;
        getControlView().setFailBackEnabled(getWindowType() == WindowType.LIST);
        getControlView().applyVideoType(videoType, isPip);
        if (videoType.equals("TIME SHIFT")) {
            sendProgressUpdate();
        }
    }

    public final void showPipPermissionDialog(Context context, Activity resolveActivity) {
        // Shows a hint and opens the system PiP settings for this package; a missing settings
        // screen throws, which is caught and printed.
        Toast.makeText(context, R.string.player_view_pip_permissions_tips, Toast.LENGTH_LONG).show();
        try {
            context.startActivity(new Intent("android.settings.PICTURE_IN_PICTURE_SETTINGS",
                    Uri.parse("package:" + resolveActivity.getPackageName())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startPlayingState() {
        // Does nothing while the user has paused. Otherwise it plays, clears both flags, keeps the
        // screen on and shows the PiP pause button.
        if (pausedByUser) return;
        VideoPlayerManager.getInstance().play();

        pausedByUser = false;
        mPlayWhenReady = false;
        resolveActivity(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        updatePipActions(R.drawable.exo_icon_pause, resolveActivity(getContext()).getString(R.string.cast_pause), 2049, 2049);
    }

    public final void registerMediaControlReceiver() {
        // The receiver is created once and registered at most once until stopPlay unregisters it.
        // A missing control_type extra defaults to 2048 and is handled as play.
        if (pipReceiver == null) {
            pipReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(final Context context, final Intent intent) {
                    if (!"media_control".equals(intent.getAction())) {
                        return;
                    }
                    final int controlType = intent.getIntExtra("control_type", 2048);

                    switch (controlType) {
                        // play
                        case 2048:
                            pausedByPip = false;
                            resumePlayFromNotification();
                            break;
                        // pause
                        case 2049:
                            pausedByPip = true;
                            // onPipResumed performs the actual player pause, since pausePlay does
                            // not stop playback while in PiP.
                            onPipResumed();
                            break;
                        // forward
                        case 2050:
                            pausedByPip = false;
                            // seekRelative expects seconds, so the millisecond target is divided
                            // by 1000 before the call.
                            seekRelative((VideoPlayerManager.getInstance().getCurrentPosition() + TIME_SHIFT_INTERVAL) / 1000L);
                            break;
                        // rewind
                        case 2051:
                            pausedByPip = false;
                            seekRelative((VideoPlayerManager.getInstance().getCurrentPosition() - TIME_SHIFT_INTERVAL) / 1000L);
                            break;
                        default:
                            break;
                    }
                }
            };
        }
        if (!pipReceiverRegistered) {
            resolveActivity(getContext()).registerReceiver(pipReceiver, new IntentFilter("media_control"));
            pipReceiverRegistered = true;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (shortVideoShownListener != null) {
            shortVideoShownListener.onShown();
        }

        VideoView playingView = VideoPlayerManager.getInstance().getVideoView();
        if (playingView == null) return;
        LogUtil.e(">>>>>onAttachedToWindow", playingView.toString());
        if (isPlayerViewAttachable()) {
            // 之前是小窗状态时，再次进入恢复播放
            WindowType windowType = playingView.getWindowType();
            if (windowType == WindowType.TINY) {
                setWindowType(WindowType.TINY);

                VideoPlayerManager.getInstance().stop();

                // 设置loading的显示与隐藏
                if (!VideoPlayerManager.getInstance().isReady()) {
                    progressBar.setVisibility(View.VISIBLE);
                }

                initPlayer();
                startPlayingState();
                setWindowType(WindowType.LIST);
                sendProgressUpdate();
                getControlView().setDuration(VideoPlayerManager.getInstance().getDuration());
                getControlView().setPlaceholderVisible(View.GONE);
                VideoPlayerManager.getInstance().setPlayState(0);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.e(">>>>>>>>>>>", "isCurrentPlaying(): " + isPlayerViewAttachable());
        Log.e(">>>>>>>>>>>", "mDetachedListener != null : " + (detachedListener != null));
        Log.e(">>>>>>>>>>>", "!isFullScreen(): " + !isFullScreen());
        // Reports detachment only when a listener exists, this view holds the player, and it is
        // neither full screen nor in PiP.
        if (detachedListener != null && isPlayerViewAttachable() && !isFullScreen() && !isPipMode) {
            detachedListener.onWindowDetached(this);
        }
    }

    @Override
    public void onIsPlayingChanged(final boolean isPlaying) {
        final Player exoPlayer = VideoPlayerManager.getInstance().getPlayer();
        boolean isBuffering = false;
        if (exoPlayer != null) {
            isBuffering = !isPlaying && exoPlayer.getPlayWhenReady() && exoPlayer.getPlaybackState() == Player.STATE_BUFFERING;
        }

        final boolean showPlay = isPlaying || isBuffering;
        getControlView().setPlayPauseChecked(showPlay);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onLifecycleEvent(LifecycleOwner lifecycle, Lifecycle.Event event) {
        controlView.onLifecycleEvent(lifecycle, event);
    }

    public interface OnPlayNextEpisodeListener {}

    /**
     * Receives the PlayData position when the tiny window's close control is tapped.
     */
    public interface OnTinyWindowCloseListener {
        void onTinyWindowClosed(int position);
    }

    public interface OnShareClickListener {}

    public interface OnTrafficConfirmClickListener {}

    public interface OnCollectStateChangeListener {}

    public interface OnTimeShiftSeekListener {}

    public interface OnPlayingAdStartListener {}

    public interface OnCatchUpStateChangeListener {}

    public interface OnVodPlayEndListener {}

    public interface OnPlayErrorListener {}

    /**
     * Invoked from onPlaceholderClicked after the play position upload.
     */
    public interface OnPlaceholderClickListener {
        void onClick();
    }
}
