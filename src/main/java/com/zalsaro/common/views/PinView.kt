/*
 * An edit field for a PIN, with a numeric keyboard and input cut to at most four characters.
 */
package com.zalsaro.common.views

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The input of a four-digit PIN or code.
 */
class PinView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(4))
    }

    /**
     * Never null: missing text reads as an empty string, so callers can check its length directly.
     */
    val value: String
        get() = text?.toString() ?: ""

    fun setPinTextColor(color: Int) {
        setTextColor(color)
    }
}
