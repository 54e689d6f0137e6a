package com.zalsaro.common.util

import android.content.Context
import com.zalsaro.common.CommonManager

/**
 * dp to pixels for the screen the context shows on.
 */
object DensityUtils {

    @JvmStatic
    fun dp2px(context: Context?, dp: Float): Int {
        val density = (context ?: CommonManager.context).resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }

    @JvmStatic
    fun dp2px(context: Context?, dp: Int): Int = dp2px(context, dp.toFloat())
}
