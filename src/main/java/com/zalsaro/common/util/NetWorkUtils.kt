/*
 * Checks connectivity through the context's ConnectivityManager. A null context, or a service that
 * isn't a ConnectivityManager, makes both checks return false.
 */
package com.zalsaro.common.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Connection state of the device.
 */
object NetWorkUtils {

    @JvmStatic
    fun isNetConnect(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }

    @JvmStatic
    fun isWifi(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        // No active network, or no capabilities known for it, counts as not Wi-Fi.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }
}
