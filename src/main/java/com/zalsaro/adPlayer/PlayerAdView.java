/*
 * Plays a video ad on ExoPlayer inside a black container FrameLayout, with a TextureRenderView
 * stacked under a PlayerAdControlView. startPlayback lazily builds the player, loads a progressive
 * HTTP source and starts playback. The PlaybackListener callbacks then start the ad countdown and
 * the progress ticks, or tear everything down on end or error. For full screen, the container is
 * moved out of this view into the activity's content view and back, tracked by a static flag
 * shared by every instance. Lifecycle events pause, resume and release the player, and a
 * traffic-check flag can hold preparation and shrink the view to zero size until it is cleared.
 */
package com.zalsaro.adPlayer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoSize;
import com.zalsaro.common.util.LogUtil;
import com.zalsaro.player.R;
import com.zalsaro.renderView.TextureRenderView;

import lc.PlaybackListener;
import lc.PlayControlListener;

import pc.PlayerEventListener;
import pc.PlayerSetup;
import pc.OrientationDetector;

public class PlayerAdView extends FrameLayout implements PlaybackListener, LifecycleObserver {

    /**
     * Static, so every PlayerAdView in the process reads and writes the same full-screen state;
     * setOrientation and applyFullScreenLayout set it, and onPlayerReady uses it to pick the
     * layout.
     */
    private static boolean isFullScreen = false;

    // 视频画面view
    private TextureRenderView renderView;

    // 广告展示播放控制栏
    private PlayerAdControlView adControlView;

    // 视频播放器 ExoPlayer
    private SimpleExoPlayer player;
    // Tag logger
    private String logTag = "PlayerView";
    // 进度刷新间隔(ms)
    private final int progressIntervalMs = 50;

    private final float aspectRatio = 0.5625f;

    /**
     * Parent of the render view and the control bar; it is reparented between this view and the
     * activity's content view, so code that hides or removes it must handle both parents.
     */
    private FrameLayout container;

    /**
     * While true, startPlayback stops before prepare() and onMeasure reports a 0x0 size;
     * setWaitTrafficCheck(false) later prepares and starts the player.
     */
    private boolean waitingTrafficCheck;

    /**
     * Built in initPlayer over a DefaultHttpDataSource factory; startPlayback turns each URL into
     * a ProgressiveMediaSource with it.
     */
    private ProgressiveMediaSource.Factory mediaSourceFactory;

    /**
     * Only message what == 1 is used: each tick re-posts itself while the player is set to play
     * when ready.
     */
    private Handler handler;

    // 生命周期跟踪
    private boolean paused;

    public interface OnPositionListener {
        void onPosition(long pos);
    }

    /**
     * Receives the player position once, when releasePlayer runs without skipCallback; it is then
     * cleared.
     */
    private OnPositionListener positionListener;
    /**
     * Starts as the caller's value, but onPlayerReady overwrites it with the player's own duration
     * before starting the countdown.
     */
    private long duration;
    private boolean isSkippable;
    private long skipOffset;

    /**
     * When true, switchOrientation toggles the in-app full-screen layout instead of asking the
     * activity to rotate.
     */
    private boolean isTablet;
    /**
     * Told the requested mode in setOrientation before the container is reparented:
     * ORIENTATION_PORTRAIT for windowed, anything else for full screen.
     */
    private OnTabletFullChangeListener tabletFullChangeListener;

    public interface OnTabletFullChangeListener {
        void onChanged(int mode);
    }

    public PlayerAdView(Context context) {
        this(context, null);
    }

