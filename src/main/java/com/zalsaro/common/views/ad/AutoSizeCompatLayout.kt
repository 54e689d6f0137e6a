/*
 * A FrameLayout built on a system-density context that scales its first child by the ratio of
 * autoSizeContext's density to the child's context density, then reports the scaled child's size
 * as its own.
 */
package com.zalsaro.common.views.ad

import android.content.Context
import android.view.View
import android.widget.FrameLayout

class AutoSizeCompatLayout(val autoSizeContext: Context) :
    FrameLayout(
        NoAutoSizeContext(
            autoSizeContext
        )
    ) {

    override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (childCount >= 1) {
            val child = getChildAt(0)
            child.pivotX = 0.0f
            child.pivotY = 0.0f
            // For example, an autoSizeContext density of 2.0 and a child density of 3.0 give a
            // scale of 2.0 × (1/3.0) ≈ 0.67.
            val tmp = 1 / (child.context.resources.displayMetrics.density)
            child.scaleX =
                autoSizeContext.resources.displayMetrics.density * tmp
            child.scaleY = child.scaleX
            setMeasuredDimension(
                (child.measuredWidth * child.scaleX).toInt(),
                (child.measuredHeight * child.scaleY).toInt()
            )
        }

    }
}
