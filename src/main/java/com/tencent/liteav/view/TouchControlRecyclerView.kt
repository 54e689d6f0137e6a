/*
 * A RecyclerView that ignores all touch input until enableTouch is true, because both touch entry
 * points return false without consuming anything.
 */
package com.tencent.liteav.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class TouchControlRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    /**
     * Defaults to false, so a new instance starts out not reacting to touches.
     */
    var enableTouch = false

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return if (enableTouch) {
            super.dispatchTouchEvent(ev)
        } else {
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (enableTouch) {
            super.onTouchEvent(ev)
        } else {
            false
        }
    }
}
