package com.zalsaro.fragment.newLive

import com.zalsaro.common.expand.viewExpand.ViewClickDelay

/**
 * The programme guide's guard against repeated taps: a tap counts only when the last counted one (of any
 * delayed click in the app) is at least ViewClickDelay.SPACE_TIME ago.
 */
object ClickGuard {
    fun isAllowed(): Boolean {
        val now = System.currentTimeMillis()
        if (now - ViewClickDelay.lastClickTime < ViewClickDelay.SPACE_TIME) return false
        ViewClickDelay.lastClickTime = now
        return true
    }
}
