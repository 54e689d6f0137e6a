package com.zalsaro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * Check box that keeps its listener in a field so setChecked can put it back.
 */
public class CollectView extends AppCompatCheckBox {
    public CompoundButton.OnCheckedChangeListener checkedChangeListener;

    public CollectView(Context context) {
        this(context, null);
    }

    public CollectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置选中状态
     */
    @Override
    public void setChecked(boolean checked) {
        super.setOnCheckedChangeListener(null);
        super.setChecked(checked);
        // Reinstalls the saved listener. Before any listener has been set this passes null.
        super.setOnCheckedChangeListener(checkedChangeListener);
    }

    // A tap still reports to the listener; only setChecked from code is silent.
    @Override
    public void toggle() {
        super.setChecked(!isChecked());
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        // 空监听器清除已保存的监听器
        if (listener == null) {
            this.checkedChangeListener = null;
            super.setOnCheckedChangeListener(null);
            return;
        }
        // The field always holds the last listener that was set.
        this.checkedChangeListener = listener;
        super.setOnCheckedChangeListener(listener);
    }
}
