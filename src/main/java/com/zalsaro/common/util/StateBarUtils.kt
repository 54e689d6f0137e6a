package com.zalsaro.common.util

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import com.zalsaro.common.base.StateBarTextColor

/**
 * Status bar helpers: its colour and whether its icons are dark or light.
 */
object StateBarUtils {

    /**
     * textColor picks the icon colour (BLACK = dark icons, WHITE = light icons, TRANSPARENT = a see
     * -through bar over the content); a non-zero barColor is set as the bar colour.
     */
    @JvmStatic
    fun initStatBar(textColor: StateBarTextColor, barColor: Int, activity: Activity?) {
        val window = activity?.window ?: return
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        when (textColor) {
            StateBarTextColor.BLACK -> StatusBarLightMode(activity)
            StateBarTextColor.WHITE -> window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            StateBarTextColor.TRANSPARENT -> transparencyBar(activity)
        }
        if (barColor != 0) {
            window.statusBarColor = barColor
        }
    }

    @JvmStatic
    fun transparencyBar(activity: Activity) {
        val window = activity.window
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    @JvmStatic
    fun StatusBarLightMode(activity: Activity) {
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
}
