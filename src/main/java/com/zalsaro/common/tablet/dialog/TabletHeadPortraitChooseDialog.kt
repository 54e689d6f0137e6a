/*
 * Shows a bottom dialog with three choices: take a photo, pick one, or cancel. The constructor
 * sizes the window, inflates the layout and wires the three buttons. The listener from
 * setonButtonClickListener is read when a button is clicked, so it can be set after construction.
 */
package com.zalsaro.common.tablet.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Point
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import com.zalsaro.common.R

class TabletHeadPortraitChooseDialog(context: Context) :
    Dialog(context, R.style.matchDialog) {
    private var clickListener: OnClickListener? = null
    init {
        val display = (getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager)
        val window = window
        window?.let {
            val size = Point()
            display.defaultDisplay.getSize(size)
            val attr = it.attributes
            // Width and height come from the default display's size, so the window covers the
            // whole screen and the dim applies behind the content.
            attr.width = size.x
            attr.height = size.y
            attr.gravity = Gravity.BOTTOM
            attr.dimAmount = 0.7f
            // Clearing these flags lets the dialog window take focus and work with the soft
            // keyboard.
            it.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            this.window!!.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                        or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
            it.setBackgroundDrawableResource(R.color.transparent)
            setCanceledOnTouchOutside(true)
        }
        val inflate = LayoutInflater.from(context).inflate(R.layout.commom_tablet_dialog_head_portrait_choose, null)
        val take_photo = inflate.findViewById<TextView>(R.id.take_photo)
        val choose_photo = inflate.findViewById<TextView>(R.id.choose_photo)
        inflate.findViewById<TextView>(R.id.cancel).setOnClickListener {
            dismiss()
        }
        // Each option notifies the listener if one is set and then dismisses; with no listener it
        // only dismisses.
        take_photo.setOnClickListener {
            clickListener?.onTakePhotoClick()
            dismiss()
        }
        choose_photo.setOnClickListener {
            clickListener?.onChoosePhotoClick()
            dismiss()
        }
        setContentView(inflate)
    }
    /**
     * Unwraps ContextWrapper layers through baseContext until it finds an Activity. It returns
     * null for a null context or for a chain that ends in a context that is not an Activity.
     */
    fun getActivity(context: Context?): Activity? {
        var act: Activity? = null
        if (context != null) {
            if (context is Activity) {
                act = context
            } else if (context is ContextWrapper) return getActivity(context.baseContext)
        }
        return act
    }

    fun setonButtonClickListener(listener: OnClickListener) {
        clickListener = listener
    }
    interface OnClickListener {
        fun onTakePhotoClick()
        fun onChoosePhotoClick()
    }
}
