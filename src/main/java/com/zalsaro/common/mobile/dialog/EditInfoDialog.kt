package com.zalsaro.common.mobile.dialog

import android.app.Dialog
import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.zalsaro.common.R

/**
 * The text input of the phone profile screens: a nickname (one line) or an introduction (several
 * lines); OK hands the entered text to the listener and closes.
 */
class EditInfoDialog(context: Context, themeResId: Int, style: EditTextStyle) : Dialog(context, themeResId) {
    private var clickListener: ((String) -> Unit)? = null
    private val input = EditText(context)

    enum class EditTextStyle(val maxLength: Int, val singleLine: Boolean) {
        USERNAME(30, true),
        INTRODUCATION(200, false)
    }

    init {
        input.filters = arrayOf(InputFilter.LengthFilter(style.maxLength))
        input.inputType = if (style.singleLine) InputType.TYPE_CLASS_TEXT
        else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        val ok = Button(context).apply { text = context.getString(R.string.dialog_ok) }
        ok.setOnClickListener {
            clickListener?.invoke(input.text.toString().trim())
            dismiss()
        }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(input)
            addView(ok)
        })
    }

    fun setonButtonClickListener(listener: (String) -> Unit) {
        clickListener = listener
    }

    /** Opens with [content] in the box. */
    fun show(content: String) {
        input.setText(content)
        input.setSelection(input.text.length)
        show()
    }
}
