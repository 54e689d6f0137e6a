/*
 * Overlay shown during player gestures, made of an icon, a text line and a 0-100 progress bar
 * inflated from player_gesture_control_view. The brightness and volume setters turn raw levels
 * into a percent, hide the text line and fill the bar. setTimeText writes "position/duration" into
 * the text line, and setProVisibility makes the text line visible again.
 */
package com.zalsaro.widget;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalsaro.player.R;

import java.util.Formatter;
import java.util.Locale;

public class GestureControlView extends LinearLayout {
    public ImageView iconView;
    public TextView percentView;
    public StringBuilder formatBuilder;
    public Formatter formatter;
    public ProgressBar progressBar;

    public GestureControlView(Context context) {
        super(context);
        initView();
    }

    public final void initView() {
        setGravity(Gravity.CENTER);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.player_gesture_control_view, this);
        iconView = view.findViewById(R.id.iv_icon);
        percentView = view.findViewById(R.id.tv_percent);
        progressBar = view.findViewById(R.id.pro_percent);

        formatBuilder = new StringBuilder();
        // formatter writes into formatBuilder, so the two share one buffer that formatTime clears
        // before each use.
        formatter = new Formatter(formatBuilder, Locale.getDefault());
    }

    /**
     * 设置进度
     *
     * @param position 当前播放进度
     * @param duration 视频总时长
     */
    public void setTimeText(long position, long duration) {
        if (percentView != null) {
            // For example, 65000 and 3725000 ms give "01:05/1:02:05".
            String currentText = formatTime(position) + "/" + formatTime(duration);
            percentView.setText(currentText);
        }
    }

    /**
     * 格式化时间
     *
     * @param timeMs 毫秒
     * @return 时间字串
     */
    public final String formatTime(long timeMs) {
        // Milliseconds are truncated to whole seconds, and the hour field appears only when
        // nonzero: 3725000 ms gives 1:02:05, and 59999 ms gives "00:59".
        int totalSeconds = (int) (timeMs / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        // Without clearing, the shared buffer would keep earlier output and each result would
        // grow.
        formatBuilder.setLength(0);
        return hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                         : formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    /**
     * 获取系统最大音量
     *
     * @return 系统最大音量
     */
    public int getSystemMaxVolume() {
        // getContext() is cast to Activity, so this view must be created with an Activity context
        // or this line throws ClassCastException.
        AudioManager audioManager = (AudioManager) ((Activity) getContext()).getSystemService(Context.AUDIO_SERVICE);
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * 设置亮度百分比
     */
    public void setBrightnessPercent(float percent) {
        if (progressBar != null) {
            percentView.setVisibility(GONE);
            // percent is a 0-255 brightness level here: 128 gives 128/255*100 = 50.2, which is
            // truncated to 50.
            int progress = (int) (percent / 255 * 100);
            progressBar.setMax(100);
            progressBar.setProgress(progress);
            setTextView(progress + "%");
        }
    }

    /**
     * 设置icon图标
     */
    public void setIcon(int resource) {
        if (iconView != null) {
            iconView.setImageResource(resource);
        }
    }

    /**
     * 设置进度条的可视状态
     */
    public void setProVisibility(int visibility) {
        if (progressBar != null) {
            // Whatever visibility the bar is given, the text line is made visible.
            percentView.setVisibility(VISIBLE);
            progressBar.setVisibility(visibility);
        }
    }

    /**
     * 设置文本
     */
    public void setTextView(String text) {
        if (percentView != null) {
            percentView.setText(text);
        }
    }

    /**
     * 设置声音百分比
     */
    public void setVolumePercent(float percent) {
        if (progressBar != null) {
            percentView.setVisibility(GONE);
            // percent is a raw volume level scaled against the music stream maximum, so level 7 of
            // 15 gives 46; level 0 also switches to the muted icon.
            int progress = (int) (percent / getSystemMaxVolume() * 100);
            progressBar.setMax(100);
            progressBar.setProgress(progress);
            if (percent == 0) {
                setIcon(R.drawable.video_ic_action_volume_off);
            }
            setTextView(progress + "%");
        }
    }
}
