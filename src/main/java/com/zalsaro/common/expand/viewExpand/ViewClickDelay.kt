package com.zalsaro.common.expand.viewExpand

/**
 * The last view clicked through clickDelay and when: a second click on it within SPACE_TIME ms
 * is ignored.
 */
object ViewClickDelay {
    var hash: Int = 0
    var lastClickTime: Long = 0
    const val SPACE_TIME: Long = 500
}
