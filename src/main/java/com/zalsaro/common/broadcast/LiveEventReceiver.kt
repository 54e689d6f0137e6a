/*
 * Forwards minute-tick and date-change broadcasts to an optional listener. It registers itself
 * with the stored Context when the observed lifecycle resumes and unregisters on pause, so it must
 * be added as an observer to a LifecycleOwner before any broadcast arrives.
 */
package com.zalsaro.common.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LiveEventReceiver(val context: Context) : BroadcastReceiver(), LifecycleEventObserver {
  companion object {
    private const val ACTION_TIME_CHANGED: String = "android.intent.action.TIME_TICK" // 每分钟时间变化
    private const val ACTION_DATE_CHANGED: String =
      "android.intent.action.DATE_CHANGED" // 每天零点时间更新
  }

  /**
   * When this is null, broadcasts still arrive but are dropped.
   */
  var onTimeChangeListener: OnTimeChangeListener? = null


  interface OnTimeChangeListener {
    fun onTimeChange()
  }


  override fun onReceive(context: Context, intent: Intent) {
    when (intent.action) {
      // Both actions share one callback, so the listener cannot tell a minute tick from a midnight
      // date change.
      ACTION_TIME_CHANGED, ACTION_DATE_CHANGED -> {
        onTimeChangeListener?.onTimeChange()
      }
    }
  }

  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    when (event) {
      Lifecycle.Event.ON_RESUME -> {
        // 注册广播
        val filter = IntentFilter()
        filter.addAction(ACTION_TIME_CHANGED) // 每分钟变化 Intent.ACTION_TIME_TICK
        filter.addAction(ACTION_DATE_CHANGED) // 每天零点时间更新 Intent.ACTION_DATE_CHANGED
        // Each resume registers again, which relies on a pause having unregistered the previous
        // registration.
        context.registerReceiver(this, filter)
      }
      Lifecycle.Event.ON_PAUSE -> {
        // 注销广播
        context.unregisterReceiver(this);
      }
      else -> {
        //ignore
      }
    }
  }
}
