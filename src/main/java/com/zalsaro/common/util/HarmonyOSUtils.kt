/*
 * Reports whether the device both has a large screen layout and identifies its OS brand as harmony
 * through a reflective vendor class lookup.
 */
package com.zalsaro.common.util

import android.content.res.Configuration
import com.zalsaro.common.CommonManager

class HarmonyOSUtils {
    companion object {
        private const val HARMONY_OS = "harmony"

        private val isHarmonyOS: Boolean
            get() {
                try {
                    // Any failure, such as the class being absent on other devices, yields false;
                    // the lookup is repeated on each read.
                    val buildExClass = Class.forName("com.huawei.system.BuildEx")
                    val osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass)
                    return HARMONY_OS == osBrand
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return false
            }

        // 检查设备的屏幕布局是否是平板布局
        val isHarmonyOSTable: Boolean
            get() = (CommonManager.context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
                    Configuration.SCREENLAYOUT_SIZE_LARGE && isHarmonyOS
    }
}
