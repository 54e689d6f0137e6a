package com.zalsaro.common.util

import android.os.SystemClock

/**
 * Repeat-tap check for buttons: each caller keeps its own tap history array.
 */
object ClickUtils {

    /**
     * Records a tap in hits (oldest first) and returns true when the oldest kept tap lies within
     * duration ms of this one, i.e. the tap repeats too fast. With a two-slot array that is a
     * double tap.
     */
    @JvmStatic
    fun isClick2Event(hits: LongArray, duration: Long): Boolean {
        System.arraycopy(hits, 1, hits, 0, hits.size - 1)
        val now = SystemClock.uptimeMillis()
        hits[hits.size - 1] = now
        return hits[0] != 0L && hits[0] >= now - duration
    }
}
