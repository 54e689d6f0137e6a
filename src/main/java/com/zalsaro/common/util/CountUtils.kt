/*
 * Keeps 0–999 as is, shows thousands with a k+ suffix and sends everything else through toMillion
 * with M+, logging each input.
 */
package com.zalsaro.common.util

import android.util.Log

/**
 * Formats counts as short display strings.
 */
class CountUtils {

    companion object {

        private val TAG = "CountUtils"

        @JvmStatic
        fun returnNewCount(count: Int): String {
            Log.e(TAG, count.toString())
            // 0 - 999
            if (count in 0..999) {
                return count.toString()
            }

            // 1000 - 999,999
            if (count in 1000..999999) {
                return count.toThousand()
            }

            // >= 1,000,000 or negative
            return count.toMillion()
        }

        /**
         * Truncates rather than rounds to one decimal: 1550 becomes "1.55", then "1.5k+", and
         * 999999 gives "999.9k+".
         */
        private fun Int.toThousand(): String {
            val value = (this / 1000.0).toString()
            return value.substring(0, value.indexOf(".") + 2) + "k+"
        }

        /**
         * Same truncation: 2,560,000 gives "2.5M+".
         */
        private fun Int.toMillion(): String {
            val value = (this / 1000000.0).toString()
            return value.substring(0, value.indexOf(".") + 2) + "M+"
        }
    }

}
