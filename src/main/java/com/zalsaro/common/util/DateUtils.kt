package com.zalsaro.common.util

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date and time formatting shared by the screens and the player (local time zone).
 */
object DateUtils {

    /** Formats a millisecond timestamp, by default as a date (yyyy-MM-dd). */
    @JvmStatic
    @JvmOverloads
    fun convertLongToTime(time: Long, pattern: String = "yyyy-MM-dd"): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

    /** Parses a date string in the given pattern to milliseconds; 0 when it can't be parsed. */
    @JvmStatic
    fun stampDateToMilli(date: String, pattern: String): Long =
        try {
            SimpleDateFormat(pattern, Locale.getDefault()).parse(date)?.time ?: 0L
        } catch (e: Exception) {
            0L
        }

    /** A birth date as yyyy-MM-dd. */
    @JvmStatic
    fun getBirthDate(date: Date): String = getCustomStrTime(date, "yyyy-MM-dd")

    @JvmStatic
    fun getCustomStrTime(date: Date, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    /** The wall-clock time (HH:mm:ss) of now less offsetMillis: a live stream's time-shift position. */
    @JvmStatic
    @JvmOverloads
    fun getCurrentHMS(offsetMillis: Int = 0): String =
        convertLongToTime(System.currentTimeMillis() - offsetMillis, "HH:mm:ss")

    /** A message time: HH:mm when it is today, else yyyy-MM-dd HH:mm. */
    @JvmStatic
    fun getCurrentTime2(time: Long): String =
        if (convertLongToTime(time) == convertLongToTime(System.currentTimeMillis())) convertLongToTime(time, "HH:mm")
        else convertLongToTime(time, "yyyy-MM-dd HH:mm")

    @JvmStatic
    fun getContactTime(context: Context, time: Long): String = getCurrentTime2(time)

    /** A file-name stamp of now (yyyyMMdd_HHmmss), e.g. for a captured photo. */
    @JvmStatic
    fun getImgTime(): String = convertLongToTime(System.currentTimeMillis(), "yyyyMMdd_HHmmss")
}
