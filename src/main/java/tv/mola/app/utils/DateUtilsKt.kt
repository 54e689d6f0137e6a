/*
 * Context extension that formats a countdown exactly like DateUtils.getMovieCountDown, for example
 * 90,061 s gives "1 <days> 01:01:01". It reads the days string from the receiver Context instead
 * of FacebookSdk's, and is inlined at each call site.
 */
@file:JvmName("DateUtilsKt")

package tv.mola.app.utils

import android.content.Context
import tv.mola.app.R

inline fun Context.getMovieCountDown(countdownInSeconds: Long): String {
    var seconds = countdownInSeconds
    var minute = 0
    var hour = 0
    var days = 0

    while (seconds >= 60) {
        seconds -= 60
        minute++
    }
    while (minute >= 60) {
        minute -= 60
        hour++
    }
    while (hour >= 24) {
        hour -= 24
        days++
    }

    return (if (days>0) "$days ${getString(R.string.days)}" else "") + " ${hour.toString().padStart(2, '0')}:" +
            "${minute.toString().padStart(2, '0')}:${seconds.toString().padStart(2, '0')}"
}
