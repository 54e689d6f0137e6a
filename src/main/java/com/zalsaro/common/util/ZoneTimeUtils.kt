/*
 * Formats and parses date strings in a fixed time zone, with shared instances for GMT and the
 * device default. The extension functions are members, so they can be called only with an instance
 * in scope, for example inside with(ZERO_INSTANCE).
 */
package com.zalsaro.common.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ZoneTimeUtils(val zone: TimeZone) {
    companion object {
        val ZERO_INSTANCE = ZoneTimeUtils(TimeZone.getTimeZone("GMT"))
        val LOCAL_INSTANCE = ZoneTimeUtils(TimeZone.getDefault())
    }

    /**
     * Treats the receiver as epoch milliseconds and returns null if formatting throws, for example
     * on a bad pattern.
     */
    fun Long.getTimeString(pattern: String = "yyyy-MM-dd"): String? {
        return try {
            getZoneDateFormat(pattern).format(this)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getZoneDateFormat(pattern: String) =
        SimpleDateFormat(pattern, Locale.getDefault()).apply {
            timeZone = zone
        }

    /**
     * Returns 0 for null input, text that fails to parse, or a null parse result.
     */
    fun String?.parseTime(pattern: String = "yyyy-MM-dd"): Long {
        if (this == null) return 0
        return try {
            val date: Date? = getZoneDateFormat(pattern).parse(this)
            if (date != null) date.time else 0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }


}
