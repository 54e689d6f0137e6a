/*
 * Sends a start and end time, both Long, under a fixed BaseMessage code.
 */
package com.tellato.elrefen.cast.bean.send

import androidx.annotation.Keep

import com.tellato.elrefen.cast.bean.BaseMessage

@Keep
class SetLiveEventTime(var startTime: Long, var endTime: Long) : BaseMessage("01011")
