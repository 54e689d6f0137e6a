/*
 * Builds the player overlay: it inflates the controller layout, wires its buttons and checkboxes
 * to this view's own click and checked-change handlers, and forwards user actions to a
 * PlayControlListener that must be set before the user interacts. A main-looper Handler runs the
 * timed work. Message 5 auto-hides the controls five seconds after they appear, message 6 ticks
 * the trial countdown, and 4003/4004 apply full or normal screen after a 100 ms delay. The fields
 * videoType, isFullScreen, isPreview and isCatchUp are shared state that updateControlsForState
 * reads to decide which controls show; setVideoType and orientation changes both call it. Error,
 * rental and traffic screens show the state overlay, cancel the pending timers and remove
 * tap-to-toggle until hideOverlays restores it.
 */
package com.zalsaro.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.mediarouter.app.MediaRouteButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.zalsaro.common.expand.viewExpand.ImageViewExpandKt;
import com.zalsaro.common.util.LogUtil;
import com.zalsaro.common.util.UserInfoUtils;
import com.zalsaro.network.bean.Barrage;
import com.zalsaro.widget.CollectView;
import com.zalsaro.widget.GestureControlView;
import com.zalsaro.widget.MessageListView;
import com.zalsaro.widget.VODDanmakuView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import callback.PlayControlListener;
import callback.PlayerInfoProvider;

import danmu.DanmakuFactory;
import danmu.DanmuSender;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.ui.widget.DanmakuView;

import media.CastDialogFactory;
import media.PlayErrorType;

import util.BitmapLoader;
import util.DisplayUtils;
import util.OrientationHelper;
import util.TimeFormatter;
import util.TimeUtils;

/**
 * Acts as the single click and checked-change listener for its children, and both handlers
 * dispatch on view id. A new control therefore needs its listener registered in the constructor
 * and a matching branch in onClick or onCheckedChanged.
 */
