/*
 * Shows a tablet-style alert with a title, a message and an ok button, plus a cancel button that
 * appears only once setCancelButton is called. The setters return the dialog so calls can be
 * chained. After each measure of the button row, the row's listener re-measures both buttons and
 * forces bottomButtons to a width built from title, message and button widths. Button handlers
 * decide by their return value whether the dialog closes.
 */
package com.zalsaro.common.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.zalsaro.common.R
import com.zalsaro.common.databinding.CommonDialogTabletAlertBinding
import com.zalsaro.common.util.DensityUtils
import kotlin.math.max
import kotlin.math.min

class TabletAlertDialog (context: Context) : Dialog(context) {
    private val databinding = DataBindingUtil.inflate<CommonDialogTabletAlertBinding>(LayoutInflater.from(context), R.layout.common_dialog_tablet_alert, null, false)
    /**
     * Gap counted between the two buttons when both are visible.
     */
    internal val dp20 = DensityUtils.dp2px(context, 20f)

    init {
        setContentView(databinding.root)
        // The measure listener reads this visibility. With ok at 100 px, cancel at 140 px and dp20
        // at 40 px, the button width is 140*2+40 = 320 px once cancel is visible, but only 100 px
        // while it stays hidden.
        databinding.cancel.visibility = View.GONE
        // Size the button row to the widest of title, message and buttons, capped at the message width
        databinding.resizeButtonLinearLayout.onMeasureChangedListener = {
            val maxWidth = databinding.message.measuredWidth
            val titleWidth = databinding.title.measuredWidth
            val msgWidth =
                if(databinding.message.text.toString().isEmpty()) 0 else databinding.message.measuredWidth
            databinding.cancel.measure(
                View.MeasureSpec.makeMeasureSpec(
                    maxWidth,
                    View.MeasureSpec.UNSPECIFIED
                ), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.UNSPECIFIED)
            )
            databinding.ok.measure(
                View.MeasureSpec.makeMeasureSpec(
                    maxWidth,
                    View.MeasureSpec.UNSPECIFIED
                ), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.UNSPECIFIED)
            )
            val cancelWidth = databinding.cancel.measuredWidth
            val okWidth = databinding.ok.measuredWidth
            val buttonWidth =
                if(databinding.cancel.visibility == View.VISIBLE) max(okWidth, cancelWidth) * 2 + dp20 else okWidth
            val dialogWidth = min(
                maxWidth,
                max(
                    titleWidth,
                    max(msgWidth, buttonWidth)
                )
            )
            databinding.bottomButtons.measure(
                View.MeasureSpec.makeMeasureSpec(
                    dialogWidth,
                    View.MeasureSpec.EXACTLY
                ), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.UNSPECIFIED)
            )
        }
        // A transparent window background lets the layout's own shape show at the corners.
        getWindow()?.setBackgroundDrawableResource(R.color.transparent)
    }

    fun setMessage(msg: CharSequence?): TabletAlertDialog {
        databinding.message.text = msg
        return this
    }

    /**
     * The handler returns true to dismiss and false to keep the dialog open, for example while
     * input is rejected.
     */
    fun setOkButton(string: String = context.getString(R.string.dialog_ok), onClickListener:(TabletAlertDialog)->Boolean) : TabletAlertDialog{
        databinding.ok.text = string
        databinding.ok.setOnClickListener {
            if (onClickListener(this))
                dismiss()
        }
        return this
    }

    /**
     * Makes the cancel button visible, which also switches the width calculation to the two-button
     * formula.
     */
    fun setCancelButton(string: String = context.getString(R.string.dialog_cancel), onClickListener:(TabletAlertDialog)->Boolean) : TabletAlertDialog{
        databinding.cancel.visibility = View.VISIBLE
        databinding.cancel.text = string
        databinding.cancel.setOnClickListener {
            if (onClickListener(this))
                dismiss()
        }
        return this
    }

    /**
     * Sends the resource id through the String overload so the bound title view is updated, not
     * only the window title.
     */
    override fun setTitle(titleId: Int) {
        setTitle(context.getString(titleId))
    }

    fun setTitle(title: String) : TabletAlertDialog {
        // super.setTitle sets the window title; the bound title view is what the layout actually
        // displays.
        super.setTitle(title)
        databinding.title.text = title
        return this
    }

}
