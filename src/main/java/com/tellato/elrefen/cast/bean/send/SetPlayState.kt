/*
 * Wraps one integer play status in a BaseMessage built with a fixed code, and returns that status
 * through getStatus.
 */
package com.tellato.elrefen.cast.bean.send

import androidx.annotation.Keep

import com.tellato.elrefen.cast.bean.BaseMessage

//设置播放状态: 1 playing, 2 paused
@Keep
class SetPlayState(private var status: Int) : BaseMessage("01003") {
    fun getStatus(): Int = status
}
