/*
 * Makes an image view act as a checkbox by swapping two drawables taken from XML attributes. A
 * click toggles the state only when clickChangesState is set, and the listener is notified on
 * every click either way. Setting isChecked in code changes the drawable but does not notify the
 * listener.
 */
package com.tellato.elrefen.weight

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.tellato.elrefen.R

/**
 * 封装checkbox控件
 */
class EasyCheckbox(context: Context, attrs: AttributeSet?) :
    AppCompatImageView(context, attrs) {
    private var checked = false
    private val checkedDrawable: Drawable
    private val uncheckedDrawable: Drawable
    private var clickChangesState = false
    private var listener: OnCheckedChangeListener? = null
    var isChecked: Boolean
        get() = checked
        set(checked) {
            this.checked = checked
            updateDrawable()
        }

    fun setClickChangeState(clickChangesState: Boolean) {
        this.clickChangesState = clickChangesState
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        this.listener = listener
    }

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(checkbox: EasyCheckbox?, isChecked: Boolean)
    }

    private fun updateDrawable() {
        if (isChecked) {
            setImageDrawable(checkedDrawable)
        } else {
            setImageDrawable(uncheckedDrawable)
        }
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EasyCheckbox)
        // Both drawable attributes are required; if either is missing, the !! throws during
        // inflation.
        checkedDrawable = typedArray.getDrawable(R.styleable.EasyCheckbox_checkButton)!!
        uncheckedDrawable = typedArray.getDrawable(R.styleable.EasyCheckbox_unCheckButton)!!
        clickChangesState = typedArray.getBoolean(R.styleable.EasyCheckbox_clickChangeState, false)
        // The view starts unchecked without notifying the listener.
        setImageDrawable(uncheckedDrawable)
        // If clickChangesState is false, the listener still receives the unchanged state.
        setOnClickListener { v: View? ->
            if (clickChangesState) {
                isChecked = !checked
            }
            if (listener != null) {
                listener!!.onCheckedChanged(this, checked)
            }
        }
        // The typed array is recycled only after all attributes have been read.
        typedArray.recycle()
    }
}