public class PlayerControlView extends FrameLayout implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    public final View controlWidget;
    public final LinearLayout networkStateLayout;
    public final TextView networkSpeedText;
    public final TextView durationView;
    public final TextView positionView;
    public final SeekBar playProgress;
    public final ImageButton playerBack;
    public final CheckBox playPauseCheck;
    public final View nextEpisode;
    public final MediaRouteButton chromeCast;
    public final View controlParent;
    public final CheckBox captionCheck;
    public final CheckBox fullScreenCheck;
    public final TextView videoTitle;
    public final TextView liveType;
    public final CollectView collectView;
    public final ImageButton episodeSelect;
    public final ImageButton downloadButton;
    public final ImageButton settingButton;
    public final ImageButton shareButton;
    public final ProgressBar loadingProgress;
    public final Button stateControlButton;
    public final TextView stateTips;
    public final OrientationHelper orientationHelper;
    public final OverlayVisibilityGroup overlayGroup;
    public PlayControlListener playControlListener;
    public DanmakuView danmakuView;
    public VODDanmakuView vodDanmakuView;
    public final View playerStateView;
    public final View playerStateViewBg;
    public MessageListView messageListView;
    public final ImageButton failBack;
    public final ImageButton replayButton;
    public final View bottomShadow;
    public final View tryCountdownView;
    public final TextView tryTimeText;
    public final View rentalView;
    public final View adParent;
    public final ImageView adImage;
    public final ImageView adClose;
    public final FrameLayout googleAdContainer;
    public final ImageButton shortcutButton;
    public final ImageButton createGifButton;
    public final ImageButton popTextButton;
    public final ImageButton pipButton;
    public final View rightControl;        // 右侧控制区
    public final int hourMillis = 3600 * 1000; // 1小时转换为毫秒
    public CheckBox videoMute;
    public Button trailerTips;
    /**
     * Bound to the main looper, so every delayed UI change runs on the UI thread. Codes 5 and 6
     * are always removed before they are sent again, so at most one of each is pending.
     */
    public final Handler messageHandler = new Handler(Looper.getMainLooper()) {


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // hide the controls
                case 5: {
                    // Passing true hides the widget, because setControlWidgetVisibility reads its
                    // argument as "the controls are showing now" and fades them out.
                    setControlWidgetVisibility(true);
                    break;
                }

                // trial countdown tick, once per second
                case 6: {
                    // Each tick takes one second off. With 3000 ms left, the label reads 2 after
                    // this tick, then 1, then 0.
                    tryCountdownMs = tryCountdownMs - 1000;
                    String countLeft = tryCountdownMs / 1000 + "";
                    tryTimeText.setText(countLeft);
                    // Cancels any duplicate tick queued by showTryCountdown, so only this chain
                    // keeps counting.
                    messageHandler.removeMessages(6);
                    // At zero in preview mode, the listener is told and the chain stops because of
                    // the return before the re-send. In every other case the tick is queued again
                    // one second later.
                    if (tryCountdownMs <= 0) {
                        if (isTrialMode(PlayerControlView.this)) {
                            playControlListener.onTryCountdownEnd();
                            return;
                        }
                    }
                    messageHandler.sendEmptyMessageDelayed(6, 1000);
                    break;
                }

                // normal (not full) screen
                case 4004: {
                    orientationHelper.applyNormalScreen();
                    break;
                }

                // full screen
                case 4003: {
                    // Drops a pending normal-screen request, so a full-screen message that runs
                    // clears any opposite request still waiting.
                    messageHandler.removeMessages(4004);
                    orientationHelper.applyFullScreen();
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * Length of the time-shift window in milliseconds, set from hours by setTimeShiftDuration. In
     * time-shift mode it is also the seek bar maximum; refreshTimeDisplay raises 0 to 1 before
     * using it that way.
     */
    public int timeShiftDuration = 1;
    public CheckBox danmaSwitch;
    public View danmaComment;
    public CheckBox messageListSwitch;
    public final ImageView closeTiny;
    public final GestureControlView gestureControl;
    public long durationMs;
    public boolean isLive;
    /**
     * Last user-chosen time-shift position. -1 means none, and refreshTimeDisplay then places the
     * thumb at the live edge.
     */
    public int timeShiftProgress = -1;
    public boolean isFullScreen;
    public boolean hasEpisode;
    public boolean isLatestEpisode = true;
    public String videoType = "MOVIES";
    /**
     * Remaining trial time in milliseconds, reduced by message 6. showTryCountdown starts ticking
     * only when this is positive.
     */
    public long tryCountdownMs;
    public boolean isPreview = false;
    public boolean isCatchUp = false;
    public boolean isTablet;
    public boolean adShown;
    public boolean autoPlayEnabled;
    public FrameLayout placeholderView;
    public ImageView placeholderImage;
    public ImageView startPlayButton;
    public TextView placeholderDurationText;
    public TextView channelNameText;
    public TextView playCountText;
    public PlaceholderClickListener placeholderClickListener;
    /**
     * While this is set, hiding the controls skips the fade-out animation.
     */
    public boolean forceControlsVisible;
    public boolean failBackEnabled;
    /**
     * Set by the failure, rental and replay screens. Cleared by hideOverlays.
     * updateControlsForState shows the fail-area back button from it.
     */
    public boolean replayAvailable;
    public View seekPreviewGroup;
    public ImageView seekPreviewImage;
    public TextView seekPositionText;
    public PlayerInfoProvider infoProvider;
    /**
     * Position in milliseconds where a preview ends. checkTrialEnd and onFastForwardSeek compare
     * against it only while isPreview is set.
     */
    public long trialEndPosition;
    /**
     * True when the last drag ended with the thumb exactly at the bar maximum.
     */
    public boolean seekAtLiveEdge = true;
    /**
     * Cutout inset in pixels. applyCutoutPadding measures it, and it is reused as left and right
     * padding whenever full screen is entered.
     */
    public int notchInset = 0;

    public PlayerControlView(Context context) {
        this(context, null);
    }

    public PlayerControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Needs a context that wraps an Activity. The decor view lookup below dereferences
     * getActivity's result, which is null for any other context.
     */
    public PlayerControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        int controllerLayoutId = R.layout.exo_player_controll_view;
        inflater.inflate(controllerLayoutId, this);
        // The group mirrors its own visibility onto the state view and its background, so later
        // code toggles both with one setVisibility call.
        overlayGroup = new OverlayVisibilityGroup(getContext());

        orientationHelper = new OrientationHelper(getActivity(context));
        networkSpeedText = findViewById(R.id.network_speed);
        networkStateLayout = findViewById(R.id.network_state);
        controlWidget = findViewById(R.id.control_widget);
        durationView = findViewById(R.id.durationView);
        positionView = findViewById(R.id.positionView);
        playProgress = findViewById(R.id.play_progress);
        playerBack = findViewById(R.id.player_back);
        playPauseCheck = findViewById(R.id.cb_play_pause);
        nextEpisode = findViewById(R.id.next_episode);
        chromeCast = findViewById(R.id.chrome_cast);
        // The cast button starts hidden. It is still set up with the cast framework below, so it
        // is ready if another path shows it.
        chromeCast.setVisibility(GONE);

        danmakuView = findViewById(R.id.dmk_view);
        pipButton = findViewById(R.id.pipMode);
        vodDanmakuView = findViewById(R.id.vodDanmakuView);
        messageListView = findViewById(R.id.message_list_view);
        trailerTips = findViewById(R.id.trailer_tips);
        videoMute = findViewById(R.id.video_mute);
        controlParent = findViewById(R.id.control_parent);
        captionCheck = findViewById(R.id.caption);
        fullScreenCheck = findViewById(R.id.full_screen);
        videoTitle = findViewById(R.id.video_title);
        liveType = findViewById(R.id.live_type);
        collectView = findViewById(R.id.collect);
        episodeSelect = findViewById(R.id.episode_select);
        downloadButton = findViewById(R.id.download);
        settingButton = findViewById(R.id.setting);
        shareButton = findViewById(R.id.share_button);
        loadingProgress = findViewById(R.id.loading_progress);
        stateControlButton = findViewById(R.id.state_control_button);
        stateTips = findViewById(R.id.state_tips);
        playerStateView = findViewById(R.id.player_state_view);
        playerStateViewBg = findViewById(R.id.player_state_view_bg);
        overlayGroup.setViews(playerStateView, playerStateViewBg);
        overlayGroup.setVisibility(View.GONE);
        failBack = findViewById(R.id.fail_back);
        replayButton = findViewById(R.id.replay);
        bottomShadow = findViewById(R.id.bottom_shadow);
        tryCountdownView = findViewById(R.id.try_countdown);
        tryTimeText = findViewById(R.id.try_time);
        rentalView = findViewById(R.id.rental);
        adParent = findViewById(R.id.ad_parent);
        adImage = findViewById(R.id.ad_image);
        adClose = findViewById(R.id.ad_close);
        googleAdContainer = findViewById(R.id.google_ad);
        shortcutButton = findViewById(R.id.shortcut);
        createGifButton = findViewById(R.id.create_gif);
        popTextButton = findViewById(R.id.pop_text);
        rightControl = findViewById(R.id.right_control);
        danmaSwitch = findViewById(R.id.danma_switch);
        danmaComment = findViewById(R.id.danma_comment);
        messageListSwitch = findViewById(R.id.message_list_switch);
        closeTiny = findViewById(R.id.close_tiny);
        seekPreviewGroup = findViewById(R.id.seekPreviewGroup);
        seekPreviewImage = findViewById(R.id.seekPreviewImage);
        seekPositionText = findViewById(R.id.seekPosition);
        pipButton.setOnClickListener(this);
        bottomShadow.setOnClickListener(this);
        stateControlButton.setOnClickListener(this);

        nextEpisode.setOnClickListener(this);
        episodeSelect.setOnClickListener(this);
        downloadButton.setOnClickListener(this);
        settingButton.setOnClickListener(this);
        // Play/pause, captions, collect, full screen, mute and the two switches report through
        // checked-change callbacks. The other controls use click callbacks, and both kinds land in
        // this class's handlers.
        playPauseCheck.setOnCheckedChangeListener(this);
        captionCheck.setOnCheckedChangeListener(this);
        collectView.setOnCheckedChangeListener(this);
        playerBack.setOnClickListener(this);
        fullScreenCheck.setOnCheckedChangeListener(this);
        failBack.setOnClickListener(this);
        replayButton.setOnClickListener(this);
        adClose.setOnClickListener(this);
        shortcutButton.setOnClickListener(this);
        createGifButton.setOnClickListener(this);
        popTextButton.setOnClickListener(this);
        trailerTips.setOnClickListener(this);
        videoMute.setOnCheckedChangeListener(this);
        danmaComment.setOnClickListener(this);
        danmaSwitch.setOnCheckedChangeListener(this);
        messageListSwitch.setOnCheckedChangeListener(this);
        shareButton.setOnClickListener(this);
        closeTiny.setOnClickListener(this);
        chromeCast.setOnClickListener(this);
        CastButtonFactory.setUpMediaRouteButton(getContext(), chromeCast);
        chromeCast.setDialogFactory(new CastDialogFactory());

        // Evaluated with the default field values, where isFullScreen is false, so next-episode
        // and episode-select start hidden. Later visibility updates recompute them.
        nextEpisode.setVisibility((isFullScreen && hasEpisode) && !isLatestEpisode ? VISIBLE : GONE);
        episodeSelect.setVisibility(isFullScreen && hasEpisode ? VISIBLE : GONE);
        playProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags move the preview and position label. Progress set by code goes
                // straight to the trial check below.
                if (fromUser) {
                    // In time-shift mode the progress goes to setTimeShiftProgress, which also
                    // switches the label between LIVE and TIME SHIFT. Other types use setProgress,
                    // which pauses playback while the thumb moves.
                    if (getCurrentVideoType(PlayerControlView.this).equals("TIME SHIFT")) {
                        applyTimeShiftProgress(PlayerControlView.this, progress);
                    } else {
                        setProgress(progress);
                    }
                    if (getInfoProvider(PlayerControlView.this) != null) {
                        // Preview frames are indexed per 10 seconds, starting at 1. A thumb at
                        // 25,000 ms gives 25 / 10 + 1 = 3, and anything under 10,000 ms gives 1.
                        int index = progress / 1000 / 10 + 1;
                        String previewUrl = getInfoProvider(PlayerControlView.this).getPreviewUrl(index);
                        // A null or empty URL for that index hides the preview group instead of
                        // loading an image.
                        if (previewUrl != null && !previewUrl.isEmpty()) {
                            getSeekPreviewGroup(PlayerControlView.this).setVisibility(VISIBLE);
                            ImageViewExpandKt.loadImage(getSeekPreviewImage(PlayerControlView.this), context, previewUrl, R.drawable.placeholder_1372x560);
                            getSeekPositionText(PlayerControlView.this).setText(TimeUtils.formatMillis(progress));
                        } else {
                            getSeekPreviewGroup(PlayerControlView.this).setVisibility(GONE);
                        }
                    }
                }
                // Runs on every progress change, whether from the user or from code, so normal
                // playback reaching the trial end also triggers the listener.
                checkTrialEnd(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Cancels the pending auto-hide so the controls stay up while the thumb is held.
                getMessageHandler(PlayerControlView.this).removeMessages(5);
                getPlayControlListener(PlayerControlView.this).onSeekStart();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int currentProgress = seekBar.getProgress();
                getPlayControlListener(PlayerControlView.this).onSeekEnd(currentProgress);
                // Records whether the drag ended exactly at the maximum; isSeekAtLiveEdge reports
                // this to callers.
                setSeekAtLiveEdge(PlayerControlView.this, getPlayProgress(PlayerControlView.this).getMax() == getPlayProgress(PlayerControlView.this).getProgress());
                getMessageHandler(PlayerControlView.this).removeMessages(5);
                // Restarts the five-second auto-hide from the moment the finger lifts.
                getMessageHandler(PlayerControlView.this).sendEmptyMessageDelayed(5, 5000);
                getSeekPreviewGroup(PlayerControlView.this).setVisibility(GONE);
            }
        });

        // Created in code and appended after the inflated layout, so it draws above it. It stays
        // hidden until a brightness, volume or seek gesture shows it.
        gestureControl = new GestureControlView(getContext());
        gestureControl.setVisibility(View.GONE);
        addView(gestureControl);
        // Tapping empty space toggles the controls. The state screens later replace this listener
        // with null, and hideOverlays replaces it with onOverlayClick.
        setOnClickListener(this::onRootClick);
        View contentView = getActivity(getContext()).getWindow().getDecorView();
        // Posted so the insets are read after the decor view is attached; getRootWindowInsets
        // returns null before attachment.
        contentView.post(() -> applyCutoutPadding(contentView));
        // The PiP button shows only on API level O or later, on devices that declare
        // picture-in-picture, and only when UserInfoUtils reports the automatic PiP setting as on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            // 画中画功能
            if (UserInfoUtils.isAutoPiPModel()) {
                pipButton.setVisibility(VISIBLE);
            } else {
                pipButton.setVisibility(GONE);
            }
        } else {
            pipButton.setVisibility(GONE);
        }
    }

    private static PlayerInfoProvider getInfoProvider(PlayerControlView playerControlView) {
        return playerControlView.infoProvider;
    }

    /**
     * Follows the ContextWrapper chain through getBaseContext until it reaches an Activity.
     * Returns null for a null context or for a chain that ends without one.
     */
    public static Activity getActivity(Context context) {
        Activity activity = null;
        if (context != null) {
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else if (context instanceof ContextWrapper) {
                activity = getActivity(((ContextWrapper) context).getBaseContext());
            }
        }

        return activity;
    }

    /**
     * Passes the current visibility as the hide flag, so a tap hides visible controls and shows
     * hidden ones.
     */
    private void onRootClick(View view) {
        setControlWidgetVisibility(controlWidget.getVisibility() == View.VISIBLE);
    }

    /**
     * Like the other static accessors here, this lets the anonymous listeners read or write a
     * field through an explicit instance; it only assigns and returns the value.
     */
    private static boolean setSeekAtLiveEdge(PlayerControlView view, boolean atLiveEdge) {
        return view.seekAtLiveEdge = atLiveEdge;
    }

    private static SeekBar getPlayProgress(PlayerControlView view) {
        return view.playProgress;
    }

    private static TextView getLiveTypeView(PlayerControlView view) {
        return view.liveType;
    }

    private static ImageView getAdImageView(PlayerControlView view) {
        return view.adImage;
    }

    private static boolean setAdShown(PlayerControlView view, boolean shown) {
        return view.adShown = shown;
    }

    private static View getAdParentView(PlayerControlView view) {
        return view.adParent;
    }

    private static PlaceholderClickListener getPlaceholderClickListener(PlayerControlView view) {
        return view.placeholderClickListener;
    }

    private static FrameLayout getPlaceholderView(PlayerControlView view) {
        return view.placeholderView;
    }

    private static View getSeekPreviewGroup(PlayerControlView view) {
        return view.seekPreviewGroup;
    }

    private static ImageView getSeekPreviewImage(PlayerControlView view) {
        return view.seekPreviewImage;
    }

    private static TextView getSeekPositionText(PlayerControlView view) {
        return view.seekPositionText;
    }

    private static DanmakuView getDanmakuViewOf(PlayerControlView view) {
        return view.danmakuView;
    }

    private static Handler getMessageHandler(PlayerControlView view) {
        return view.messageHandler;
    }

    private static boolean isTrialMode(PlayerControlView view) {
        return view.isPreview;
    }

    private static PlayControlListener getPlayControlListener(PlayerControlView view) {
        return view.playControlListener;
    }

    private static String getCurrentVideoType(PlayerControlView view) {
        return view.videoType;
    }

    private static void applyTimeShiftProgress(PlayerControlView view, int progress) {
        view.setTimeShiftProgress(progress);
    }

    /**
     * Does nothing below API level P or before insets exist. A null cutout means the display has
     * no cutout, and notchInset is left unchanged.
     */
    private void applyCutoutPadding(View contentView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowInsets windowInsets = contentView.getRootWindowInsets();
            if (windowInsets != null) {
                DisplayCutout cutout = windowInsets.getDisplayCutout();

                if (cutout == null) {
                    LogUtil.e("PlayerControlView", "cutout==null, is not notch screen");
                    return;
                }
                // Takes the first non-zero safe inset in the order top, bottom, left, right. A
                // cutout with top 0 and left 96 yields 96. Once the value is non-zero, later calls
                // keep it.
                if (notchInset == 0) {
                    notchInset = cutout.getSafeInsetTop();
                }
                if (notchInset == 0) {
                    notchInset = cutout.getSafeInsetBottom();
                }
                if (notchInset == 0) {
                    notchInset = cutout.getSafeInsetLeft();
                }
                if (notchInset == 0) {
                    notchInset = cutout.getSafeInsetRight();
                }
                // Padding goes on both sides only in full screen; setFullScreenOrientation applies
                // it again or clears it when orientation changes.
                if (isFullScreen) {
                    controlParent.setPadding(notchInset, 0, notchInset, 0);
                }
            }
        }
    }

    private void onOverlayClick(View view) {
        setControlWidgetVisibility(controlWidget.getVisibility() == View.VISIBLE);
    }

    /**
     * The argument means "the controls are showing now". True fades them out and cancels the
     * auto-hide. False fades them in and schedules a hide five seconds later.
     */
    private void setControlWidgetVisibility(boolean visible) {
        // In picture-in-picture mode, requests to show are ignored, while requests to hide still
        // proceed.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) && getActivity(getContext()).isInPictureInPictureMode() && !visible) {
            return;
        }
        // While the placeholder is up, no control visibility changes happen at all.
        if (placeholderShown) {
            return;
        }
        if (visible) {
            // The episode buttons are recomputed on every toggle, since isFullScreen, hasEpisode
            // and isLatestEpisode can change between toggles.
            nextEpisode.setVisibility((isFullScreen && hasEpisode) && !isLatestEpisode ? VISIBLE : GONE);
            episodeSelect.setVisibility((isFullScreen && hasEpisode) ? VISIBLE : GONE);
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_alpha_out);
            if (controlWidget.getVisibility() == View.VISIBLE) {
                controlWidget.setVisibility(GONE);
                // With forced visibility the widget is still set GONE, but without the fade, so it
                // disappears immediately.
                if (!forceControlsVisible) {
                    controlWidget.startAnimation(animation);
                }
            }
            // When failBackEnabled is set, the fail-area back button fades out together with the
            // controls.
            if (failBackEnabled) {
                failBack.setVisibility(GONE);
                failBack.startAnimation(animation);
            }
            if (videoType.equals("PREVIEW_ONLY")) {
                // translationY is an absolute value, so repeated hides keep the mute toggle and
                // trailer tips at +10 dp; showing moves them to -10 dp.
                videoMute.animate().translationX(0).setDuration(150).setInterpolator(new AccelerateDecelerateInterpolator()).translationY(DisplayUtils.dp2px(getContext(), 10F)).start();
                trailerTips.animate().translationX(0).setDuration(150).setInterpolator(new AccelerateDecelerateInterpolator()).translationY(DisplayUtils.dp2px(getContext(), 10F)).start();
            }
            messageHandler.removeMessages(5);
        } else {

            nextEpisode.setVisibility((isFullScreen && hasEpisode) && !isLatestEpisode ? VISIBLE : GONE);
            episodeSelect.setVisibility(isFullScreen && hasEpisode ? VISIBLE : GONE);
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_alpha_in);
            // Fades in only from GONE, so showing controls that are already visible just restarts
            // the hide timer.
            if (controlWidget.getVisibility() == View.GONE) {
                controlWidget.setVisibility(VISIBLE);
                controlWidget.startAnimation(animation);
            }
            if (videoType.equals("PREVIEW_ONLY")) {
                videoMute.animate().translationX(0).setDuration(300).setInterpolator(new AccelerateDecelerateInterpolator()).translationY(DisplayUtils.dp2px(getContext(), -10F)).start();
                trailerTips.animate().translationX(0).setDuration(300).setInterpolator(new AccelerateDecelerateInterpolator()).translationY(DisplayUtils.dp2px(getContext(), -10F)).start();
            }
            messageHandler.removeMessages(5);
            messageHandler.sendEmptyMessageDelayed(5, 5000);

        }
    }

    /**
     * Stores the position, then builds the label from the distance to the window end. With a
     * 7,200,000 ms window and progress 6,600,000, the label is formatted from 600,000 ms.
     */
    private void setTimeShiftProgress(int timeShiftProgress) {
        this.timeShiftProgress = timeShiftProgress;
        playProgress.setProgress(timeShiftProgress);
        positionView.setText(TimeFormatter.formatTimeBefore(timeShiftDuration - playProgress.getProgress()));
        // Only the exact maximum counts as live. Any smaller value switches to TIME SHIFT, shows
        // the offset label and hides settings.
        if (timeShiftProgress == playProgress.getMax()) {
            isLive = true;
            liveType.setText("LIVE");
            positionView.setVisibility(GONE);
            settingButton.setVisibility(VISIBLE);
        } else {
            isLive = false;
            liveType.setText("TIME SHIFT");
            settingButton.setVisibility(GONE);
            positionView.setVisibility(VISIBLE);
        }
    }

    /**
     * Hides the danmaku layers while an ad is playing.
     */
    public void onAdEvent(AdEvent adEvent) {
        switch (adEvent.getType()) {
            case CONTENT_PAUSE_REQUESTED:
                // INVISIBLE keeps both danmaku layers in the layout while the ad asks content to
                // pause; the resume event makes them visible again.
                danmakuView.setVisibility(INVISIBLE);
                vodDanmakuView.setVisibility(INVISIBLE);
                break;
            case CONTENT_RESUME_REQUESTED:
                danmakuView.setVisibility(VISIBLE);
                vodDanmakuView.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Hides the controls, updates full-screen state and padding, then rebuilds visibility.
     * updateControlsForState reads isFullScreen, so setFullScreenOrientation has to run before it.
     */
    public void onOrientationChanged(int orientation) {
        setControlWidgetVisibility(true);
        setFullScreenOrientation(orientation);
        updateControlsForState(orientation);
    }

    /**
     * Pauses and resumes both danmaku layers with the host lifecycle; on destroy both are
     * released.
     */
    public void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        switch (event) {
            case ON_RESUME:
                if (danmakuView.d() && danmakuView.isPaused()) {
                    danmakuView.resume();
                }
                if (vodDanmakuView.d() && vodDanmakuView.isPaused()) {
                    vodDanmakuView.resume();
                }
                break;
            case ON_PAUSE:
                if (danmakuView.d()) {
                    danmakuView.pause();
                }
                if (vodDanmakuView.d()) {
                    vodDanmakuView.pause();
                }
                break;
            case ON_DESTROY:
                danmakuView.release();
                vodDanmakuView.release();
                break;
            default:
                break;
        }
    }

    /**
     * The listener is detached around setChecked so that marking the button as playing does not
     * call back onPlayPauseChanged. The same detach-set-reattach pattern appears wherever a check
     * state is changed quietly.
     */
    public void setAutoPlayNext(boolean autoPlayNext) {
        this.autoPlayEnabled = autoPlayNext;
        // Stops any running trial countdown tick.
        messageHandler.removeMessages(6);
        playPauseCheck.setOnCheckedChangeListener(null);
        playPauseCheck.setChecked(true);
        playPauseCheck.setOnCheckedChangeListener(this);
        // The ad container appears only in full screen with auto-play on, and
        // setAdContainerVisibility also requires a promo marked as shown.
        if (isFullScreen && playPauseCheck.isChecked() && autoPlayNext) {
            setAdContainerVisibility(VISIBLE);
        }
    }

    public void updateOrientationControls() {
        nextEpisode.setVisibility((isFullScreen && hasEpisode) && !isLatestEpisode ? VISIBLE : GONE);
        episodeSelect.setVisibility(isFullScreen && hasEpisode ? VISIBLE : GONE);
        // Without auto-play, the button is quietly set to paused, the ad is hidden and the trial
        // countdown restarts. With auto-play, those are left as they are.
        if (!autoPlayEnabled) {
            playPauseCheck.setOnCheckedChangeListener(null);
            playPauseCheck.setChecked(false);
            playPauseCheck.setOnCheckedChangeListener(this);
            setAdContainerVisibility(GONE);
            showTryCountdown();
        }
        if (isFullScreen) {
            orientationHelper.applyFullScreen();
        } else {
            orientationHelper.applyNormalScreen();
            // Short-video types in the normal layout get an extra layout step after the
            // normal-screen one.
            if (videoType.equals("SHORT VIDEO") || videoType.equals("DOU YIN LIST")) {
                orientationHelper.applyShortVideoScreen();
            }
        }
    }

    /**
     * Does nothing until a promo has been marked as shown, so calls made before any promo loads
     * have no effect.
     */
    public final void setAdContainerVisibility(int visibility) {
        if (adShown) {
            adParent.setVisibility(visibility);
        }
    }

    /**
     * The callback is installed before prepare, so prepared() starts the danmaku view once parsing
     * completes. The remaining callbacks do nothing.
     */
    public void initDanmaku(DanmakuContext danmakuContext, BaseDanmakuParser danmakuParser) {
        danmakuView.setCallback(new DrawHandler.Callback() {
            @Override
            public void prepared() {
                getDanmakuViewOf(PlayerControlView.this).start();
            }

            @Override
            public void updateTimer(DanmakuTimer timer) {
            }

            @Override
            public void danmakuShown(BaseDanmaku danmakuShown) {
            }

            @Override
            public void drawingFinished() {
            }
        });
        danmakuView.prepare(danmakuParser, danmakuContext);
    }

    /**
     * 暂停
     */
    public void pausePlayback() {
        // performClick toggles the check and goes through onCheckedChanged, so the listener is
        // told about the pause. If the button is already unchecked, nothing happens.
        if (playPauseCheck.isChecked()) {
            playPauseCheck.performClick();
        }
    }

    /**
     * True between showPlaceholder and clearPlaceholderState; setControlWidgetVisibility returns
     * early while it is set.
     */
    public boolean placeholderShown;

    /**
     * Hides all children and shows only the close button of the small window.
     */
    public void showPlaceholder() {
        placeholderShown = true;
        // Hides every direct child, including the gesture overlay and the placeholder view if one
        // was added, before showing the close button.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(GONE);
        }
        closeTiny.setVisibility(VISIBLE);

        // Replaces touch handling with a gesture listener that only forwards gesture start and end
        // to the play-control listener.
        setOnTouchListener(new TouchGestureListener(new TouchGestureListener.Callback() {
            @Override
            public void onGestureStart() {
                getPlayControlListener(PlayerControlView.this).onGestureStart();
            }

            @Override
            public void onGestureEnd() {
                getPlayControlListener(PlayerControlView.this).onGestureEnd();
            }

        }));
    }

    /**
     * Installs a listener that returns false, so touches fall through to normal click handling.
     * Children hidden by showPlaceholder are left as they are.
     */
    public void clearPlaceholderState() {
        placeholderShown = false;
        closeTiny.setVisibility(GONE);
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    /**
     * Sets the flag, then hides the controls; because the flag is set, the hide is immediate and
     * has no fade.
     */
    public void showControlsForced() {
        forceControlsVisible = true;
        setControlWidgetVisibility(true);
    }

    /**
     * Clears the flag and toggles: visible controls fade out, and hidden ones fade in with the
     * auto-hide scheduled.
     */
    public void unlockControls() {
        forceControlsVisible = false;
        setControlWidgetVisibility(controlWidget.getVisibility() == View.VISIBLE);
    }

    /**
     * Compares against Configuration.ORIENTATION_PORTRAIT. Any other value, including undefined,
     * is treated as full screen.
     */
    public final void setFullScreenOrientation(int requestedOrientation) {
        // The full-screen check is updated with its listener removed, so this sync does not report
        // a full-screen change back to the listener.
        fullScreenCheck.setOnCheckedChangeListener(null);
        if (requestedOrientation == Configuration.ORIENTATION_PORTRAIT) {
            fullScreenCheck.setChecked(false);
            isFullScreen = false;
            setAdContainerVisibility(GONE);
            controlParent.setPadding(0, 0, 0, 0);
        } else {
            fullScreenCheck.setChecked(true);
            isFullScreen = true;
            // Full screen shows the ad only while playing with auto-play on, the same rule
            // setAutoPlayNext uses.
            if (playPauseCheck.isChecked() && autoPlayEnabled) {
                setAdContainerVisibility(VISIBLE);
            }
            controlParent.setPadding(notchInset, 0, notchInset, 0);
        }
        fullScreenCheck.setOnCheckedChangeListener(this);
    }

    /**
     * The argument is inverted because a checked play/pause box means playing, so
     * setPlayPauseChecked(true) leaves the box unchecked. The box is touched only when its state
     * differs, and only with the listener detached.
     */
    public void setPlayPauseChecked(boolean isPause) {
        isPause = !isPause;
        if (isPause != playPauseCheck.isChecked()) {
            playPauseCheck.setOnCheckedChangeListener(null);
            playPauseCheck.setChecked(isPause);
            playPauseCheck.setOnCheckedChangeListener(this);
        }
    }

    public void hideGestureView() {
        if (gestureControl.getVisibility() == VISIBLE) {
            gestureControl.setVisibility(GONE);
        }
    }

    public boolean isSeekAtLiveEdge() {
        return seekAtLiveEdge;
    }

    /**
     * Starts the countdown only in preview mode with time remaining. The first tick fires a second
     * later, and message 6 keeps itself going from there.
     */
    public void showTryCountdown() {
        if (!this.isPreview) {
            return;
        }
        if (tryCountdownMs > 0) {
            tryCountdownView.setOnClickListener(this);
            tryCountdownView.setVisibility(VISIBLE);
            messageHandler.removeMessages(6);
            messageHandler.sendEmptyMessageDelayed(6, 1000);
        }
    }

    /**
     * Full-screen layout for live-type content. Plain LIVE hides the bottom bar and starts the
     * message list; other types show the bottom bar.
     */
    public final void applyLiveState(String videoType) {
        if (videoType.equals("LIVE")) {
            setBottomControlVisibility(false);
            messageListView.setVisibility(VISIBLE);
            messageListView.start();
            playPauseCheck.setVisibility(GONE);
            positionView.setVisibility(GONE);
        } else {
            setBottomControlVisibility(true);
        }
        liveType.setVisibility(VISIBLE);
        // In this layout, the back button follows full-screen state.
        if (isFullScreen) {
            playerBack.setVisibility(VISIBLE);
        } else {
            playerBack.setVisibility(GONE);
        }
        // Download and episode controls are hidden for all of these types, whatever the
        // orientation.
        downloadButton.setVisibility(GONE);
        nextEpisode.setVisibility(GONE);
        episodeSelect.setVisibility(GONE);
        // Set after the LIVE branch hides it, so the play/pause check ends visible for every type
        // passed in.
        playPauseCheck.setVisibility(VISIBLE);
        switch (videoType) {
            case "TIME SHIFT":
                playPauseCheck.setVisibility(VISIBLE);
                positionView.setVisibility(GONE);
                break;
            case "CATCH UP":
                if (isCatchUp) {
                    playPauseCheck.setVisibility(VISIBLE);
                }
                positionView.setVisibility(VISIBLE);
                break;
        }
    }

    /**
     * Normal-screen counterpart of applyLiveState. It hides the message list instead of starting
     * it and leaves the back button to updateControlsForState.
     */
    public final void applyLiveStateNoCatchUp(String videoType) {
        if (videoType.equals("LIVE")) {
            messageListView.setVisibility(GONE);
            setBottomControlVisibility(false);
            playPauseCheck.setVisibility(GONE);
            positionView.setVisibility(GONE);
        } else {
            setBottomControlVisibility(true);
        }
        liveType.setVisibility(VISIBLE);
        downloadButton.setVisibility(GONE);
        nextEpisode.setVisibility(GONE);
        episodeSelect.setVisibility(GONE);
        playPauseCheck.setVisibility(VISIBLE);
        switch (videoType) {
            case "TIME SHIFT":
                playPauseCheck.setVisibility(VISIBLE);
                positionView.setVisibility(GONE);
                break;
            case "CATCH UP":
                if (!isCatchUp) {
                    playPauseCheck.setVisibility(VISIBLE);
                }
                positionView.setVisibility(VISIBLE);
                break;
        }
    }

    /**
     * 右侧控制栏
     */
    public final void hideTopLeftControls() {
        rightControl.setVisibility(GONE);
        liveType.setVisibility(GONE);
        nextEpisode.setVisibility(GONE);
        episodeSelect.setVisibility(GONE);
    }


    /**
     * Same as hideTopLeftControls, except that the right control column is left as it is.
     */
    public final void hideBottomControls() {
        liveType.setVisibility(GONE);
        nextEpisode.setVisibility(GONE);
        episodeSelect.setVisibility(GONE);
    }

    public void hideAllOverlays() {
        hideOverlays(true, false);
    }

    /**
     * resetCheck quietly unchecks play/pause, and keepAds leaves the ad container as it is. It
     * then clears the state overlay, the replay flag and both fail-area buttons, and restores
     * tap-to-toggle through onOverlayClick.
     */
    public void hideOverlays(boolean resetCheck, boolean keepAds) {
        if (!keepAds) {
            setAdContainerVisibility(GONE);
        }
        if (resetCheck) {
            playPauseCheck.setOnCheckedChangeListener(null);
            playPauseCheck.setChecked(false);
            playPauseCheck.setOnCheckedChangeListener(this);
        }
        overlayGroup.setVisibility(View.GONE);
        replayAvailable = false;
        failBack.setVisibility(GONE);
        replayButton.setVisibility(GONE);
        setOnClickListener(this::onOverlayClick);
    }

    public void sendDanmaku(Context context, String danma, String danmaType, DanmakuContext danmakuContext) {
        LogUtil.e(">>>>>sendDanma", danma);
        Log.e(">>>>>>>>>>>>>>>>11", "message: " + danma);
        // The danmaku is stamped with the danmaku view's current time, so it enters at the present
        // playback point; isTablet is passed through to the factory.
        BaseDanmaku danmaku = DanmakuFactory.create(context, danmakuContext, danmakuView.getCurrentTime(), danma, isTablet);
        danmakuView.addDanmaku(danmaku);
    }

    /**
     * The second argument is used as the absolute target position, capped at the bar maximum.
     * Playback is paused while the gesture runs.
     */
    public void onFastForwardSeek(long lastPosition, long deltaMs) {
        gestureControl.setVisibility(VISIBLE);
        gestureControl.setProVisibility(GONE);
        pausePlayback();
        long nextPosition = deltaMs;
        if (nextPosition >= playProgress.getMax()) {
            nextPosition = playProgress.getMax();
        }
        playProgress.setProgress((int) nextPosition);
        String changePositionStr = TimeUtils.formatMillis(nextPosition);
        positionView.setText(changePositionStr);
        // In preview mode, reaching the trial end hides the controls and returns before the icon
        // and gesture progress are updated.
        if (nextPosition >= trialEndPosition && isPreview) {
            controlWidget.setVisibility(GONE);
            return;
        }
        // The direction comes from comparing the target with the position where the gesture began.
        if (nextPosition > lastPosition) {
            gestureControl.setIcon(R.drawable.video_ic_action_fast_forward);
        } else {
            gestureControl.setIcon(R.drawable.video_ic_action_fast_rewind);
        }
        // For the overlay, the value is capped again at durationMs and floored at 0, so a target
        // of -500 ms shows as 0.
        if (nextPosition > durationMs) {
            nextPosition = durationMs;
        }
        long intVal = nextPosition < 0 ? 0 : nextPosition;
        gestureControl.setSeekProgress(intVal, durationMs);
    }

    /**
     * Arms the five-second auto-hide again, replacing any pending one.
     */
    public void scheduleControlsHide() {
        messageHandler.removeMessages(5);
        messageHandler.sendEmptyMessageDelayed(5, 5000);
    }

    /**
     * hideOverlayAndReset hides the action button and enters state-screen mode before the overlay
     * and tip text appear.
     */
    public void showUnsupportedState() {
        hideOverlayAndReset();
        overlayGroup.setVisibility(View.VISIBLE);
        stateTips.setText(getContext().getString(R.string.player_control_area_no_support_play));
    }

    /**
     * When materialType is "image", promoSrc is loaded as a bitmap and a tap opens clickUrl. Any
     * other value treats promoSrc as the ad unit id of a banner. adShown decides whether
     * setAdContainerVisibility has any effect.
     */
    public void loadPromoContent(String materialType, String promoSrc, String clickUrl) {
        if (materialType.equals("image")) {
            new BitmapLoader().load(promoSrc, getContext(), new BitmapLoader.Callback() {
                @Override
                public void onBitmapLoaded(BitmapDrawable bitmap) {
                    getAdImageView(PlayerControlView.this).setImageDrawable(bitmap);
                    setAdShown(PlayerControlView.this, true);
                    getAdImageView(PlayerControlView.this).setOnClickListener(v -> onImageClick(clickUrl, v));
                    getAdImageView(PlayerControlView.this).setVisibility(VISIBLE);
                }

                private void onImageClick(String destinationUrl, View view) {
                    openUrl(getContext(), destinationUrl);
                }

                @Override
                public void onBitmapFail() {
                    setAdShown(PlayerControlView.this, false);
                }

            });
        } else {
            // Marked as shown before loading, so the container can appear while the request is
            // still running. A load failure clears the flag and hides the container.
            adShown = true;
            AdManagerAdView banner = new AdManagerAdView(getContext());
            banner.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    setAdShown(PlayerControlView.this, true);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    setAdShown(PlayerControlView.this, false);
                    getAdParentView(PlayerControlView.this).setVisibility(GONE);
                }
            });
            banner.setAdSizes(AdSize.BANNER);
            banner.setAdUnitId(promoSrc);
            banner.loadAd(new AdManagerAdRequest.Builder().build());
            googleAdContainer.addView(banner);

        }

    }

    /**
     * The first call inflates the placeholder, binds its texts and start button, and adds it above
     * all other children. Later calls only refresh the texts and image and make it visible again.
     */
    public void setPlaceholderContent(String placeholderImg, String playerTitle, String
            cost, String areaName) {
        if (placeholderView == null) {
            placeholderView = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.player_controll_view_placeholder, null);
            placeholderImage = placeholderView.findViewById(R.id.placeholder);
            startPlayButton = placeholderView.findViewById(R.id.start_play);
            placeholderDurationText = placeholderView.findViewById(R.id.duration);
            channelNameText = placeholderView.findViewById(R.id.channel_name);
            playCountText = placeholderView.findViewById(R.id.play_count);
            playCountText.setText(areaName);
            channelNameText.setText(playerTitle);
            channelNameText.setTextSize(isTablet ? 22 : 16);
            placeholderDurationText.setText(cost);
            startPlayButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getPlaceholderClickListener(PlayerControlView.this) != null) {
                        getPlaceholderClickListener(PlayerControlView.this).onPlaceholderClick();
                    }
                    // The start button hides the placeholder whether or not a listener is
                    // registered.
                    getPlaceholderView(PlayerControlView.this).setVisibility(GONE);
                }
            });
            RequestOptions options = new RequestOptions().placeholder(R.drawable.placeholder_banner_1500x840);
            // Glide cannot load into a destroyed activity, so the method returns here. On the
            // first call this leaves the inflated view unattached and skips hiding the controls.
            if (getActivity(getContext()).isDestroyed()) {
                return;
            }
            Glide.with(getContext()).load(placeholderImg).apply(options).into(placeholderImage);
            // Index getChildCount() appends the view last, so it draws over the controls and the
            // gesture overlay.
            addView(placeholderView, getChildCount());
        } else {
            playCountText.setText(areaName);
            channelNameText.setText(playerTitle);
            channelNameText.setTextSize(isTablet ? 22 : 16);
            placeholderDurationText.setText(cost);
            channelNameText.setText(playerTitle);
            RequestOptions options = new RequestOptions().placeholder(R.drawable.placeholder_banner_1500x840);
            if (getActivity(getContext()).isDestroyed()) {
                return;
            }
            Glide.with(getContext()).load(placeholderImg).apply(options).into(placeholderImage);
            placeholderView.setVisibility(VISIBLE);
        }
        // Hides the controls behind the placeholder; setControlWidgetVisibility runs before
        // placeholderShown is set by any other path.
        setControlWidgetVisibility(true);
    }

    public void setPlaceholderVisible(int visibility) {
        View placeholder = this.placeholderView;
        if (placeholder != null) {
            placeholder.setVisibility(visibility);
        }
    }

    /**
     * Null or empty URLs are ignored. A failure to start the activity, such as when no app handles
     * the link, is caught and dropped.
     */
    public void openUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent webintent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            context.startActivity(webintent);
        } catch (Exception ignored) {
        }
    }

    /**
     * Refreshes the time-shift labels: the position label shows the offset from the window end,
     * and the duration label shows the current clock time.
     */
    public void refreshTimeDisplay() {
        positionView.setText(TimeFormatter.formatTimeBefore(timeShiftDuration - playProgress.getProgress()));
        durationView.setText(TimeFormatter.formatCurrentTime());
        // A zero window becomes 1 ms before it is used as the bar maximum; with no user position
        // (-1), the thumb sits at the live edge.
        if (timeShiftDuration == 0) {
            timeShiftDuration = 1;
        }
        playProgress.setMax(timeShiftDuration);
        if (timeShiftProgress == -1) {
            playProgress.setProgress(timeShiftDuration);
        } else {
            playProgress.setProgress(timeShiftProgress);
        }
    }

    /**
     * Cancels both the auto-hide and the trial tick, hides the state overlay, and returns the bar,
     * labels and time-shift position to their starting values.
     */
    public void resetProgress() {
        Handler handler = messageHandler;
        if (handler != null) {
            handler.removeMessages(5);
            messageHandler.removeMessages(6);
        }
        setStateViewVisible(false);
        playProgress.setProgress(0);
        positionView.setText("00:00");
        durationView.setText("00:00");
        timeShiftProgress = -1;
    }

    /**
     * When showing, catch-up content leaves the play/pause check as it was. When hiding, all four
     * controls are hidden.
     */
    public void setBottomControlVisibility(boolean visible) {
        if (visible) {
            if (!isCatchUp) {
                playPauseCheck.setVisibility(VISIBLE);
            }
            playProgress.setVisibility(VISIBLE);
            durationView.setVisibility(VISIBLE);
            positionView.setVisibility(VISIBLE);
        } else {
            playPauseCheck.setVisibility(GONE);
            playProgress.setVisibility(GONE);
            durationView.setVisibility(GONE);
            positionView.setVisibility(GONE);
        }
    }

    public void setCollectState(boolean isCollect) {
    }

    public void setFullScreen(boolean fullScreen) {
        isFullScreen = fullScreen;
    }

    /**
     * Shows the gesture overlay with its progress bar and the brightness icon; percent is handed
     * to the overlay unchanged.
     */
    public void setGestureBrightness(float percent) {
        gestureControl.setVisibility(VISIBLE);
        gestureControl.setProVisibility(VISIBLE);
        gestureControl.setIcon(R.drawable.video_ic_action_brightness);
        gestureControl.setBrightnessPercent(percent);
    }

    /**
     * Same layout as brightness, but with the volume icon.
     */
    public void setGestureVolume(float percent) {
        gestureControl.setVisibility(VISIBLE);
        gestureControl.setProVisibility(VISIBLE);
        gestureControl.setIcon(R.drawable.video_ic_action_volume_up);
        gestureControl.setVolumePercent(percent);
    }

    public void setDownloadButton(boolean isCache) {
        downloadButton.setVisibility(isCache ? VISIBLE : GONE);
    }

    public void setOnPlaceholderClickListener(PlaceholderClickListener listener) {
        this.placeholderClickListener = listener;
    }

    public void setOnControlViewVisibilityChangeListener(ControlVisibilityListener listener) {
    }

    public void setReplayIconVisible(int visibility) {
        replayButton.setVisibility(visibility);
    }

    public void setPlaceholderClickListener(PlaceholderListener listener) {
    }

    /**
     * Pauses playback before moving the thumb, so playback holds while the position changes. The
     * value is cast to int, so positions must stay within int range, about 24.8 days in
     * milliseconds.
     */
    public void setProgress(long progress) {
        pausePlayback();
        playProgress.setProgress((int) progress);
        String changePositionStr = TimeUtils.formatMillis(progress);
        positionView.setText(changePositionStr);

    }

    public void setSecondaryProgress(long progress) {
        playProgress.setSecondaryProgress((int) progress);
    }

    public void setLoadingState(boolean isLoading) {
        if (isLoading) {
            networkStateLayout.setVisibility(View.VISIBLE);
        } else {
            networkStateLayout.setVisibility(View.GONE);
        }
    }

    /**
     * An empty label reads as LIVE; otherwise the label text is returned, which applyVideoType and
     * setTimeShiftProgress set.
     */
    public String getRealLiveType() {
        if (liveType.getText().toString().isEmpty()) {
            return "LIVE";
        } else {
            return liveType.getText().toString();
        }
    }

    public String getVideoTitle() {
        String title = videoTitle.getText().toString();
        if (!title.isEmpty()) {
            return title;
        }
        return "";
    }

    public void setVideoTitle(String title) {
        videoTitle.setText(title);

    }

    /**
     * Converts hours to milliseconds, so 2 becomes 7,200,000. The product is an int, so it fits
     * only up to 596 hours.
     */
    public void setTimeShiftDuration(int timeShiftDuration) {
        this.timeShiftDuration = timeShiftDuration * hourMillis;
    }

    /**
     * 设置时间轴最大时间
     */
    public void setDuration(long duration) {
        // Live and time-shift bars are sized by the time-shift window, so durations are ignored
        // for them. An unchanged duration is skipped, which avoids updating the text and maximum
        // again.
        if (videoType.equals("LIVE") || videoType.equals("TIME SHIFT")) {
            return;
        }
        if (durationMs == duration) {
            return;
        }

        durationMs = duration;
        String dura = TimeUtils.formatMillis(this.durationMs);
        durationView.setText(dura);
        playProgress.setMax((int) this.durationMs);
    }

    public void setPlayControlListener(PlayControlListener playControlListener) {
        this.playControlListener = playControlListener;
    }

    /**
     * 根据设备屏幕方向对应的控制栏
     */
    public final void updateControlsForState(int orientation) {
        // 更新ui与状态
        switch (videoType) {
            // The first pass sets PiP: it is hidden for cached and clip content. Other types
            // follow the constructor's device and user checks, and PiP is also hidden during
            // previews.
            case "CACHE":
            case "CLIPS":
                pipButton.setVisibility(GONE);
                break;
            default:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                    // 画中画功能
                    if (UserInfoUtils.isAutoPiPModel()) {
                        pipButton.setVisibility(isPreview ? GONE : VISIBLE);
                    } else {
                        pipButton.setVisibility(GONE);
                    }
                } else {
                    pipButton.setVisibility(GONE);
                }
        }

        // Settings are hidden during previews; the per-type branches below may still change this.
        settingButton.setVisibility(isPreview ? GONE : VISIBLE);

        // Phones in portrait and tablets not in full screen get the normal layout, and everything
        // else gets the full-screen layout. The opposite pending screen message is cancelled, and
        // the new one runs after 100 ms.
        if (orientation == Configuration.ORIENTATION_PORTRAIT && !isTablet || (isTablet && !isFullScreen)) {
            messageHandler.removeMessages(4003);
            messageHandler.sendEmptyMessageDelayed(4004, 100);
            switch (videoType) {
                case "LIVE":
                case "TIME SHIFT":
                case "CATCH UP":
                    applyLiveStateNoCatchUp(videoType);
                    // Danmaku input and switch stay only in full screen with danmu enabled and
                    // outside catch-up. In every other case they are hidden, and the danmaku layer
                    // follows the switch, where checked means hidden.
                    if (isFullScreen && DanmuSender.isDanmuEnabled() && !"CATCH UP".equals(videoType)) {
                        break;
                    }
                    danmaComment.setVisibility(GONE);
                    danmaSwitch.setVisibility(GONE);
                    if (danmaSwitch.isChecked()) {
                        danmakuView.hide();
                    } else {
                        danmakuView.show();
                    }
                    break;
                case "CLIPS":
                    break;
                case "VARIETY":
                case "TVSERIES":
                    hideBaseControls();
                    break;
                case "PREVIEW_ONLY":
                    showCompactControls();
                    break;
                default:
                    hideBottomControls();
                    break;

            }
            if (failBackEnabled) {
                playerBack.setVisibility(GONE);
            }
            // In the normal layout, the back button shows unless in catch-up mode.
            playerBack.setVisibility(isCatchUp ? GONE : VISIBLE);
        } else {
            // The full-screen message is sent only when isFullScreen is set, so a landscape value
            // without full screen changes the layout but not the screen mode.
            if (isFullScreen) {
                messageHandler.removeMessages(4004);
                messageHandler.sendEmptyMessageDelayed(4003, 100);
            }
            switch (videoType) {
                case "LIVE":
                case "TIME SHIFT":
                case "CATCH UP":
                    applyLiveState(videoType);
                    // Same danmaku rule as in the normal layout, applied after the full-screen
                    // live layout.
                    if (isFullScreen && DanmuSender.isDanmuEnabled() && !"CATCH UP".equals(videoType)) {
                        break;
                    }
                    danmaComment.setVisibility(GONE);
                    danmaSwitch.setVisibility(GONE);
                    if (danmaSwitch.isChecked()) {
                        danmakuView.hide();
                    } else {
                        danmakuView.show();
                    }
                    break;
                case "CACHE":
                    showLiveOnlyControls();
                    break;
                case "CLIPS":
                    showMinimalControls();
                    break;
                case "VARIETY":
                case "TVSERIES":
                    showVarietyControls();
                    break;
                case "PREVIEW_ONLY":
                    showShortVideoControls();
                    break;
                default:
                    hideTopLeftControls();
                    break;
            }
            // failBackEnabled forces the back button visible in the full-screen layout.
            if (failBackEnabled) {
                playerBack.setVisibility(VISIBLE);
            }
        }
        // Time-shift content at the live edge shows settings and hides the offset label, and
        // behind the edge it is the reverse. Catch-up hides settings in either layout.
        switch (videoType) {
            case "TIME SHIFT":
                if (!isLive) {
                    positionView.setVisibility(VISIBLE);
                    settingButton.setVisibility(GONE);
                } else {
                    positionView.setVisibility(GONE);
                    settingButton.setVisibility(VISIBLE);
                }
                break;
            case "CATCH UP":
                settingButton.setVisibility(GONE);
                break;
            default:
                break;
        }
        // Movies and series show danmaku input and switch, whatever the earlier branches did, and
        // the danmaku layers follow the switch.
        switch (videoType) {
            case "MOVIES":
            case "TVSERIES":
                danmaComment.setVisibility(VISIBLE);
                danmaSwitch.setVisibility(VISIBLE);
                if (danmaSwitch.isChecked()) {
                    danmakuView.hide();
                    vodDanmakuView.hide();
                } else {
                    danmakuView.show();
                    vodDanmakuView.show();
                }
                break;
            default:
                break;
        }

        // Outside catch-up, the fail-area back button follows replayAvailable.
        if (!isCatchUp) {
            failBack.setVisibility(replayAvailable ? VISIBLE : GONE);
        }

        // Short video drops settings, share and the right column in both layouts.
        if (videoType == "SHORT VIDEO") {
            settingButton.setVisibility(GONE);
            shareButton.setVisibility(GONE);
            rightControl.setVisibility(GONE);
        }
        // List-style short video also drops PiP, download and danmaku input, and shows back only
        // in full screen.
        if (videoType == "SHORT VIDEO LIST" || videoType == "DOU YIN LIST") {
            settingButton.setVisibility(GONE);
            danmaComment.setVisibility(GONE);
            shareButton.setVisibility(GONE);
            rightControl.setVisibility(GONE);
            pipButton.setVisibility(GONE);
            if (isFullScreen) {
                playerBack.setVisibility(VISIBLE);
            } else {
                playerBack.setVisibility(GONE);
            }
            downloadButton.setVisibility(GONE);
        }
    }

    /**
     * 部分隐藏
     */
    public final void showMinimalControls() {
        // Hides the label, episode, full-screen, settings and share controls and keeps only the
        // back button. updateControlsForState uses it for full-screen clips, and
        // showLiveOnlyControls builds on it.
        liveType.setVisibility(GONE);
        nextEpisode.setVisibility(GONE);
        episodeSelect.setVisibility(GONE);
        fullScreenCheck.setVisibility(GONE);
        settingButton.setVisibility(GONE);
        playerBack.setVisibility(VISIBLE);
        shareButton.setVisibility(GONE);
    }

    public void setTips(String tips) {
        trailerTips.setText(tips);
    }

    /**
     * 只显示缓存视频UI
     */
    public final void showLiveOnlyControls() {
        // Starts from the minimal set, then brings settings back and removes the danmaku controls;
        // updateControlsForState uses it for cached content in full screen.
        showMinimalControls();
        downloadButton.setVisibility(GONE);
        shareButton.setVisibility(GONE);
        settingButton.setVisibility(VISIBLE);
        vodDanmakuView.setVisibility(GONE);
        danmaSwitch.setVisibility(GONE);
        findViewById(R.id.danmaInputHint).setVisibility(GONE);
    }

    /**
     * Preview-only normal layout: removes everything except the trailer tips and the mute toggle.
     */
    public final void showCompactControls() {
        rightControl.setVisibility(GONE);
        liveType.setVisibility(GONE);
        playerBack.setVisibility(GONE);
        failBack.setVisibility(GONE);
        videoTitle.setVisibility(GONE);
        chromeCast.setVisibility(GONE);
        shareButton.setVisibility(GONE);
        settingButton.setVisibility(GONE);
        nextEpisode.setVisibility(GONE);
        episodeSelect.setVisibility(GONE);
        trailerTips.setVisibility(VISIBLE);
        videoMute.setVisibility(VISIBLE);
    }

    /**
     * Full-screen counterpart of showCompactControls that keeps the back button.
     */
    public final void showShortVideoControls() {
        rightControl.setVisibility(GONE);
        liveType.setVisibility(GONE);
        failBack.setVisibility(GONE);
        playerBack.setVisibility(VISIBLE);
        videoTitle.setVisibility(GONE);
        chromeCast.setVisibility(GONE);
        shareButton.setVisibility(GONE);
        settingButton.setVisibility(GONE);
        nextEpisode.setVisibility(GONE);
        episodeSelect.setVisibility(GONE);
        trailerTips.setVisibility(VISIBLE);
        videoMute.setVisibility(VISIBLE);
    }

    /**
     * Full-screen variety and series layout. Episode selection always shows, and next-episode
     * shows unless this is the latest episode.
     */
    public final void showVarietyControls() {
        rightControl.setVisibility(GONE);
        liveType.setVisibility(GONE);
        nextEpisode.setVisibility(!isLatestEpisode ? VISIBLE : GONE);
        episodeSelect.setVisibility(VISIBLE);
    }


    /**
     * Shared with the VOD danmaku view. The seek bar reads preview URLs from it and skips previews
     * while it is null.
     */
    public void setInfoProvider(PlayerInfoProvider infoProvider) {
        this.infoProvider = infoProvider;
        vodDanmakuView.setInfoProvider(infoProvider);
    }

    public void setVideoType(String videoType) {
        // Same as applyVideoType with catch-up off.
        applyVideoType(videoType, false);
    }

    public String getVideoType() {
        return videoType;
    }

    /**
     * Every type change clears preview mode and stores the catch-up flag before the layout is
     * rebuilt from the activity's requested orientation.
     */
    public void applyVideoType(String videoType, boolean isCatchUp) {
        this.isCatchUp = isCatchUp;
        isPreview = false;
        this.videoType = videoType;
        // Time shift starts at the live edge: the maximum and progress both equal the window
        // length, and isLive is set.
        if (videoType.equals("TIME SHIFT")) {
            liveType.setText("LIVE");
            settingButton.setVisibility(VISIBLE);
            int duration = timeShiftDuration;
            String timeShiftEnd = TimeFormatter.formatCurrentTime();
            durationView.setText(timeShiftEnd);
            String realPosition = TimeFormatter.formatTimeBefore(duration);
            positionView.setText(realPosition);
            playProgress.setMax(duration);
            playProgress.setProgress(duration);
            isLive = true;
        } else {
            // Other types use the type string itself as the label, which getRealLiveType and
            // showRentalState read back.
            liveType.setText(videoType);
            isLive = false;
        }
        Activity activity = getActivity(getContext());
        int requestedOrientation = activity.getRequestedOrientation();
        updateControlsForState(requestedOrientation);

    }

    public void setIsTablet(Boolean flag) {
        isTablet = flag;
        vodDanmakuView.setTablet(flag);
    }

    public void setVodDanmuList(List<Barrage> result) {
        vodDanmakuView.setData(result);
    }

    public void setHasEpisode(boolean hasEpisode) {
        this.hasEpisode = hasEpisode;
    }

    /**
     * Recomputes the next-episode button immediately; episode selection is left as it is.
     */
    public void setLatestEpisode(boolean value) {
        isLatestEpisode = value;
        nextEpisode.setVisibility((isFullScreen && hasEpisode) && (!isLatestEpisode) ? VISIBLE : GONE);
    }

    public void setStateViewVisible(boolean visible) {
        overlayGroup.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setFailBackEnabled(boolean enabled) {
        this.failBackEnabled = enabled;
    }

    /**
     * Fires the trial-end callback on every call at or past the end, so repeated progress updates
     * report it again each time.
     */
    public void checkTrialEnd(long position) {
        if (isPreview && position >= trialEndPosition) {
            playControlListener.onTryCountdownEnd();
        }
    }

    public final void hideBaseControls() {
        rightControl.setVisibility(GONE);
        liveType.setVisibility(GONE);
        nextEpisode.setVisibility((isFullScreen && hasEpisode) && !isLatestEpisode ? VISIBLE : GONE);
        episodeSelect.setVisibility(isFullScreen && hasEpisode ? VISIBLE : GONE);
    }

    public void showConcurrentLimit() {
        hideOverlayAndReset();
        overlayGroup.setVisibility(View.VISIBLE);
        stateTips.setText(getContext().getString(R.string.player_control_concurrent_playback_limit_exceeded));
    }

    /**
     * Hides the action button, then enters state-screen mode. Callers that need the button show it
     * again afterwards.
     */
    public final void hideOverlayAndReset() {
        stateControlButton.setVisibility(View.GONE);
        resetPlaybackState();
    }

    /**
     * Enters state-screen mode: tap-to-toggle is removed, both timers and the countdown stop, the
     * gesture overlay hides, and replay is marked available. The fail-area back button shows
     * unless in catch-up mode or when failBackEnabled hides it again.
     */
    public final void resetPlaybackState() {
        setOnClickListener(null);
        messageHandler.removeMessages(5);
        messageHandler.removeMessages(6);
        tryCountdownView.setVisibility(View.GONE);
        if (!isCatchUp) {
            failBack.setVisibility(View.VISIBLE);
        }
        replayAvailable = true;
        // The widget is set GONE first, so the final setControlWidgetVisibility(true) finds it
        // already hidden and only cancels the hide timer and applies the preview-only shift.
        controlWidget.setVisibility(View.GONE);
        gestureControl.setVisibility(View.GONE);
        if (failBackEnabled) {
            failBack.setVisibility(View.GONE);
        }
        setControlWidgetVisibility(true);
    }

    /**
     * End-of-playback screen. It follows the same steps as resetPlaybackState, except that the
     * state overlay is left as it is and the replay button is shown.
     */
    public void showReplayButton() {
        messageHandler.removeMessages(5);
        messageHandler.removeMessages(6);
        setControlWidgetVisibility(true);
        gestureControl.setVisibility(View.GONE);
        replayButton.setVisibility(VISIBLE);
        setOnClickListener(null);
        if (!isCatchUp) {
            failBack.setVisibility(View.VISIBLE);
        }
        replayAvailable = true;
        if (failBackEnabled) {
            failBack.setVisibility(View.GONE);
        }
    }

    public void showAllowTrafficHints() {
        hideOverlayAndReset();
        overlayGroup.setVisibility(View.VISIBLE);
        stateTips.setText(getContext().getString(R.string.setting_allow_traffic_hints));
        stateControlButton.setVisibility(View.VISIBLE);
        stateControlButton.setText(getContext().getString(R.string.player_control_Play));
        // The Play button gets a handler that clears the overlays and reports consent to the
        // listener.
        stateControlButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideAllOverlays();
                getPlayControlListener(PlayerControlView.this).onTrafficAllowed(true);
            }
        });
    }

    public void showRentalState() {
        // Zeroing the remaining trial time keeps showTryCountdown from starting the ticker again.
        tryCountdownMs = 0;
        String liveTypeText = liveType.getText().toString();
        // The tip text is chosen from the current label; time shift and catch-up share one
        // message.
        switch (liveTypeText) {
            case "TIME SHIFT":
            case "CATCH UP":
                stateTips.setText(getContext().getString(R.string.player_control_watch_after_rental_time_shift_catch_up));
                break;
            default:
                stateTips.setText(getContext().getString(R.string.player_control_watch_after_rental));
                break;
        }
        stateControlButton.setVisibility(View.VISIBLE);
        stateControlButton.setText(getContext().getString(R.string.rental));
        stateControlButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getLiveTypeView(PlayerControlView.this) != null) {
                    // Sends action 4000 with the label text when the button is pressed.
                    getPlayControlListener(PlayerControlView.this).onAction(4000, getLiveTypeView(PlayerControlView.this).getText().toString());
                }
            }
        });
        // The overlay is shown before resetPlaybackState, which leaves it visible. Replay is
        // hidden afterwards, since resetPlaybackState does not change it.
        overlayGroup.setVisibility(View.VISIBLE);
        resetPlaybackState();
        if (replayButton.getVisibility() == View.VISIBLE) {
            replayButton.setVisibility(GONE);
        }
    }

    /**
     * A login error sends action 4002 when the button is pressed, and any other error sends 4001.
     * The error value is captured by the new click handler.
     */
    public void setPlayError(PlayErrorType error) {
        if (error == PlayErrorType.ERROR_NO_LOGIN) {
            stateTips.setText(getContext().getString(R.string.player_control_login_not_login_tips));
            stateControlButton.setText(getContext().getString(R.string.player_control_login_login_in));
        } else {
            stateTips.setText(getContext().getString(R.string.player_control_video_play_fail));
            stateControlButton.setText(getContext().getString(R.string.player_control_retry));
        }
        stateControlButton.setVisibility(View.VISIBLE);
        stateControlButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (error == PlayErrorType.ERROR_NO_LOGIN) {
                    getPlayControlListener(PlayerControlView.this).onAction(4002, "");
                } else {
                    getPlayControlListener(PlayerControlView.this).onAction(4001, "");
                }
            }
        });
        overlayGroup.setVisibility(View.VISIBLE);
        resetPlaybackState();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Dispatches by view id. Play/pause, full screen, collect, mute and captions go to the
        // listener; the danmaku and message-list switches are handled here, with checked meaning
        // hidden.
        int id = buttonView.getId();
        if (id == R.id.cb_play_pause) {
            playPauseCheck.setChecked(playPauseCheck.isSelected());
            playControlListener.onPlayPauseChanged(isChecked);
        } else if (id == R.id.full_screen) {
            // Toggling full screen hides the controls before the listener handles the change.
            setControlWidgetVisibility(true);
            playControlListener.onFullScreenChanged(isChecked);
        } else if (id == R.id.collect) {
            playControlListener.onCollectChanged(isChecked);
        } else if (id == R.id.lock_screen) {
        } else if (buttonView.getId() == R.id.danma_switch) {
            if (isChecked) {
                danmakuView.hide();
                vodDanmakuView.hide();
            } else {
                danmakuView.show();
                vodDanmakuView.show();
            }
        } else if (buttonView.getId() == R.id.message_list_switch) {
            if (isChecked) {
                messageListView.hideList();
            } else {
                messageListView.showList();
            }
        } else if (id == R.id.video_mute) {
            playControlListener.onMuteChanged(isChecked);
        } else if (id == R.id.caption) {
            playControlListener.onCaptionChanged(captionCheck.isChecked());
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches clicks by view id to the listener. The replay branch also hides both
        // fail-area buttons, and closing the ad hides the container locally.
        int id = v.getId();
        if (id == R.id.try_countdown) {
            playControlListener.onTryCountdownEnd();
        } else if (id == R.id.player_back || id == R.id.fail_back) {
            playControlListener.onFailBack();
        } else if (id == R.id.replay) {
            playControlListener.onReplayClick();
            failBack.setVisibility(GONE);
            replayButton.setVisibility(GONE);
        } else if (id == R.id.episode_select) {
            playControlListener.onEpisodeSelect();
        } else if (id == R.id.download) {
            playControlListener.onDownload();
        } else if (id == R.id.setting) {
            playControlListener.onSettingClick();
        } else if (id == R.id.close_tiny) {
            playControlListener.onCloseTiny();
        } else if (id == R.id.next_episode) {
            playControlListener.onNextEpisode();
        } else if (id == R.id.chrome_cast) {
            playControlListener.onChromeCastClick();
        } else if (id == R.id.share_button) {
            playControlListener.onShareClick();
        } else if (id == R.id.danma_comment) {
            playControlListener.onDanmaCommentClick();
        } else if (id == R.id.pipMode) {
            playControlListener.onPipClick();
        } else if (id == R.id.ad_close) {
            setAdContainerVisibility(GONE);
        } else if (id == R.id.ad_image) {
        }
    }

    public interface ControlVisibilityListener {

    }

    /**
     * Called by the placeholder's start button just before the placeholder hides.
     */
    public interface PlaceholderClickListener {
        void onPlaceholderClick();
    }

    public interface PlaceholderListener {

    }

    /**
     * Applies its own visibility to every view it holds.
     */
    public class OverlayVisibilityGroup extends View {

        /**
         * Views that follow this group's visibility; null entries are skipped when visibility is
         * applied.
         */
        public final ArrayList<View> views = new ArrayList<>();

        public OverlayVisibilityGroup(Context context) {
            super(context);
        }

        /**
         * Replaces the set and applies the group's current visibility at once, so the views match
         * before any further change.
         */
        public void setViews(View... views) {
            this.views.clear();
            Collections.addAll(this.views, views);
            applyVisibility();
        }

        /**
         * Each visibility change on the group is passed on to its views after the View's own state
         * is updated.
         */
        @Override
        public void setVisibility(int visibility) {
            super.setVisibility(visibility);
            applyVisibility();
        }

        public final void applyVisibility() {
            int visibility = getVisibility();
            for (final View v : views) {
                if (v != null) {
                    v.setVisibility(visibility);
                }
            }
        }
    }
}
