/*
 * Wraps one full-width EditText that takes digits, shows them as a password and, through a length
 * filter, holds at most four. A text watcher reports every change to the listener, then reports
 * completion when the text is exactly four long. With no listener set, nothing is reported.
 */
package com.alnora.mobile.mine.weight

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout

/**
 * 4 位 PIN 输入框：输满 4 位回调 onInputComplete，内容变化回调 onInputChange
 */
class VerifyCodeView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    interface InputCompleteListener {
        fun onInputComplete()
        fun onInputChange()
    }

    private val codeLength = 4
    private var inputCompleteListener: InputCompleteListener? = null
    private val editText = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        filters = arrayOf(InputFilter.LengthFilter(codeLength))
        hint = "••••"
    }

    val editContent: String
        get() = editText.text.toString()

    init {
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                inputCompleteListener?.onInputChange()
                // Completion fires on each change that leaves four digits, so replacing a digit in
                // a full code reports it again; clearContent also reports a change.
                if (s?.length == codeLength) inputCompleteListener?.onInputComplete()
            }
        })
    }

    fun setInputCompleteListener(listener: InputCompleteListener) {
        // Only one listener is held; a new one replaces the old.
        inputCompleteListener = listener
    }

    fun clearContent() {
        editText.setText("")
    }
}
