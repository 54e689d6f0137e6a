package com.zalsaro.common.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Millisecond timestamps to and from dates in the local time zone (recordings, birthdays).
 */
object XMTimeUtil {

    /** A millisecond timestamp formatted with pattern (no millisecond field), e.g. "HH:mm". */
    @JvmStatic
    fun stampToDateNoMilli(time: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

    /** The same for a timestamp written as text, by default as a date (yyyy-MM-dd). */
    @JvmStatic
    @JvmOverloads
    fun stampToDateNoMilli(time: String, pattern: String = "yyyy-MM-dd"): String =
        stampToDateNoMilli(time.toLong(), pattern)

    /** A date (yyyy-MM-dd) to its local midnight in milliseconds; throws ParseException when it isn't one. */
    @JvmStatic
    fun stampDateToMilli(date: String): Long =
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date)!!.time

    /** The instant at which UTC's clock shows what the local clock shows at date (a local day kept as a UTC day). */
    @JvmStatic
    fun toUTC(date: Date): Date = Date(date.time + TimeZone.getDefault().getOffset(date.time))
}
