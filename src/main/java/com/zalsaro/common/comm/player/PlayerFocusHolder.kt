/*
 * Tracks which player object holds focus and notifies the previous holder's registered listener
 * when another player takes over. Players are keyed weakly and the holder is a weak reference, so
 * a collected player drops out without a callback.
 */
package com.zalsaro.common.comm.player

import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Description: 管理音頻播放器在同一個時間只能有一個，不能出現兩個或多個同時存在播放的現象
 */
object PlayerFocusHolder {

  interface OnFocusListener {
    fun onFocusLoss(player: Any) {
      // what to do after lose focus
    }
  }

  private var playerRefs = WeakHashMap<Any, OnFocusListener>()

  private var focusPlayerRef: WeakReference<Any>? = null

  fun registerListener(player: Any?, onFocusListener: OnFocusListener) {
    player ?: return

    playerRefs[player] = onFocusListener
  }

  fun requestFocus(player: Any?) {
    player ?: return

    focusPlayerRef?.get()?.run {
      // A repeat request from the current holder changes nothing.
      if (this === player) {
        return
      }

      playerRefs[this]?.onFocusLoss(this)
    }

    focusPlayerRef = WeakReference(player)
  }
}
