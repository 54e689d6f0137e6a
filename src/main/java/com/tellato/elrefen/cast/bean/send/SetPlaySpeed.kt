/*
 * Sends a playback rate as a Float under a fixed BaseMessage code.
 */
package com.tellato.elrefen.cast.bean.send

import androidx.annotation.Keep

import com.tellato.elrefen.cast.bean.BaseMessage

@Keep
class SetPlaySpeed(var rate: Float) : BaseMessage("01007")
