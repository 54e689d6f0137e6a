/*
 * Relays minute-tick and date-change broadcasts to one optional listener. It never registers
 * itself, so the caller must register it with a filter holding these actions.
 */
package com.zalsaro.common.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * 描述：监听广播 每分钟时间变化 ACTION_TIME_TICK; 每天0点时间更新 ACTION_DATE_CHANGED
 *
 */
class RefreshReceiver : BroadcastReceiver() {

  var onTimeChangeListener: OnTimeChangeListener? = null

  companion object {
    private val TAG = "EpgTimeRefreshReceiver"
    private const val ACTION_TIME_CHANGED = Intent.ACTION_TIME_TICK // 每分钟时间变化
    private const val ACTION_DATE_CHANGED = Intent.ACTION_DATE_CHANGED // 每天零点时间更新
  }

  interface OnTimeChangeListener {
    fun onTimeChange()
  }

  /**
   * Any other action falls through the when and is ignored.
   */
  override fun onReceive(context: Context, intent: Intent) {
    when (intent.action) {
      ACTION_TIME_CHANGED, ACTION_DATE_CHANGED -> {
        onTimeChangeListener?.onTimeChange()
      }
    }
  }
}
