/*
 * Stateless helpers that parse, format and compare dates and durations. Most methods build a fresh
 * SimpleDateFormat and Calendar on each call, using the device's default locale and time zone
 * unless noted. Many catch any exception and return an empty string, false or a partial list
 * instead of throwing. In getRangeDateWeekTab, firstDay and lastDay give the bounds of a span of
 * weeks, getDatesBetween lists each day between them, and each day becomes a DateModel. The
 * relative-time and countdown labels read localized strings through the FacebookSdk application
 * context.
 */
package tv.mola.app.utils

import android.content.res.Resources
import com.facebook.FacebookSdk
import tv.mola.app.R
import tv.mola.app.model.DateModel
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Calendar.DATE
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.DAY_OF_WEEK
import java.util.Calendar.DAY_OF_YEAR
import java.util.Calendar.MONTH
import java.util.Calendar.WEEK_OF_MONTH
import java.util.Calendar.YEAR
import java.util.Calendar.getInstance
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class DateUtils {

    companion object {

        val TAG: String = "[DATE_UTILITY]"
        /**
         *
         *  This variable for set date when we will show first, before or before before
         */
        var THIS_WEEK = 0;
        /**
         * LAST_WEEK and NEXT_WEEK both start at 1; being var, any caller can change them for every
         * user of the companion.
         */
        var LAST_WEEK = 1;
        var NEXT_WEEK = 1;


        const val STANDARD_DATE_FORMAT: String = "dd-MM-yyyy"

        const val STANDARD_DATE_FORMAT_WITH_TEXT: String = "dd MMMM yyyy"

        const val FULL_DATE_FORMAT: String = "yyyy-MM-dd'T'hh:mm:ss'Z'"

        /**
         * To convert string Date from one format to another
         * @param date Input String Date
         * @param formatBefore Formatting String Date
         * @param formatAfter Formatting String Date want to Output format
         * @return Formatted date string, or empty string when date is blank
         */
        fun convertDate(date:String?, formatBefore:String, formatAfter:String): String{
            if (date.isNullOrBlank()) {
                return ""
            }
            // Only the output uses the Indonesian locale (language in, country ID), so month and
            // day names come out in Indonesian, while parsing uses the device default locale.
            val languange = "in"
            val country = "ID"
            val locale = Locale(languange, country)

            // A date that doesn't match formatBefore makes parse throw ParseException, which this
            // method doesn't catch.
            val parseDateBefore = SimpleDateFormat(formatBefore).parse(date)
            val formatOutputDate = SimpleDateFormat(formatAfter,locale)
            return formatOutputDate.format(parseDateBefore)
        }

        /**
         * Reorders a day/month/year entry into year-month-day, for example 05/03/1990 becomes
         * 1990-03-05; any unparseable entry gives an empty string.
         */
        fun convertDOBInputDate(date: String): String {
            return try {
                val parseDate = SimpleDateFormat("dd/MM/yyyy").parse(date)
                val targetFormat = SimpleDateFormat("yyyy-MM-dd")
                targetFormat.format(parseDate)
            } catch (e: Exception) {
                ""
            }
        }
        /**
         * month is zero-based as in Calendar (0 is January); the time-of-day fields keep the
         * current time, since only the date fields are set.
         */
        fun convertCalendarFromInt(year: Int, month: Int, day: Int): Calendar {
            val calendar = getInstance()
            calendar.set(YEAR, year)
            calendar.set(MONTH, month)
            calendar.set(DAY_OF_MONTH, day)
            return calendar
        }

        /**
         * Formats only the date part as yyyy-MM-dd in the default time zone, so the calendar's
         * time of day is dropped.
         */
        fun dateISO8601Formated(calendar: Calendar): String {
            val ourDate = calendar.time
            return try {
                val formatter = SimpleDateFormat("yyyy-MM-dd")
                formatter.format(ourDate).toString()
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * Throws if date doesn't match format; there is no fallback value.
         */
        fun getDateFromStringDate(date: String, format: String): Date {
            val mFormat = SimpleDateFormat(format)
            val mDateObject: Date
            mDateObject = mFormat.parse(date)
            return mDateObject
        }

        /**
         * Counts full years: current year minus birth year, less one if this year's birthday
         * hasn't come yet. For example, a birth month index of 8 with today in month 7 takes one
         * year off, while the same month and day keeps the full difference.
         */
        fun getAge(birthDate: String?): Int {
            val formatter = SimpleDateFormat("yyyy-MM-dd")
            val date: Date = formatter.parse(birthDate)
            val birthCalendar: Calendar = getInstance()
            birthCalendar.time = date

            val now: Calendar = getInstance()

            var age = now.get(YEAR) - birthCalendar.get(YEAR)

            if (now.get(MONTH) < birthCalendar.get(MONTH) || (now.get(MONTH) == birthCalendar.get(MONTH) && now.get(DAY_OF_MONTH) < birthCalendar.get(DAY_OF_MONTH))) {
                age -= 1
            }
            return age
        }

        /**
         * Reads a yyyy-MM-dd hh:mm:ss string and returns its date zero-padded in parentheses, as
         * (dd/MM/yyyy); empty or unparseable input gives an empty string.
         */
        fun getEligibleBirthDate(dateString: String): String {
            return try {
                if (dateString.isEmpty()) {
                    return ""
                }
                val formatter = SimpleDateFormat("yyyy-MM-dd hh:mm:ss")
                // A parse failure throws into the catch; the ?: 0 only turns a null result into
                // epoch 0.
                val milisecond = formatter.parse(dateString)?.time ?: 0
                val dateInfo: Calendar = getInstance()
                dateInfo.timeInMillis = milisecond
                var day = dateInfo.get(DAY_OF_MONTH).toString()
                if (dateInfo.get(DAY_OF_MONTH) < 10) {
                    day = "0${dateInfo.get(DAY_OF_MONTH)}"
                }
                // MONTH is zero-based, so 1 is added before padding to two digits (index 2 becomes
                // 03).
                var month = dateInfo.get(MONTH) + 1
                var m = month.toString()
                if (month < 10) {
                    m = "0$month"
                }
                var year = dateInfo.get(YEAR)

                "($day/$m/${year})"
            } catch (e: Exception) {
                ""
            }
        }
        /**
         * Labels a UTC timestamp relative to now. The same calendar day gives Today, and the
         * previous day of the same year gives Yesterday. Otherwise the whole days elapsed are
         * bucketed into years of 365 days, months of 30 days or plain days: 45 days gives "1
         * months ago" and 800 days gives "2 years ago".
         */
        fun convertDateInboxFormat(valueDateString: String): String {

            return try {
                if (valueDateString.isEmpty())
                    return ""
                val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                // The trailing Z is matched as a literal, so UTC has to be set explicitly; the
                // Calendar comparisons below then use the device's zone.
                formatter.timeZone = TimeZone.getTimeZone("UTC")
                val milisecond: Long = formatter.parse(valueDateString)?.time ?: 0
                val now = getInstance()

                val messageDate = getInstance()
                messageDate.timeInMillis = milisecond

                if (now[Calendar.YEAR] == messageDate[Calendar.YEAR] && now[Calendar.DAY_OF_YEAR] == messageDate[Calendar.DAY_OF_YEAR]) {
                    "Today"
                } else if (now[Calendar.YEAR] == messageDate[Calendar.YEAR] && now[Calendar.DAY_OF_YEAR] - messageDate[Calendar.DAY_OF_YEAR] == 1) {
                    "Yesterday"
                } else {
                    // Integer division by 86,400,000 ms floors the gap to whole days, so 47 hours
                    // counts as 1 day.
                    val day = (now.timeInMillis - messageDate.timeInMillis) / (24 * 60 * 60 * 1000)
                    if (day >= 365) "${day / 365} years ago" else if (day >= 30) "${day / 30} months ago" else "${day} days ago"
                }
            } catch (e: Exception) {
                ""
            }
        }
        /**
         * Turns a local MM/dd/yyyy HH:mm:ss timestamp into a last-active label. A positive
         * calendar-month difference prints the date unpadded as d/M/yyyy. Otherwise the
         * week-of-month, day-of-month and hour-of-day differences are tried in turn, and the first
         * positive one is shown with the matching unit string. The hour branch prints its
         * difference whatever its sign.
         */
        fun convertDateDeviceFormat(valueDateString: String): String {

            return try {
                if (valueDateString.isEmpty())
                    return ""
                val formatter = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
                var milisecond = formatter.parse(valueDateString)?.time ?: 0
                var now = getInstance()

                var messageDate = getInstance()
                messageDate.timeInMillis = milisecond
                // Counts calendar months, not elapsed time: now in month index 2 and the message
                // in index 0 of the same year gives 0 * 12 + 2 - 0 = 2.
                var month = (now[Calendar.YEAR] - messageDate[Calendar.YEAR]) * 12 + now[Calendar.MONTH] - messageDate[Calendar.MONTH]
                if (month>0) {
                    val day = messageDate [Calendar.DATE]
                    // Calendar.MONTH is zero-based
                    val month = messageDate [Calendar.MONTH] + 1
                    val year = messageDate [Calendar.YEAR]
                    "$day/$month/$year"
                } else {
                    var week = now[Calendar.WEEK_OF_MONTH] - messageDate[Calendar.WEEK_OF_MONTH]

                    if (week > 0) {
                        "${FacebookSdk.getApplicationContext().getString(R.string.last_active)} $week ${FacebookSdk.getApplicationContext().getString(R.string.weeks_ago)}"
                    } else {
                        var day = now[Calendar.DATE] - messageDate[Calendar.DATE]

                        if (day > 0) {
                            "${FacebookSdk.getApplicationContext().getString(R.string.last_active)} $day ${FacebookSdk.getApplicationContext().getString(R.string.days_ago)}"
                        } else {
                            var hour = now[Calendar.HOUR_OF_DAY] - messageDate[Calendar.HOUR_OF_DAY]
                            "${FacebookSdk.getApplicationContext().getString(R.string.last_active)} $hour ${FacebookSdk.getApplicationContext().getString(R.string.hour_ago)}"

                        }
                    }

                }
            } catch (e: Exception) {
                ""
            }
        }
        /**
         * Turns a position in milliseconds into [-][hh:]mm:ss, showing hours only when there is at
         * least one. For example, 3,725,000 ms is 3725 s, which is 62 min 5 s, which is 1 h 2 min
         * 5 s, giving 01:02:05; -65,000 ms gives -01:05.
         */
        fun getControlBarDurationString(position: Int): String{
            // Integer division drops any leftover milliseconds before the split.
            var seconds = position / 1000
            var isNegative = false
            var minute = 0
            var hour = 0

            if (seconds < 0) {
                isNegative = true
                seconds *= -1
            }
            while(seconds >= 60){
                seconds -= 60
                minute++
            }
            while (minute >= 60){
                minute -= 60
                hour++
            }
            return (if (isNegative) "-" else "") + (if (hour>0) "${hour.toString().padStart(2, '0')}:" else "") + "${minute.toString().padStart(2, '0')}:${seconds.toString().padStart(2, '0')}"
        }

        /**
         * Splits seconds into hours, leftover minutes and leftover seconds, with no wrap at 24
         * hours. With the default format, 3725 gives 01 : 02 : 05 and 90,000 gives 25 : 00 : 00.
         */
        fun getCountDown(seconds: Long, format: String = "%02d : %02d : %02d"): String {
            return String.format(
                format,
                TimeUnit.SECONDS.toHours(seconds),
                TimeUnit.SECONDS.toMinutes(seconds) - TimeUnit.HOURS.toMinutes(
                TimeUnit.SECONDS.toHours(seconds)
                ),
                TimeUnit.SECONDS.toSeconds(seconds) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.SECONDS.toMinutes(seconds)
                )
            )
        }

        /**
         * Adds seconds to the current time and formats the result in the locale of the system
         * resources' configuration.
         */
        fun getNextDateFromSecond(
            seconds: Long,
            format: String = STANDARD_DATE_FORMAT_WITH_TEXT
        ): String {
            var calendar = getInstance();
            // toInt keeps only the low 32 bits, so values past the Int range wrap around before
            // being added.
            calendar.add(Calendar.SECOND, seconds.toInt())
            val myDate = calendar.time
            return try {
                val formatter = SimpleDateFormat(format, Resources.getSystem().configuration.locale)
                formatter.format(myDate).toString()
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * Treats seconds as Unix epoch seconds and multiplies by 1000 for Date; null becomes epoch
         * 0. The result is formatted as dd MMM in the default locale and zone.
         */
        fun getDateNameFromSeconds(seconds: Long?): String {
            return try {
                var milisecond = seconds ?: 0
                milisecond = milisecond * 1000
                val date = Date(milisecond)
                val formatter = SimpleDateFormat("dd MMM")
                formatter.format(date).toString()
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * Same conversion as getDateNameFromSeconds, but gives the 24-hour time as HH:mm.
         */
        fun getTimeFromSeconds(seconds: Long?): String {
            return try {
                var milisecond = seconds ?: 0
                milisecond = milisecond * 1000
                val date = Date(milisecond)
                val formatter = SimpleDateFormat("HH:mm")
                formatter.format(date).toString()
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * yyyyMMdd is the same key format getRangeDateWeekTab stores in dateNow and dateYesterday.
         */
        fun getDateBySecond(second: Long) : String{
            var miliSecond = second * 1000
            val date = Date(miliSecond)
            val formatter = SimpleDateFormat("yyyyMMdd")
            return formatter.format(date).toString()
        }

        /**
         * Builds one DateModel per day, from the week weekAgo weeks back up to the end of the week
         * until weeks ahead. With Sunday-first weeks, weekAgo 1 and until 0 run from last week's
         * Monday up to, but not including, next week's Monday, which is 14 days.
         */
        fun getRangeDateWeekTab(weekAgo: Int , until: Int): MutableList<DateModel> {
            val listDate = mutableListOf<DateModel>()


            try {
                var cal = getInstance()

                var firstDateWeek = firstDay(cal, -weekAgo)
                var lastDate = lastDay(cal, until)

                val dates = getDatesBetween(firstDateWeek.time,lastDate.time)

                var yesterday = getInstance()
                yesterday.add(Calendar.DATE, -1)

                for (dd in dates) {
                    var dateModel = DateModel()

                    dateModel.dateName = SimpleDateFormat("dd MMM").format(dd).toString()
                    dateModel.dateNow = SimpleDateFormat("yyyyMMdd").format(dd).toString()
                    dateModel.dateYesterday = SimpleDateFormat("yyyyMMdd").format(yesterday.time).toString()
                    // Every listed Date is built from clones of cal in whole-day steps, so it
                    // keeps cal's time of day, and only today's entry equals cal.time.
                    if (cal.time == dd){
                        dateModel.dayName = "Today"
                        dateModel.isToday = true
                        dateModel.isYesterday = false
                    }else {
                        val dayName = SimpleDateFormat("EEE").format(dd).toString()
                        dateModel.dayName = dayName
                        // Yesterday is found by comparing yyyyMMdd strings, not instants.
                        if(dateModel.dateNow == dateModel.dateYesterday) {
                            dateModel.isToday = false
                            dateModel.isYesterday = true
                        } else {
                            dateModel.isToday = false
                            dateModel.isYesterday = false
                        }

                    }

                    listDate.add(dateModel)

                }
            }catch (e: Exception){}
            // After any failure this returns the days already added, which may be none.
            return listDate
        }


        /**
         * Works on a copy, so the caller's calendar is unchanged. It moves weekOfMonth weeks (a
         * negative value goes back) and then sets the weekday to the one after the locale's first
         * day of the week.
         */
        private fun  firstDay(calendar: Calendar, weekOfMonth:Int): Calendar{
            var calClone: Calendar = calendar.clone() as Calendar

            calClone.add(WEEK_OF_MONTH, weekOfMonth)

            calClone[DAY_OF_WEEK] = calClone.firstDayOfWeek + 1
            return calClone
        }

        /**
         * Sets the same weekday as firstDay, then moves weekOfMonth + 1 weeks, giving an end bound
         * one week past the until-th week.
         */
        private fun  lastDay(calendar: Calendar, weekOfMonth: Int): Calendar{
            var calClone: Calendar = calendar.clone() as Calendar
            calClone[DAY_OF_WEEK] = calClone.firstDayOfWeek + 1

            calClone.add(WEEK_OF_MONTH, weekOfMonth + 1)
            return calClone
        }

        /**
         * Steps one day at a time while the current day is before createDateTo: the start is
         * included and the end is excluded. If createDateFrom isn't before createDateTo, the list
         * is empty.
         */
        private fun getDatesBetween(
            createDateFrom: Date,
            createDateTo: Date
        ): MutableList<Date> {

            val datesInRange: MutableList<Date> = ArrayList()
            val calendar = getInstance()
            val endCalendar = getInstance()
            calendar.time = createDateFrom
            endCalendar.time = createDateTo
            while (calendar.before(endCalendar)) {
                var result = calendar.time
                datesInRange.add(result)
                calendar.add(Calendar.DATE, 1)
            }
            return datesInRange
        }

        /**
         * December 31 of the current year, keeping the current time of day.
         */
        fun getLastDateOfYear(): Date {
            val calendar = getInstance()
            val lastDay = 31
            calendar.set(Calendar.MONTH, Calendar.DECEMBER)
            calendar.set(Calendar.DAY_OF_MONTH, lastDay)

            return calendar.time
        }

        /**
         * Today's day and month moved back legalAge years, keeping the current time of day; for
         * legalAge 18, it is the date exactly 18 years before today.
         */
        fun getLimitDate(legalAge: Int): Date {
            val calendar = getInstance()
            val calendarTwo = getInstance()
            val year = calendar.get(Calendar.YEAR) - legalAge

            val date = calendar.get(Calendar.DATE)
            val month = calendar.get(Calendar.MONTH)

            calendarTwo.set(DATE, date)
            calendarTwo.set(Calendar.MONTH, month)
            calendarTwo.set(Calendar.YEAR, year)

            return calendarTwo.time
        }

        /**
         * December 31 of the year 100 years before the current one, keeping the current time of
         * day.
         */
        fun getOneCenturyAgo(): Date {
            val calendar = getInstance()
            val year = calendar.get(Calendar.YEAR) - 100
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, Calendar.DECEMBER)
            calendar.set(Calendar.DAY_OF_MONTH, 31)

            return calendar.time
        }

        /**
         * Splits non-negative seconds into days and hh:mm:ss, always showing hours, and puts the
         * days string before them only when days > 0. For example, 90,061 s is 1 day 1 h 1 min 1
         * s, giving "1 <days> 01:01:01"; without days the text starts with a space.
         */
        fun getMovieCountDown(countdownInSeconds: Long): String {
            var seconds = countdownInSeconds
            var minute = 0
            var hour = 0
            var days = 0

            while(seconds >= 60){
                seconds -= 60
                minute++
            }
            while (minute >= 60){
                minute -= 60
                hour++
            }
            while (hour >= 24){
                hour -= 24
                days++
            }
            return (if (days>0) "$days ${FacebookSdk.getApplicationContext().getString(R.string.days)}" else "") + " ${hour.toString().padStart(2, '0')}:" +
                    "${minute.toString().padStart(2, '0')}:${seconds.toString().padStart(2, '0')}"
        }

        /**
         * Formats epoch milliseconds as the short weekday, dd MMM yyyy and 24-hour HH:mm:ss, in
         * the default locale and zone.
         */
        fun toPrettyDateFormat(timeinMilis: Long): String {
            val prettyFormat = "E, dd MMM yyyy HH:mm:ss"
            val formatter = SimpleDateFormat(prettyFormat)
            return try {
                formatter.format(Date(timeinMilis))
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * Gives minutes as compact text: 135 gives "2h 15m", 120 gives "2h", 45 gives "45m", and 0
         * or a negative value gives an empty string.
         */
        fun getCardDurationString(durationInMinutes: Int): String{
            var hour = 0
            var minutes = durationInMinutes


            while (minutes>=60){
                minutes -= 60
                hour++
            }
            val textHour = if (hour>0) "${hour}h" else ""
            val spaceCenter = if (hour>0 && minutes>0) " " else ""
            val textMin = if (minutes>0) "${minutes}m" else ""

            return (textHour + spaceCenter + textMin)
        }

        // return true if match playing on current time
        fun isMatchPlayingNow(startMatch: Long, endMatch: Long): Boolean{
            return try{
                val milisecond = Date().time
                // startMatch and endMatch are compared as epoch seconds, with both ends inclusive.
                val mSecond = milisecond / 1000

                mSecond.let {
                    startMatch <= it && it <= endMatch
                }
            } catch (e: Exception){
                false
            }
        }

        /**
         * Anything from local midnight today onward counts, so an earlier time today still returns
         * true.
         */
        fun isFutureDate(date: Calendar): Boolean {
            val now = getInstance()
            now.set(Calendar.HOUR_OF_DAY, 0)
            now.set(Calendar.MINUTE, 0)
            now.set(Calendar.SECOND, 0)
            now.set(Calendar.MILLISECOND, 0)
            return date.compareTo(now) >= 0
        }

        /** The picked date as dd/MM/yyyy; [chosenMonth] is zero based, as DatePicker gives it. */
        fun formatDate(chosenDay: Int, chosenMonth: Int, chosenYear: Int): String =
            String.format(Locale.US, "%02d/%02d/%04d", chosenDay, chosenMonth + 1, chosenYear)
    }
}
