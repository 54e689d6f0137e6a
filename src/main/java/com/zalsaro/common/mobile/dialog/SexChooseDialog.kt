/*
 * Builds a vertical layout holding a radio group of two labelled buttons and an OK button. The
 * constructor's sex code decides which button starts checked. OK reads the label of the checked
 * button and passes it to the listener, if one has been set.
 */
package com.zalsaro.common.mobile.dialog

import android.app.Dialog
import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import com.zalsaro.common.R

/**
 * The gender choice of the phone profile screens: male or female, preselected from [sex]
 * (1 male, 2 female); OK hands the chosen label to the listener and closes.
 */
class SexChooseDialog(context: Context, sex: Int) : Dialog(context) {
    /**
     * Stays null until setonButtonClickListener is called; while it is null, OK only closes the
     * dialog.
     */
    private var clickListener: OnClickListener? = null

    interface OnClickListener {
        fun onOkClick(content: String)
    }

    init {
        val group = RadioGroup(context)
        val male = RadioButton(context).apply { text = context.getString(R.string.edit_info_male) }
        val female = RadioButton(context).apply { text = context.getString(R.string.edit_info_female) }
        group.addView(male)
        group.addView(female)
        // Any code other than 1 or 2, such as 0, leaves both buttons unchecked.
        male.isChecked = sex == 1
        female.isChecked = sex == 2
        val ok = Button(context).apply { text = context.getString(R.string.dialog_ok) }
        ok.setOnClickListener {
            // With neither button checked, chosen is null, so the listener is skipped but the
            // dialog still closes.
            val chosen = if (male.isChecked) male else if (female.isChecked) female else null
            chosen?.let { clickListener?.onOkClick(it.text.toString()) }
            dismiss()
        }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(group)
            addView(ok)
        })
    }

    fun setonButtonClickListener(listener: OnClickListener) {
        clickListener = listener
    }
}
