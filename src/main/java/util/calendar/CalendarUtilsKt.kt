/*
 * Compares two calendars field by field, each finer check building on a coarser one: isSameHour
 * needs isSameDay, which needs isSameYear plus equal DAY_OF_YEAR.
 */
package util.calendar

import java.util.Calendar

/**
 * Days in this calendar's current month, e.g. 29 for February in a leap year.
 */
val Calendar.actualMaximumDay: Int
    get() = this.getActualMaximum(Calendar.DATE)

fun Calendar.isSameDay(calendar: Calendar): Boolean {
    return isSameYear(calendar) && this[Calendar.DAY_OF_YEAR] == calendar[Calendar.DAY_OF_YEAR]
}

fun Calendar.isSameHour(calendar: Calendar): Boolean {
    return isSameDay(calendar) && this[Calendar.HOUR_OF_DAY] == calendar[Calendar.HOUR_OF_DAY]

}

fun Calendar.isSameMinute(calendar: Calendar): Boolean {
    return isSameHour(calendar) && this[Calendar.MINUTE] == calendar[Calendar.MINUTE]
}

fun Calendar.isSameMonth(calendar: Calendar): Boolean {
    return isSameYear(calendar) && this[Calendar.MONTH] == calendar[Calendar.MONTH]

}

fun Calendar.isSameYear(calendar: Calendar): Boolean {
    return this[Calendar.YEAR] == calendar[Calendar.YEAR]
}
