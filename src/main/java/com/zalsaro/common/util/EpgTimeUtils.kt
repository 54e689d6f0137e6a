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

    /** Today's moment of a programme time "HH:mm" (null when it can't be read). */
    private fun todayAt(time: String?): Long? {
        val parts = time?.split(":") ?: return null
        val hour = parts.getOrNull(0)?.trim()?.toIntOrNull() ?: return null
        val minute = parts.getOrNull(1)?.trim()?.toIntOrNull() ?: 0
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    /** Now is past today's startTime ("HH:mm"): the programme has started. */
    fun compareLate(startTime: String?): Boolean {
        val start = todayAt(startTime) ?: return false
        return System.currentTimeMillis() >= start
    }

    /** Now lies between today's startTime and endTime ("HH:mm"; an end before the start ends the next day): the programme is on. */
    fun compareLate(startTime: String?, endTime: String?): Boolean {
        val start = todayAt(startTime) ?: return false
        var end = todayAt(endTime) ?: return false
        if (end <= start) end += 24 * 60 * 60 * 1000L
        return System.currentTimeMillis() in start until end
    }

    /** Now is before today's startTime ("HH:mm"): the programme has not started. */
    fun compareEarly(startTime: String?): Boolean {
        val start = todayAt(startTime) ?: return false
        return System.currentTimeMillis() < start
    }
}
