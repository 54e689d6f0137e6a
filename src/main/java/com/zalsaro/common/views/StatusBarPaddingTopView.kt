/*
 * A frame whose top padding tracks SystemBarMeasureView.statusBarHeight, so content placed under
 * it starts below the status bar. It observes the height only while attached to a window, and
 * keeps its other paddings when the height changes.
 */
package com.zalsaro.common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.Observer

/**
 * 提供一个空的View 设置到页面顶部区域，来实现状态栏高度的padding填充。
 * */
class StatusBarPaddingTopView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Observer<Int> {
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        SystemBarMeasureView.statusBarHeight.observeForever(this)
    }

    override fun onChanged(t: Int) {
        setPadding(paddingLeft, t, paddingRight, paddingBottom)
    }

    override fun onDetachedFromWindow() {
        SystemBarMeasureView.statusBarHeight.removeObserver(this)
        super.onDetachedFromWindow()
    }
}
