/*
 * Converts timestamps into display text: relative "time ago" labels, video-style clock strings
 * from milliseconds or seconds, a timestamp some years back, and a minute-count description.
 * Relative labels go through private format, which picks a unit band by comparing the elapsed
 * difference with the millisecond constants and converts it with the to* chain. Each step in that
 * chain truncates with integer division. Label text comes from string resources through the
 * optional Context.
 */
package com.zalsaro.common.util

import android.content.Context
import com.zalsaro.common.R
import java.util.Calendar
import java.util.Date
import java.util.Formatter
import java.util.Locale

class TimeUtils {

    companion object {
        private const val ONE_MINUTE = 60000L
        private const val ONE_HOUR = 3600000L
        private const val ONE_DAY = 86400000L
        private const val ONE_WEEK = 604800000L

        private fun toSeconds(date: Long): Long {
            return date / 1000L
        }

        private fun toMinutes(date: Long): Long {
            return toSeconds(date) / 60L
        }

        private fun toHours(date: Long): Long {
            return toMinutes(date) / 60L
        }

        private fun toDays(date: Long): Long {
            return toHours(date) / 24L
        }

        /**
         * Treats every month as 30 days, so 45 days gives 1 month and 300 days gives 10.
         */
        private fun toMonths(date: Long): Long {
            return toDays(date) / 30L
        }

        private fun toYears(date: Long): Long {
            return toMonths(date) / 12L
        }

        private fun format(date: Date, context: Context?): String? {
            // A date in the future gives a negative difference, which falls into the first band
            // and gets the recent text.
            val difference = Date().time - date.time
            val ago: String?
            if (difference < ONE_MINUTE) {
                toSeconds(difference)
                // Returns null when the context is null.
                ago = context?.getString(R.string.search_time_recent)
            } else if (difference < ONE_HOUR) {
                val minutesInMilli: Long = toMinutes(difference)
                // Counts below 2 use the fixed "1" with the singular resource; for example, 119
                // seconds truncates to 1 minute.
                ago = if (minutesInMilli > 1) {
                    minutesInMilli.toString() + context?.getString(R.string.search_time_mins)
                } else {
                    '1'.toString() + context?.getString(R.string.search_time_min_ago)
                }
            } else if (difference < ONE_DAY) {
                val hoursInMilli: Long = toHours(difference)
                ago = if (hoursInMilli > 1) {
                    hoursInMilli.toString() + context?.getString(R.string.search_time_hours)
                } else {
                    '1'.toString() + context?.getString(R.string.search_time_hour)
                }
            } else if (difference < ONE_DAY * 30) {
                val daysInMilli: Long = toDays(difference)
                ago = if (daysInMilli > 1) {
                    daysInMilli.toString() + context?.getString(R.string.search_time_days)
                } else {
                    '1'.toString() + context?.getString(R.string.search_time_day)
                }
            } else if (difference < ONE_WEEK * 4 * 12) {
                val monthsInMilli: Long = toMonths(difference)
                ago = if (monthsInMilli > 1) {
                    monthsInMilli.toString() + context?.getString(R.string.search_time_months)
                } else {
                    '1'.toString() + context?.getString(R.string.search_time_month)
                }
            } else {
                // From 336 days on, years are whole 360-day periods, so 340 days gives 0, takes
                // the singular branch and shows 1.
                val yearsInMilli: Long = toYears(difference)
                ago = if (yearsInMilli > 1) {
                    yearsInMilli.toString() + context?.getString(R.string.search_time_years)
                } else {
                    '1'.toString() + context?.getString(R.string.search_time_year)
                }
            }
            return ago
        }

        /**
         * Moves the current moment back by whole calendar years, keeping month, day and time of
         * day; for example, 18 gives this moment 18 years ago.
         */
        fun calculateBirthdayTimestamp(years: Int): Long {
            val calendar: Calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - years)
            return calendar.getTimeInMillis()
        }

        /**
         * Returns empty input as an empty string and passes through text that already contains a
         * colon. Other text is parsed as milliseconds, and non-numeric text makes toLong throw
         * NumberFormatException.
         */
        fun stampMillisToVideoTime(vaule: String): String {
            if (vaule.isEmpty()) return ""
            if (vaule.contains(":")) {
                return vaule
            }
            return stampMillisToVideoTime(vaule.toLong())
        }

        fun stampMillisToVideoTime(i: Int): String {
            return stampMillisToVideoTime(i.toLong())
        }

        /**
         * For example, 3,725,000 ms gives 1:02:05, and 65,000 ms has no hour part and gives 01:05.
         * Hours are not wrapped, so 100 hours prints as 100:00:00.
         */
        fun stampMillisToVideoTime(millis: Long): String {
            val formatBuilder = StringBuilder()
            val formatter = Formatter(formatBuilder, Locale.getDefault())
            val seconds = millis / 1000 % 60
            val minutes = millis / 1000 / 60 % 60
            val hours = millis / 1000 / 3600
            formatBuilder.setLength(0)
            return if (hours > 0) {
                formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
            } else {
                formatter.format("%02d:%02d", minutes, seconds).toString()
            }
        }

        /**
         * Same rules as the millisecond variant, except that the number is read as seconds.
         */
        fun stampSecondToVideoTime(vaule: String): String {
            if (vaule.isEmpty()) return ""
            if (vaule.contains(":")) {
                return vaule
            }
            return stampSecondToVideoTime(vaule.toLong())
        }

        fun stampSecondToVideoTime(i: Int): String {
            return stampSecondToVideoTime(i.toLong())
        }

        /**
         * The seconds layout matches the millisecond one: 3725 gives 1:02:05 and 65 gives 01:05.
         */
        fun stampSecondToVideoTime(seconds: Long): String {
            val formatBuilder = StringBuilder()
            val formatter = Formatter(formatBuilder, Locale.getDefault())
            val second = seconds % 60
            val minute = seconds / 60 % 60
            val hour = seconds / 3600
            formatBuilder.setLength(0)
            return if (hour > 0) {
                formatter.format("%d:%02d:%02d", hour, minute, second).toString()
            } else {
                formatter.format("%02d:%02d", minute, second).toString()
            }
        }

        fun timeAnalysis(input: String, context: Context?): String? {
            if (input.isEmpty()) return ""
            val inputDate: String
            if (input.isEmpty()) return ""
            // Keeps only the part before the first dot, so "12345.67" is read as 12345
            // milliseconds. The kept part is also logged under the tag ts.
            inputDate = if (input.contains(".")) {
                val index = input.indexOf(".")
                val substring = input.substring(0, index)
                LogUtil.e("ts", substring)
                substring
            } else {
                input
            }
            val time = inputDate.toLong()
            return format(
                Date(time),
                context
            )
        }


        @JvmStatic
        fun timeAnalysis(millis: Long, context: Context?) = format(
            Date(millis),
            context
        )


        @JvmStatic
        fun timeDes(millis: Long, context: Context?): String {
            // Truncates to whole minutes, so 150,000 ms gives 2 with the plural text. Anything
            // under 2 minutes, including zero, shows 1 with the singular text.
            val minutes: Long = toMinutes(millis)
            return if (minutes > 1) {
                minutes.toString() + context?.getString(R.string.npvr_task_time_des_mins)
            } else {
                '1'.toString() + context?.getString(R.string.npvr_task_time_des_min)
            }
        }
    }
}
