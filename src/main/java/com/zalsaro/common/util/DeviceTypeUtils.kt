/*
 * Reads two facts from a Context: whether the screen size class is large or bigger, and the app's
 * version name.
 */
package com.zalsaro.common.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration

class DeviceTypeUtils {

    companion object {

        @SuppressLint("NewApi")
        @JvmStatic
        fun isTabletDevice(context: Context): Boolean {
            val screenLayout = context.resources.configuration.screenLayout
            // Infix and binds tighter than >=, so the masked size class is compared: LARGE and
            // XLARGE give true, SMALL and NORMAL false.
            return screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
        }

        fun getAppVersionName(context: Context): String {
            try {
                val packageName = context.packageName
                // A null versionName and a missing package both yield an empty string.
                return context.packageManager.getPackageInfo(packageName, 0).versionName ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                return ""
            }
        }
    }

}
