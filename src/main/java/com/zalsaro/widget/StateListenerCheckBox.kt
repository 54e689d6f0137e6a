/*
 * Lets a checkbox report check changes to two independent listeners and report visibility changes
 * through a callback. One internal listener, registered on the superclass at construction, passes
 * each change to the listener given to setOnCheckedChangeListener and to the one held in
 * extrasListener, so setting either never displaces the other.
 */
package com.zalsaro.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox

class StateListenerCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatCheckBox(context, attrs) {

    private var checkedChangeListener: OnCheckedChangeListener? = null
    val extrasListener = ExtrasListener()

    init {
        // Forward every change to both the regular and the extra listener
        super.setOnCheckedChangeListener { buttonView, isChecked ->
            checkedChangeListener?.onCheckedChanged(buttonView, isChecked)
            extrasListener.onCheckedChangeListener?.onCheckedChanged(buttonView, isChecked)
        }
    }

    override fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        checkedChangeListener = listener
    }

    override fun setVisibility(visibility: Int) {
        // A call with the current value returns before notifying; for example, GONE to GONE fires
        // nothing.
        if (this.visibility == visibility) {
            return
        }
        super.setVisibility(visibility)
        extrasListener.visibilityListener?.invoke(visibility)
    }

    inner class ExtrasListener {
        var onCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null
        var visibilityListener: ((Int) -> Unit)? = null
    }
}
