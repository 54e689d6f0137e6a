/*
 * Drives a control overlay shown while an ad plays. It inflates the ad layout and wires the back,
 * full-screen, mute and skip views to a PlayControlListener. A main-thread Handler ticks once per
 * second to count down the ad and to unlock skipping. startAdCountdown seeds the counters only
 * when no time is left, so pausing with showLoading or cancelCountdown and restarting resumes the
 * same ad. Each callback calls playControlListener directly, so the listener must be set before
 * the user can interact or the countdown runs.
 */
package com.zalsaro.adPlayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.DisplayCutout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsets;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalsaro.common.util.LogUtil;
import com.zalsaro.player.R;

import lc.PlayControlListener;

import pc.ScreenOrientationHelper;

public class PlayerAdControlView extends FrameLayout implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public CheckBox fullScreenCheckBox;
    public ImageButton backButton;
    public View adCountdownView;
    public TextView adTimeText;
    public View rentalView;
    public TextView skipAdText;
    public CheckBox adMuteCheckBox;

    public final ScreenOrientationHelper orientationHelper;

    public ProgressBar loadingProgress;

    public PlayerAdControlView(Context context) {
        this(context, null);
    }

    public PlayerAdControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Remaining ad time in milliseconds; any value at or below zero means the next
     * startAdCountdown seeds fresh values.
     */
    public long adTimeLeft = -1;
    public long skipCountdown = -1;
    public boolean skippable;

    // Ticks once per second (message 6) to update the remaining ad time and the skip button
    public Handler countdownHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 6) {
                // Both counters drop by one second per tick, so a 15000 ms ad reads "14 S" after
                // the first tick.
                adTimeLeft -= 1000;
                skipCountdown -= 1000;
                adTimeText.setText((adTimeLeft / 1000) + " S");
                // Clearing pending ticks before rescheduling collapses duplicates into a single
                // chain, for example when startAdCountdown ran twice without a cancel.
                countdownHandler.removeMessages(6);
                // The loop stops here without rescheduling, and adTimeLeft stays at or below zero
                // so a later startAdCountdown reseeds.
                if (adTimeLeft <= 0) {
                    playControlListener.onAdEnd();
                    return;
                }
                // Once the skip delay has passed on a skippable ad, the countdown view becomes
                // clickable and a tap reaches onClick, which ends the ad. This re-runs on every
                // later tick.
                if (skipCountdown <= 0 && skippable) {
                    skipAdText.setText(getResources().getString(R.string.ad_player_control_skip));
                    skipAdText.setVisibility(VISIBLE);
                    adCountdownView.setOnClickListener(PlayerAdControlView.this);
                }
                countdownHandler.sendEmptyMessageDelayed(6, 1000);
            }
        }
    };

    public PlayerAdControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.player_controll_view_ad, this);
        orientationHelper = new ScreenOrientationHelper(getActivity(context));

        backButton = findViewById(R.id.player_back);
        fullScreenCheckBox = findViewById(R.id.full_screen);
        loadingProgress = findViewById(R.id.loading_progress);
        adCountdownView = findViewById(R.id.ad_countdown);
        adTimeText = findViewById(R.id.ad_time);
        rentalView = findViewById(R.id.rental);
        skipAdText = findViewById(R.id.skip_ad);
        adMuteCheckBox = findViewById(R.id.ad_mute);
        adMuteCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                playControlListener.onMuteChanged(isChecked);
            }
        });

        backButton.setOnClickListener(PlayerAdControlView.this);
        fullScreenCheckBox.setOnCheckedChangeListener(PlayerAdControlView.this);
        // Posted so the insets are read after the decor view has been attached and laid out.
        final View decorView = getActivity(getContext()).getWindow().getDecorView();
        decorView.post(() -> PlayerAdControlView.this.updateSafeInset(decorView));
    }

    public int safeInsetPadding = 0;

    /**
     * Walks the ContextWrapper base-context chain until it finds an Activity, returning null if
     * there is none.
     */
    public static Activity getActivity(final Context context) {
        Activity activity = null;
        if (context != null) {
            if (context instanceof Activity)
                activity = (Activity) context;
            else if (context instanceof ContextWrapper)
                activity = getActivity(((ContextWrapper) context).getBaseContext());
        }
        return activity;
    }

    /**
     * Keeps the first nonzero cutout inset in the order top, bottom, left, right, and only while
     * safeInsetPadding is still zero. A top inset of 80 gives 80. Below API 28, or with no cutout,
     * it stays 0.
     */
    private void updateSafeInset(View view) {
        if (Build.VERSION.SDK_INT >= 28) {
            WindowInsets windowInsets = view.getRootWindowInsets();
            if (windowInsets != null) {
                DisplayCutout cutout = windowInsets.getDisplayCutout();
                if (cutout == null) {
                    LogUtil.e("PlayerAdControlView", "cutout==null, is not notch screen");
                } else {
                    if (safeInsetPadding == 0)
                        safeInsetPadding = cutout.getSafeInsetTop();
                    if (safeInsetPadding == 0)
                        safeInsetPadding = cutout.getSafeInsetBottom();
                    if (safeInsetPadding == 0)
                        safeInsetPadding = cutout.getSafeInsetLeft();
                    if (safeInsetPadding == 0)
                        safeInsetPadding = cutout.getSafeInsetRight();
                }
            }
        }
    }

    public PlayControlListener playControlListener;

    public boolean getAdMute() {
        return adMuteCheckBox.isChecked();
    }

    public final void setFullScreenState(int screenMode) {
        // The listener is detached so the programmatic setChecked below does not echo back as
        // onFullScreenChanged.
        fullScreenCheckBox.setOnCheckedChangeListener(null);
        // Mode 1 leaves full screen and removes padding. Any other value enters full screen and
        // pads both sides by the measured cutout inset.
        if (screenMode == 1) {
            fullScreenCheckBox.setChecked(false);
            orientationHelper.exitFullScreen();
            setPadding(0, 0, 0, 0);
        } else {
            fullScreenCheckBox.setChecked(true);
            orientationHelper.enterFullScreen();
            setPadding(safeInsetPadding, 0, safeInsetPadding, 0);
        }
        fullScreenCheckBox.setOnCheckedChangeListener(this);
    }

    public Boolean controlsLocked;

    /**
     * Hides the back button whatever value is passed.
     */
    public void setControlsLocked(Boolean controlsLocked) {
        this.controlsLocked = controlsLocked;
        backButton.setVisibility(GONE);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.full_screen) {
            playControlListener.onFullScreenChanged(isChecked);
        }
    }

    @Override
    public void onClick(View v) {
        // The back button reports a back click. The countdown view only has this listener after
        // skipping unlocked, and a tap there ends the ad.
        int id = v.getId();
        if (id == R.id.player_back) {
            playControlListener.onBackClick();
        } else if (id == R.id.ad_countdown) {
            playControlListener.onAdEnd();
        }
    }

    public void setScreenMode(int screenMode) {
        setFullScreenState(screenMode);
    }

    /**
     * Stops ticking but keeps the counters, so a later startAdCountdown resumes from the remaining
     * time.
     */
    public void showLoading() {
        loadingProgress.setVisibility(VISIBLE);
        countdownHandler.removeMessages(6);
    }

    public void cancelCountdown() {
        if (countdownHandler != null) {
            countdownHandler.removeMessages(6);
        }
    }

    /**
     * adTimeAll is in milliseconds and skipCountdownTime in seconds. For example, (15000, true, 5)
     * shows "15 S" and unlocks skip after five ticks. When time remains from a paused run, the
     * arguments are ignored. The click listener is cleared, so skip stays off until the next tick
     * re-checks it.
     */
    public void startAdCountdown(long adTimeAll, boolean isSkippable, long skipCountdownTime) {
        loadingProgress.setVisibility(GONE);
        adCountdownView.setVisibility(VISIBLE);
        adCountdownView.setOnClickListener(null);
        if (adTimeLeft <= 0) {
            adTimeLeft = adTimeAll;
            skipCountdown = skipCountdownTime * 1000;
            skippable = isSkippable;
        }
        adTimeText.setText((adTimeLeft / 1000) + " S");
        countdownHandler.sendEmptyMessageDelayed(6, 1000);
    }

    public void setPlayControlListener(PlayControlListener listener) {
        this.playControlListener = listener;
    }
}
