/*
 * Companion helpers turn date strings, durations and second offsets into Dates, epoch values and
 * display text. Each call builds its own SimpleDateFormat or Calendar and reads the clock itself,
 * so no state is shared. Parsing uses the default locale, and the default zone unless a timezone
 * is passed.
 */
package tv.mola.app.core.utils

import android.content.res.Resources
import tv.mola.app.core.model.DateModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class DateUtils {

    companion object {
        val TAG = "[DATE_UTILITY]"

        const val FULL_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        const val STANDARD_DATE_FORMAT_WITH_COMA = "MMM dd, yyyy"


        @Throws(ParseException::class)
        fun convertDate(date: String, formatBefore: String, formatAfter: String): String{
            // Parsing uses the default locale but output uses Indonesian, so month and day names
            // in formatAfter come out in that language.
            val locale = Locale("in", "ID")
            val dateBefore = SimpleDateFormat(formatBefore).parse(date)
            return SimpleDateFormat(formatAfter, locale).format(dateBefore)
        }

        // Seconds from now until the given date; 0 if the date can't be parsed
        @Throws(ParseException::class)
        fun dateToSeconds(date: String, format: String = "dd MMMM yyyy", timezone: String? = null): Long {
            val now = Calendar.getInstance().time
            val dateFormat = SimpleDateFormat(format)
            timezone?.let { dateFormat.timeZone = TimeZone.getTimeZone(it) }
            val formattedDate = dateFormat.parse(date)
                    ?: now
            // The millisecond difference divided by 1000 truncates toward zero. A target 1500 ms
            // ahead gives 1, and a past date gives a negative count.
            return (formattedDate.time-now.time)/1000
        }

        fun get2DaysCalendar(): DateModel {
            val dateModel = DateModel()
            try {
                val calendar = Calendar.getInstance()
                dateModel.dateNow = SimpleDateFormat("yyyyMMdd").format(calendar.time)
                // Calendar.add rolls across month and year boundaries, so the previous day is
                // correct even on the first of a month.
                calendar.add(Calendar.DATE, -1)
                dateModel.dateYesterday = SimpleDateFormat("yyyyMMdd").format(calendar.time)
            } catch (ex: Exception) {
            }
            return dateModel
        }

        fun getControlBarDurationString(offsetTime: Int ): String{
            // offsetTime is in milliseconds, and integer division drops the sub-second part. For
            // -3725000 the sign is set aside, and the loops turn 3725 s into 62 min 5 s and then 1
            // h 2 min, giving "-01:02:05". The hour field appears only when it is non-zero, so
            // 65000 gives "01:05".
            var offsetSec = ( offsetTime / 1000 )
            var offsetSecSign =  ""
            var offsetHour = 0
            var offsetMin = 0
            if ( offsetSec < 0 ) {
                offsetSecSign = "-"
                offsetSec *= -1
            }
            while (offsetSec >= 60){
                offsetSec -= 60
                offsetMin += 1
            }
            while (offsetMin >= 60){
                offsetMin -= 60
                offsetHour += 1
            }
            var timeStrig = ""
            timeStrig += offsetSecSign
            if ( offsetHour > 0 ){
                timeStrig += offsetHour.toString().padStart(2, '0') + ":"
            }
            timeStrig += offsetMin.toString().padStart(2, '0') + ":" + offsetSec.toString().padStart(2, '0')
            return timeStrig
        }

        fun getCountDown(seconds: Long, format: String = "%02d : %02d : %02d"): String{
            // Hours are not wrapped at 24, and minutes and seconds are the remainders. 3725 gives
            // "01 : 02 : 05" and 90000 gives "25 : 00 : 00".
            return String.format(format,
                TimeUnit.SECONDS.toHours(seconds),
                TimeUnit.SECONDS.toMinutes(seconds) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.SECONDS.toHours(seconds)),
                TimeUnit.SECONDS.toSeconds(seconds) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(seconds))
            )
        }

        @Throws(ParseException::class)
        fun getDateFromStringDate(date: String, format: String): Date{
            val parser = SimpleDateFormat(format)
            return parser.parse(date)
        }

        fun getNextDateFromSecond(seconds: Long, format: String = "dd MMMM yyyy"): String{
            val now = Calendar.getInstance() as Calendar
            var dateString = ""
            // Shifts the current time by the offset and formats it in the system resources'
            // locale. If formatting throws, an empty string is returned.
            now.add(Calendar.SECOND, seconds.toInt())
            try {
                val sdf = SimpleDateFormat(format, Resources.getSystem().configuration.locale)
                val resultDate = now.time
                dateString = sdf.format(resultDate)
            } catch (e: Exception) {
            }
            return dateString
        }

        fun getUnixTime(seconds: Long? = null): Long {
            val cal = Calendar.getInstance()
            // The result is epoch milliseconds, so getUnixTime(60) is one minute ahead of now.
            if (seconds != null) cal.add(Calendar.SECOND, seconds.toInt())
            return cal.timeInMillis
        }

        fun isMatchPlayingNow(startMatch: Long, endMatch: Long): Boolean{
            try {
                // The arguments are epoch seconds, and both bounds are inclusive.
                val now = Date().time/1000
                return (startMatch <= now && now <= endMatch)
            }catch (e: Exception){
                return false
            }
        }
    }
}
