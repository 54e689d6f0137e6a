/*
 * Base for selectors that bind pickers by index, take values and copy themselves, plus a helper
 * that counts the days in a month.
 */
package datetime

import com.loper7.date_time_picker.number_picker.NumberPicker
import java.util.Calendar
import util.calendar.actualMaximumDay

internal abstract class AbstractDateTimeSelector : DateTimeSelector {

    abstract fun bindPicker(index: Int, picker: NumberPicker): AbstractDateTimeSelector

    abstract fun withValue(value: Int): AbstractDateTimeSelector

    abstract fun copy(): AbstractDateTimeSelector

    /**
     * Month is zero-based as in Calendar, so year 2024 with month 1 gives 29. A null or
     * non-positive year, a negative month or any exception gives 0.
     */
    fun daysInMonth(year: Int?, month: Int?): Int {
        if (year == null || month == null || year <= 0 || month < 0) {
            return 0
        }
        return try {
            Calendar.getInstance().run {
                // clear() drops the current time fields, so the count depends only on year and
                // month.
                clear()
                set(Calendar.YEAR, year)
                set(Calendar.MONTH, month)
                actualMaximumDay
            }
        } catch (ex: Exception) {
            0
        }
    }
}