    public PlayerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The loop stops once getPlayWhenReady() is false, or when stopProgressUpdates or
        // releasePlayer removes message 1.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                if (msg.what == 1 && player.getPlayWhenReady()) {
                    handler.sendEmptyMessageDelayed(1, progressIntervalMs);
                }
            }
        };

        initViews(context);
    }

    /**
     * Drops the current player and views, then builds a fresh container; pass skipCallback true to
     * release without reporting the position to the listener.
     */
    public void reinitialize(Context context, boolean skipCallback) {
        releasePlayer(skipCallback);
        initViews(context);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void startPlayback(String linkUrl,
                              long duration,
                              boolean skippable,
                              long skipOffset,
                              OnPositionListener listener) {
        // Shown first, because releasePlayer leaves the view GONE.
        setVisibility(View.VISIBLE);

        // The player is built only on the first call after construction or release; later calls
        // reuse it and just swap the media source.
        if (player == null) {
            initPlayer(getContext());
            player.addListener(new PlayerEventListener(this));
        }

        positionListener = listener;
        this.duration = duration;
        isSkippable = skippable;
        this.skipOffset = skipOffset;

        // Touches are swallowed by this view so they do not reach views behind the ad.
        setOnTouchListener((view, motionEvent) -> consumeTouch(view, motionEvent));

        ProgressiveMediaSource mediaSource = mediaSourceFactory
                .createMediaSource(MediaItem.fromUri(Uri.parse(linkUrl)));

        player.setMediaSource(mediaSource);

        // The media source is set but not prepared; setWaitTrafficCheck(false) performs prepare()
        // and play() later.
        if (waitingTrafficCheck) {
            return;
        }

        player.prepare();

        // In picture-in-picture mode the control bar is hidden and playback still starts.
        // Otherwise, if the lifecycle is paused, the player is prepared but left stopped until
        // resumePlay.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                && getActivity(getContext()).isInPictureInPictureMode()) {
            adControlView.setVisibility(View.GONE);
        } else if (player == null || paused) {
            player.setPlayWhenReady(false);
            return;
        }
        player.setPlayWhenReady(true);
        paused = false;
        getActivity(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Teardown order: stop progress ticks, detach the texture, remove the views, cancel the
     * countdown, then stop and release the player. With no player it only hides the view.
     */
    public void releasePlayer(boolean skipCallback) {
        setVisibility(View.GONE);

        if (player == null) {
            return;
        }

        handler.removeMessages(1);

        player.clearVideoTextureView(renderView);
        container.removeView(renderView);

        container.removeView(adControlView);
        adControlView.cancelCountdown();
        adControlView = null;

        player.stop();
        player.release();
        renderView = null;

        // The listener gets the last position unless skipCallback is true; when it is skipped the
        // listener reference stays set.
        if (positionListener != null && !skipCallback) {
            positionListener.onPosition(player.getCurrentPosition());
            positionListener = null;
        }

        player = null;

        ((ViewGroup)(getActivity(getContext()).findViewById(android.R.id.content))).removeView(container);
        removeView(container);
    }

    @Override
    public void onPlayerReady() {
        LogUtil.e(logTag, "...............ExoPlayer ready! ");
        LogUtil.e(logTag, "...............ExoPlayer ready! pos: " + player.getCurrentPosition() + " max: " + player.getDuration());
        // The orientation detector is enabled only when a detector was supplied and the lifecycle
        // is not paused.
        if (orientationDetector != null && !paused) {
            orientationDetector.enable();
        }

        duration = player.getDuration();
        if (!paused) {
            // No countdown is started while paused; resumePlay only restarts the player and shows
            // the control bar.
            adControlView.startAdCountdown(duration, isSkippable, skipOffset);
        }

        setVisibility(VISIBLE);

        startProgressUpdates();

        LogUtil.e(logTag, "isFullScreen:" + isFullScreen);
        // 1: windowed, 0: full screen
        applyFullScreenLayout(isFullScreen ? 0 : Configuration.ORIENTATION_PORTRAIT);

        getActivity(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onPlaybackError(@NonNull PlaybackException ev) {
        stopPlay();
    }

    /**
     * These annotated methods run only if this view is registered as an observer of a Lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pausePlay() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        // Besides removing pending ticks, stopProgressUpdates shows the loading indicator on the
        // control bar.
        stopProgressUpdates();
        paused = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void stopPlay() {
        releasePlayer(false);
    }

    /**
     * Clears the paused flag even with no player, so a later startPlayback will start playing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resumePlay() {
        paused = false;

        if (player != null) {
            player.setPlayWhenReady(true);
            getActivity(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            adControlView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onPlaybackEnded() {
        LogUtil.e(logTag, ".............................Playback ended!");

        stopPlay();
    }

    @Override
    public void onBuffering() {
        LogUtil.e(logTag, ".......................Playback buffering!");

        stopProgressUpdates();
        getActivity(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onIdle() {
        LogUtil.e(logTag, "....................ExoPlayer idle!");
        getActivity(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Mutes by volume 0 and unmutes to 1.0 based on the control bar's mute state; with no control
     * bar the volume is full.
     */
    private void updateVolume() {
        PlayerAdControlView adCtrl = adControlView;

        Player player = this.player;
        if (player == null) {
            return;
        }

        if (adCtrl != null && adCtrl.getAdMute()) {
            player.setVolume(0);
        } else {
            player.setVolume(1.0f);
        }
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
    }

    /**
     * Phones request the opposite activity orientation, so the configuration change drives the
     * layout; if the current orientation is neither portrait nor landscape nothing happens.
     */
    public void switchOrientation() {
        int mode = getResources().getConfiguration().orientation;
        // On tablets it flips between windowed and full screen through setOrientation, based on
        // the static flag rather than the device orientation.
        if (isTablet) {
            if (isFullScreen) {
                setOrientation(Configuration.ORIENTATION_PORTRAIT);
            } else {
                // 0: full screen
                setOrientation(0);
            }
            return;
        }

        if (mode == Configuration.ORIENTATION_LANDSCAPE) {
            getActivity(getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (mode == Configuration.ORIENTATION_PORTRAIT) {
            getActivity(getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    public boolean hasPlayer() {
        return player != null;
    }

    public void setIsTablet(boolean isTablet) {
        this.isTablet = isTablet;
    }

    public void setOnTabletFullChange(OnTabletFullChangeListener orientChange) {
        tabletFullChangeListener = orientChange;
    }

    /**
     * True while buffering or ready, including when paused; false with no player, when idle or
     * after the end.
     */
    public boolean isPlaybackActive() {
        return player != null
                && player.getPlaybackState() != SimpleExoPlayer.STATE_IDLE
                && player.getPlaybackState() != SimpleExoPlayer.STATE_ENDED;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Forcing an exact 0x0 size hides the ad's footprint while the traffic check is pending;
        // requestLayout in setWaitTrafficCheck re-runs this.
        if (waitingTrafficCheck) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Walks down the ContextWrapper chain until it finds an Activity; returns null if there is
     * none. Callers here use the result without a null check.
     */
    public static Activity getActivity(Context context) {
        Activity result = null;
        if (context != null) {
            if (context instanceof Activity) {
                result = (Activity) context;
            } else if (context instanceof ContextWrapper) {
                result = getActivity(((ContextWrapper) context).getBaseContext());
            }
        }
        return result;
    }

    /**
     * Returning true marks every touch as handled.
     */
    private static boolean consumeTouch(View view, MotionEvent event) {
        return true;
    }

    private void createAdControlView(Context context) {
        adControlView = new PlayerAdControlView(context);
        adControlView.setPlayControlListener(new PlayControlListener() {
            @Override
            public void onBackClick() {
                // Back leaves full screen first; only a windowed player passes the press on to the
                // activity.
                if (isFullScreen()) {
                    switchOrientation();
                } else {
                    getActivity(getContext()).onBackPressed();
                }
            }

            @Override
            public void onMuteChanged(Boolean mute) {
                updateVolume();
            }

            @Override
            public void onClose() {
                stopPlay();
            }

            @Override
            public void onOrientationToggle(boolean isPortrait) {
                switchOrientation();
            }
        });

        // The control bar is added before the render view, which initRenderView then inserts at
        // index 0 so the video draws beneath the controls.
        container.addView(adControlView);
    }

    private void initPlayer(Context context) {
        DefaultBandwidthMeter.Builder bandwidthMeterBuilder =
                new DefaultBandwidthMeter.Builder(getContext());

        AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(context, videoTrackSelectionFactory);

        player = new SimpleExoPlayer.Builder(context)
                .setTrackSelector(trackSelector)
                .setBandwidthMeter(bandwidthMeterBuilder.build())
                .build();

        // Forwards each new video size to the render view so it can size the picture to the video.
        player.addListener(new Player.Listener() {
            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {
                // to resize view
                if (renderView != null) {
                    renderView.setVideoSize(videoSize.width, videoSize.height);
                }
            }
        });
        updateVolume();
        // The render view must already exist; initViews creates it in the constructor and in
        // reinitialize, before the first startPlayback.
        player.getVideoComponent().setVideoTextureView(renderView);
        Util.getUserAgent(getContext(),
                context.getResources().getString(R.string.application_name));

        DefaultHttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory();

        // This factory is what startPlayback uses, so any HTTP settings must be made on
        // httpDataSourceFactory before this line.
        mediaSourceFactory = new ProgressiveMediaSource.Factory(httpDataSourceFactory);

        PlayerSetup.INSTANCE.attach(player);
        PlayerSetup.INSTANCE.configure(player);
    }

    private void initViews(Context context) {
        // A new container every time, so reinitialize after releasePlayer never reuses a detached
        // one.
        container = new FrameLayout(getContext());
        container.setBackgroundColor(getResources().getColor(R.color.black));

        addView(container);

        setBackgroundColor(getResources().getColor(R.color.black));

        createAdControlView(context);

        initRenderView(context);
    }

    private void initRenderView(Context context) {
        renderView = new TextureRenderView(context);
        // WRAP_CONTENT with centre gravity lets the render view take the video size reported by
        // onVideoSizeChanged and sit centred on the black background.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                Gravity.CENTER);
        renderView.setLayoutParams(layoutParams);
        container.addView(renderView, 0);
    }

    public static boolean isFullScreen() {
        return isFullScreen;
    }

    /**
     * Unlike createAdControlView, this adds the given bar directly to this view, not to the
     * container.
     */
    public void setAdControlView(PlayerAdControlView adControlView) {
        this.adControlView = adControlView;
        addView(adControlView);
    }

    private OrientationDetector orientationDetector;

    public void setOrientationDetector(OrientationDetector orientationDetector) {
        this.orientationDetector = orientationDetector;
    }

    /**
     * Also applied to the container, because in full screen it lives in the activity's content
     * view, where hiding this view alone would not hide it.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (container != null) {
            container.setVisibility(visibility);
        }
    }

    public void setWaitTrafficCheck(boolean waitTrafficCheck) {
        // Repeated calls with the same value do nothing, so a repeated false will not call
        // prepare() twice.
        if (this.waitingTrafficCheck == waitTrafficCheck) {
            return;
        }

        this.waitingTrafficCheck = waitTrafficCheck;

        if (waitTrafficCheck) {
            if (player != null) {
                player.pause();
            }
        } else {
            if (player != null) {
                player.prepare();
                // Playback is not started while the lifecycle is paused; resumePlay starts it
                // later.
                if (!paused) {
                    player.play();
                    getActivity(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
            }
        }
        requestLayout();
    }

    /**
     * Only passes the flag to setControlsLocked on the control bar; the player volume is changed
     * by updateVolume.
     */
    public void setAdMute(Boolean mute){
        if(adControlView != null){
            adControlView.setControlsLocked(mute);
        }
    }

    /**
     * ORIENTATION_PORTRAIT (1) gives a windowed player; any other value, such as 0 or
     * ORIENTATION_LANDSCAPE (2), gives full screen. It does nothing when there is no player.
     */
    public void setOrientation(int orientation) {
        if (player == null) {
            return;
        }

        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            isFullScreen = false;
        } else {
            isFullScreen = true;
        }

        ViewGroup content = (ViewGroup) getActivity(getContext()).findViewById(android.R.id.content);
        // Removing from the content view first makes the later add safe whichever parent currently
        // holds the container.
        content.removeView(container);

        // tablet fullscreen
        if (tabletFullChangeListener != null) {
            tabletFullChangeListener.onChanged(orientation);
        }

        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // windowed player
            isFullScreen = false;

            LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            removeView(container);
            // Windowed: the container goes back into this view, filling it.
            addView(container, params);
        } else {
            // fullscreen player
            isFullScreen = true;

            LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            removeView(container);
            container.setLayoutParams(params);
            // Full screen: the container is appended to the activity's content view, so it is
            // drawn above the other content.
            content.addView(container);
        }

        if (adControlView != null) {
            adControlView.setScreenMode(orientation);
        }

        adControlView.setVisibility(VISIBLE);
        // In picture-in-picture mode playback is resumed and the control bar hidden, which
        // overrides the VISIBLE set just above.
        if (adControlView != null
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                && getActivity(getContext()).isInPictureInPictureMode()) {
            resumePlay();
            adControlView.setVisibility(GONE);
        }
    }

    /**
     * Besides stopping the tick loop, this always shows the loading state on the control bar.
     */
    public void stopProgressUpdates() {
        handler.removeMessages(1);
        if (adControlView != null) {
            adControlView.showLoading();
        }
    }

    /**
     * Starts the tick loop; the loop continues only while the player is set to play when ready.
     */
    public void startProgressUpdates() {
        handler.sendEmptyMessage(1);
    }

    /**
     * Always updates the static flag, but moves the container only while the player is actually
     * playing; otherwise the layout is left for the next call.
     */
    private void applyFullScreenLayout(int newOrientation) {
        if (newOrientation == Configuration.ORIENTATION_PORTRAIT) {
            // windowed player
            isFullScreen = false;
        } else {
            // fullscreen player
            isFullScreen = true;
        }

        if(player != null && player.isPlaying()){
            ViewGroup newContainer = (ViewGroup)(getActivity(getContext()).findViewById(android.R.id.content));

            if (newOrientation == Configuration.ORIENTATION_PORTRAIT) {
                isFullScreen = false;

                // Windowed targets this view; every other value targets the activity's content
                // view.
                newContainer = this;
            } else {
                isFullScreen = true;
            }

            ViewParent parent = container.getParent();
            // If the container is already there nothing is moved, which avoids removing and
            // re-adding it.
            if (parent == newContainer) {
                // We're already in the target view group. Do not change anything.
                return;
            }

            if (parent instanceof ViewGroup) {
                ((ViewGroup)parent).removeView(container);
            }

            FrameLayout.LayoutParams adx = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            newContainer.addView(container, adx);
        }
    }
}
