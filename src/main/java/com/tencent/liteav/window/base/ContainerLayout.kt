/*
 * A FrameLayout that returns false from both touch entry points, so neither it nor its children
 * ever receive or consume touches, and events fall through to whatever lies behind it.
 */
package com.tencent.liteav.window.base

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

internal class ContainerLayout @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) :
    FrameLayout(context, attr) {

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // 什么都不做，不影响外部的View操作
        return false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // 什么都不做，不影响外部的View操作
        return false
    }
}
