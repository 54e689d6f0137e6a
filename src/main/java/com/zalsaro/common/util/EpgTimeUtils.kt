package com.zalsaro.common.util

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Dates of the programme guide: days counted from today, week day names, and where a programme stands against now.
 */
object EpgTimeUtils {

    /** Today moved by offset days, formatted with pattern. */
    fun getFetureDate(offset: Int, pattern: String): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, offset)
        return SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.time)
    }

    /** The short week day name of a "yyyy-MM-dd" date ("" for no date). */
    fun dateToWeek(date: String?, context: Context?): String {
        val day: Date = date?.let { runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(it) }.getOrNull() }
            ?: return ""
        return SimpleDateFormat("EEE", Locale.getDefault()).format(day)
    }

    /** Now is after startTime (ms). */
    fun compareLate(startTime: Long): Boolean = System.currentTimeMillis() >= startTime

    /** Now lies between startTime and endTime (ms): the programme is on. */
    fun compareLate(startTime: Long, endTime: Long): Boolean = System.currentTimeMillis() in startTime until endTime

    /** Now is before startTime (ms): the programme has not started. */
    fun compareEarly(startTime: Long): Boolean = System.currentTimeMillis() < startTime
}
