/*
 * Overlay that shows a gesture-driven level, brightness or volume, as an icon, a 0 to 100 progress
 * bar and a percent string. initViews inflates the layout into this LinearLayout and looks up the
 * three child views. The setters then turn a raw level into a percentage and push it to the bar
 * and text. Hiding the view plays a fade-out animation.
 */
package com.tellato.elrefen.weight;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tellato.elrefen.R;

import java.util.Formatter;
import java.util.Locale;

public class GestureView extends LinearLayout {

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    public ImageView icon;
    public TextView percentText;
    public ProgressBar progressBar;

    public StringBuilder formatBuilder;
    public Formatter formatter;

    public GestureView(Context context) {
        super(context);
        initViews();
    }



    public final void initViews() {
        setGravity(Gravity.CENTER);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.player_gesture_control_view, this);
        icon = view.findViewById(R.id.iv_icon);
        percentText = view.findViewById(R.id.tv_percent);
        progressBar = view.findViewById(R.id.pro_percent);
        formatBuilder = new StringBuilder();
        formatter = new Formatter(formatBuilder, Locale.getDefault());
    }

    /**
     * 获取手机最大音量
     */
    public int getSystemMaxVolume() {
        // Requires the context to be an Activity; any other Context makes the cast throw
        // ClassCastException. The value is the music stream's maximum index, used as the divisor
        // in setVolumePercent.
        return ((AudioManager) ((Activity) getContext()).getSystemService(Context.AUDIO_SERVICE))
                .getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * 设置当前亮度百分比
     */
    public void setBrightnessPercent(float percent) {
        if (progressBar != null) {
            // Input is a 0 to 255 brightness level: 128 gives 128/255*100 = 50.19, truncated to
            // 50.
            int f = (int) ((percent / 255f) * 100);
            progressBar.setMax(100);
            progressBar.setProgress(f);
            setTextView(f + "%");
        }
    }

    /**
     * 设置显示图片
     */
    public void setIcon(int resourceId) {
        if (icon != null) {
            icon.setImageResource(resourceId);
        }
    }

    public void setProVisibility(int visibility) {
        if (progressBar != null) {
            progressBar.setVisibility(visibility);
        }
    }

    public void setTextView(String text) {
        if (percentText != null) {
            percentText.setText(text);
            percentText.setVisibility(GONE);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // The fade-out starts after the visibility change, and only when hiding with GONE;
        // INVISIBLE and VISIBLE skip it.
        if (GONE == visibility) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_alpha_out);
            startAnimation(animation);
        }
    }

    /**
     * 设置当前音量百分比
     */
    public void setVolumePercent(float percent) {
        if (progressBar != null) {
            // Float division by the stream maximum, then truncation: 7 of a maximum of 15 gives
            // 46.67, shown as 46. The mute icon is set only at exactly 0, and no other icon is
            // restored here.
            int f = (int) ((percent / getSystemMaxVolume()) * 100);
            progressBar.setMax(100);
            progressBar.setProgress(f);
            if (percent == 0) {
                setIcon(R.drawable.video_ic_action_volume_off);
            }
            setTextView(f + "%");
        }
    }

}
