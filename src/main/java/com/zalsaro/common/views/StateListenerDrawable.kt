/*
 * A drawable that draws nothing and reports every state change to its listeners. This lets code
 * react to a host view's drawable state, such as selection. SelectStateListener reduces the state
 * array to selected or not, and reports only transitions between the two.
 */
package com.zalsaro.common.views

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

class StateListenerDrawable : Drawable() {
    private val listeners = HashSet<StateListener>()

    fun addListener(listener: StateListener?) {
        listener ?: return
        listeners.add(listener)
    }

    override fun draw(canvas: Canvas) {}

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getOpacity(): Int = PixelFormat.UNKNOWN

    override fun isStateful(): Boolean = true

    fun removeListener(listener: StateListener?) {
        listener ?: return
        listeners.remove(listener)
    }

    /**
     * Returning false tells the caller that the drawable's look did not change, so no redraw is
     * requested.
     */
    override fun setState(stateSet: IntArray): Boolean {
        listeners.forEach { it.onNewState(stateSet) }
        return false
    }

    interface StateListener {
        fun onNewState(stateSet: IntArray)
    }

    abstract class SelectStateListener : StateListener {
        /**
         * Starts at -1, which matches neither 0 nor 1, so the first state seen is always reported.
         */
        private var selected = -1

        abstract fun onStateChange(isSelected: Boolean)

        override fun onNewState(stateSet: IntArray) {
            val isSelect = stateSet.contains(android.R.attr.state_selected)
            val newState = if (isSelect) 1 else 0
            if (selected != newState) {
                selected = newState
                onStateChange(newState == 1)
            }
        }
    }

}
