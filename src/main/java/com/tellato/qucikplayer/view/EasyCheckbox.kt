/*
 * Turns an image view into a two-state toggle whose two drawables come from XML attributes. A
 * click flips the state only when clickChangeState is true, and the listener is then told the
 * current state on every click. setChecked changes the state and the image without notifying
 * anyone, so only clicks reach the listener.
 */
package com.tellato.qucikplayer.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.example.quickPlayer.R

class EasyCheckbox @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?
) : AppCompatImageView(context, attributeSet) {

    private var checkDrawable: Drawable? = null
    private var unCheckDrawable: Drawable? = null
    private var checked = false
    private var listener: CheckedChangeListener? = null
    private var clickChangeState = false

    init {
        context.obtainStyledAttributes(attributeSet, R.styleable.EasyCheckbox).run {
            // Both drawables are required, and a missing checkButton or unCheckButton attribute
            // throws from the !! operator during inflation.
            checkDrawable = getDrawable(R.styleable.EasyCheckbox_checkButton)!!
            unCheckDrawable = getDrawable(R.styleable.EasyCheckbox_unCheckButton)!!
            clickChangeState = getBoolean(R.styleable.EasyCheckbox_clickChangeState, false)
            setImageDrawable(checkDrawable)
            // If a caller later sets its own click listener, it replaces this one, and toggling
            // and notification stop.
            setOnClickListener { onClick(it) }
            recycle()
        }
    }

    private fun onClick(view: View) {
        if (clickChangeState) {
            setChecked(!checked)
        }
        // With clickChangeState false, the listener still fires on each click, but with the
        // unchanged state.
        listener?.onCheckedChanged(this, isChecked())
    }

    fun isChecked() = checked

    /**
     * Checked shows unCheckDrawable and unchecked shows checkDrawable, which matches the image set
     * in init while checked is false.
     */
    private fun updateDrawable() = if (isChecked()) setImageDrawable(unCheckDrawable) else setImageDrawable(checkDrawable)

    fun setChecked(checked: Boolean) {
        this.checked = checked
        updateDrawable()
    }

    fun setClickChangeState(clickChangeState: Boolean) {
        this.clickChangeState = clickChangeState
    }

    fun setOnCheckedChangeListener(listener: CheckedChangeListener) {
        this.listener = listener
    }

    interface CheckedChangeListener {
        fun onCheckedChanged(view: EasyCheckbox, isChecked: Boolean)
    }

}
