/*
 * Base activity for picture-in-picture screens that turns screen-off and unlock broadcasts, back
 * presses and home-key exits into EventState callbacks for the subclass. On creation it asks
 * ActivityStackManager to finish the current PiP activity, then registers the screen receiver,
 * which onDestroy unregisters. While in PiP mode the activity is recorded in ActivityStackManager,
 * and it is removed from there when it leaves that mode.
 */
package com.zalsaro.common.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import com.zalsaro.common.ActivityStackManager

/**
 * 支持pip功能的activity.
 */
abstract class SupportPIPActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVMActivity<VM, DB>() {
    private val screenReceiver = ScreenBroadcastReceiver()

    //为 true 时跳过一次 onUserLeaveHint 的回调
    var pauseUserLeaveHint = false

    enum class EventState {
        SCREEN_OFF, SCREEN_ON, BACK_TO_SYSTEM_HOME, BACK_CLICK
    }

    abstract fun onPIPModelEventChangeListener(state: EventState)

    private fun startScreenBroadcastReceiver() {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        filter.addAction(Intent.ACTION_USER_PRESENT)
        registerReceiver(screenReceiver, filter)
    }

    override fun finish() {
        // Every finish, including the one in onPictureInPictureModeChanged, also removes this
        // activity's task.
        finishAndRemoveTask()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //先关闭pip的activity
        val stackManager = ActivityStackManager.getInstance()
        stackManager.finishPIPActivity()
        startScreenBroadcastReceiver()
        // The callback is always enabled, so back no longer closes the activity by default; the
        // subclass decides what to do on BACK_CLICK.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onPIPModelEventChangeListener(EventState.BACK_CLICK)
                }
            }
        )
    }

    override fun onDestroy() {
        unregisterReceiver(screenReceiver)
        super.onDestroy()
    }

    /** 当切换pip时调用 */
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration,
    ) {
        // Below API 26 the whole callback is skipped, including the super call and the stack
        // bookkeeping.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
            // CREATED here means the activity was already stopped when the mode changed, and that
            // is handled as leaving PiP, so the activity finishes.
            if (lifecycle.currentState == Lifecycle.State.CREATED) {
                //退出pip,销毁activity
                ActivityStackManager.getInstance().finishPIPActivity()
                finish()
            } else {
                if (Lifecycle.State.DESTROYED == lifecycle.currentState) {
                }
            }
            val instance = ActivityStackManager.getInstance()
            if (isInPictureInPictureMode) {
                instance.addPIPActivity(this)
            } else {
                instance.removePIPActivity(this)
            }
        }
    }

    /** 按了home键时回调 */
    override fun onUserLeaveHint() {
        // The flag suppresses exactly one BACK_TO_SYSTEM_HOME event, and it is cleared after every
        // hint whether or not it was set.
        if (!pauseUserLeaveHint) {
            onPIPModelEventChangeListener(EventState.BACK_TO_SYSTEM_HOME)
        }
        pauseUserLeaveHint = false
    }

    inner class ScreenBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action
            if (Intent.ACTION_SCREEN_OFF == action) {
                onPIPModelEventChangeListener(EventState.SCREEN_OFF)
            } else if (Intent.ACTION_USER_PRESENT == action) {
                // USER_PRESENT arrives only once the device is unlocked, so SCREEN_ON is reported
                // after unlock rather than when the screen lights up.
                onPIPModelEventChangeListener(EventState.SCREEN_ON)
            }
        }
    }
}
