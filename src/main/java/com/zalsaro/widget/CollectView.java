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
        setOnCheckedChangeListener(null);
        super.setChecked(checked);
        // Reinstalls the saved listener. Before any listener has been set this passes null, which
        // the override ignores.
        setOnCheckedChangeListener(checkedChangeListener);
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        // 忽略空监听器
        if (listener == null) {
            return;
        }
        // Null is never stored, so the field always holds the last non-null listener.
        this.checkedChangeListener = listener;
        super.setOnCheckedChangeListener(listener);
    }
}
