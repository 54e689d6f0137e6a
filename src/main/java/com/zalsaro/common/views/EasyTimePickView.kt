package com.zalsaro.common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.NumberPicker

/**
 * An hour and a minute wheel side by side (the NPVR record dialogs' start and stop pickers).
 * pickTime holds the picked hour and minute as two-digit text, e.g. ["08", "30"].
 */
class EasyTimePickView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val hours = Array(24) { "%02d".format(it) }
    private val minutes = Array(60) { "%02d".format(it) }
    private val hourPicker = wheel(hours)
    private val minutePicker = wheel(minutes)
    private var listener: ((String, String) -> Unit)? = null

    val pickTime: Array<String>
        get() = arrayOf(hours[hourPicker.value], minutes[minutePicker.value])

    init {
        orientation = HORIZONTAL
        addView(hourPicker)
        addView(minutePicker)
    }

    private fun wheel(values: Array<String>) = NumberPicker(context).apply {
        minValue = 0
        maxValue = values.size - 1
        displayedValues = values
        setOnValueChangedListener { _, _, _ -> listener?.invoke(pickTime[0], pickTime[1]) }
    }

    /** Shows the given "HH" and "mm"; a value out of range leaves its wheel where it is. */
    fun setTime(hour: String, min: String) {
        hour.toIntOrNull()?.takeIf { it in hours.indices }?.let { hourPicker.value = it }
        min.toIntOrNull()?.takeIf { it in minutes.indices }?.let { minutePicker.value = it }
    }

    fun setonTimeChangeListener(listener: (String, String) -> Unit) {
        this.listener = listener
    }
}
