/*
 * Formats seconds as minutes with zero-padded seconds, so 125.7 becomes "2:05".
 */
package app.timefmt

import android.annotation.SuppressLint

object TimeFormatter {
    @JvmStatic
    @SuppressLint("DefaultLocale")
    fun formatTime(totalSecs: Float): String {
        val minutes = (totalSecs / 60).toInt()
        val seconds = (totalSecs % 60).toInt()
        return String.format("%d:%02d", minutes, seconds)
    }
}
