package com.zalsaro.fragment.newShortVideo

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * Touch handling of the floating short-video player: dragging moves the player, a tap scrolls the
 * list back to the playing row, a double tap plays the video again from the start.
 */
class PlayerGestureListener(private val callback: Callback) : View.OnTouchListener {

    interface Callback {
        fun onRestart()
        fun onScrollToPlaying()
    }

    private var lastX = 0f
    private var lastY = 0f
    private var detector: GestureDetector? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val gestures = detector ?: GestureDetector(v.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                callback.onScrollToPlaying()
                return true
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                callback.onRestart()
                return true
            }
        }).also { detector = it }
        gestures.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX
                lastY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                v.translationX += event.rawX - lastX
                v.translationY += event.rawY - lastY
                lastX = event.rawX
                lastY = event.rawY
            }
        }
        return true
    }
}
