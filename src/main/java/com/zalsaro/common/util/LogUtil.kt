package com.zalsaro.common.util

import android.util.Log
import com.zalsaro.common.BuildConfig

/**
 * Log wrapper: debug and info lines only in debug builds, errors always.
 */
object LogUtil {

    @JvmStatic
    fun d(tag: String?, msg: String?) {
        if (BuildConfig.DEBUG) Log.d(tag, msg ?: "")
    }

    @JvmStatic
    fun i(tag: String?, msg: String?) {
        if (BuildConfig.DEBUG) Log.i(tag, msg ?: "")
    }

    @JvmStatic
    fun e(tag: String?, msg: String?) {
        Log.e(tag, msg ?: "")
    }
}
