/*
 * Picks a floating-window implementation when an activity moves into a floating window, then
 * attaches that window to the activity and runs the caller's callback. One cached floatWindow is
 * reused across calls, but a cached system window is dropped if the overlay permission has since
 * been revoked. On Android M and later without overlay permission, a dialog lets the user grant it
 * in settings or fall back to an application-level window. Declining, or returning from settings
 * without granting it, clears requireSystemFloatWindowPermission so later calls skip the dialog.
 * All of this state is process-wide because the manager is an object.
 */
package com.tencent.liteav.window

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

import com.tencent.liteav.R
import com.tencent.liteav.window.float_.ApplicationFloatWindow
import com.tencent.liteav.window.float_.FloatWindow
import com.tencent.liteav.window.float_.SystemFloatWindow
import com.zalsaro.common.result.ActivityRequestTask
import com.zalsaro.common.result.Callback
import com.zalsaro.common.result.OnActivityResultHelper

object LiveShoppingWindowManager {

    /**
     * Only the cancel button or a failed grant clears this flag, and nothing here sets it back to
     * true; dismissing the dialog any other way leaves it set, so the dialog can appear again.
     */
    private var requireSystemFloatWindowPermission = true
    private var floatWindow: FloatWindow? = null

    fun activityToWindow(activity: FragmentActivity, callback: () -> Unit) {
        // Discards a cached system window whose overlay permission was revoked, so the selection
        // below runs again.
        if (floatWindow is SystemFloatWindow) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(activity)) {
                    floatWindow?.deathFromActivity()
                    floatWindow = null
                }
            }
        }
        // This is the final step for every branch: attach whichever window was chosen, then notify
        // the caller. In the dialog branches it runs only after a button press.
        val realCallback: () -> Unit = {
            floatWindow?.attachToActivity(activity)
            callback.invoke()
        }
        if (floatWindow != null) {
            realCallback.invoke()
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(activity)) {
                    floatWindow = SystemFloatWindow()
                    realCallback.invoke()
                } else {
                    if (!requireSystemFloatWindowPermission) {
                        floatWindow = ApplicationFloatWindow()
                        realCallback.invoke()
                    } else {
                        val toWindowDialog = AlertDialog.Builder(activity).apply {
                            setTitle(R.string.trtcliveroom_dialog_float_window_permission_titile)
                            setMessage(R.string.trtcliveroom_dialog_float_window_permission_message)
                            setNegativeButton(R.string.trtcliveroom_dialog_float_window_permission_cancel) { _, _ ->
                                requireSystemFloatWindowPermission = false
                                floatWindow = ApplicationFloatWindow()
                                realCallback.invoke()
                            }
                            setPositiveButton(R.string.trtcliveroom_dialog_float_window_permission_ok) { _, _ ->
                                OnActivityResultHelper.startActivityForResult(
                                    activity.supportFragmentManager,
                                    Intent(
                                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                        Uri.parse("package:${activity.packageName}")
                                    ),
                                    null,
                                    object : Callback {
                                        override fun onTaskResult(activityRequestTask: ActivityRequestTask) {
                                            // Check the overlay permission again after returning from settings
                                            val handler = Handler(Looper.getMainLooper())
                                            // Waits 2000 ms on the main looper before rechecking,
                                            // and treats anything other than a granted permission
                                            // as a refusal.
                                            handler.postDelayed(Runnable {
                                                if (Settings.canDrawOverlays(activity)) {
                                                    floatWindow = SystemFloatWindow()
                                                    realCallback.invoke()
                                                } else {
                                                    requireSystemFloatWindowPermission = false
                                                    floatWindow = ApplicationFloatWindow()
                                                    realCallback.invoke()
                                                }
                                            }, 2000)
                                        }
                                    }
                                )
                            }
                        }
                        toWindowDialog.show()
                    }
                }
            } else {
                // Before M there is no runtime overlay-permission check, so the system window is
                // chosen without asking.
                floatWindow = SystemFloatWindow()
                realCallback.invoke()
            }
        }
    }
}
