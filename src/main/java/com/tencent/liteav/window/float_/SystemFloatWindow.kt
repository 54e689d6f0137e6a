/*
 * Shows the floating layout as a system overlay window through WindowManager, so it appears above
 * other apps; Android allows this only with the draw-over-other-apps permission. Offsets reported
 * by the layout become the window's x and y and are applied with updateViewLayout. show and
 * dismiss add and remove the layout, and both check its parent first, so repeated calls are
 * harmless.
 */
package com.tencent.liteav.window.float_

import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import com.tencent.liteav.AppUtils
import com.tencent.liteav.window.base.FloatLayout

class SystemFloatWindow : FloatWindow() {
    private val windowLayoutParams = WindowManager.LayoutParams()
    private val windowManager = AppUtils.application.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private val floatLayout = FloatLayout(AppUtils.application)

    init {
        // Overlays must use TYPE_APPLICATION_OVERLAY from API 26 on; older releases use
        // TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            windowLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            windowLayoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        }
        windowLayoutParams.format = PixelFormat.RGBA_8888
        // The overlay never takes key focus, and touches outside it pass to the windows behind.
        windowLayoutParams.flags = windowLayoutParams.flags or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        // With START and TOP gravity, x and y measure from the top-left corner.
        windowLayoutParams.gravity = Gravity.START or Gravity.TOP
        windowLayoutParams.x = 0
        windowLayoutParams.y = 0
        windowLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        windowLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        windowLayoutParams.dimAmount = 0.0f

        floatLayout.setOnOffsetChangeListener { x, y ->
            if (floatLayout.parent != null) {
                windowLayoutParams.x = x.toInt()
                windowLayoutParams.y = y.toInt()
                windowManager.updateViewLayout(floatLayout, windowLayoutParams)
            }
        }
        floatLayout.setOnControllerCloseClickListener { hostActivity?.finish() }
        floatLayout.setOnControllerFullScreenClickListener { hostActivity?.
        let {
            val intent = Intent(it, it.javaClass)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            it.startActivity(intent)
        }
        }
    }

    override fun show() {
        // Adding a view that is already added throws, so the parent check makes repeated show
        // calls safe.
        if (floatLayout.parent == null) {
            windowManager.addView(floatLayout, windowLayoutParams)
        }
    }

    override fun dismiss() {
        if (floatLayout.parent != null) {
            windowManager.removeView(floatLayout)
        }
    }

    override fun setWindowContentView(contentView: View?) {
        super.setWindowContentView(contentView)
        floatLayout.setContentView(contentView)
    }
}
