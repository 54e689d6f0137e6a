package com.zalsaro.common.util

import android.content.Context

/**
 * Shorthands used by screens for the network state.
 */
object Utils {

    @JvmStatic
    fun isNetConnected(context: Context?): Boolean = NetWorkUtils.isNetConnect(context)

    @JvmStatic
    fun isWifi(context: Context?): Boolean = NetWorkUtils.isWifi(context)
}
