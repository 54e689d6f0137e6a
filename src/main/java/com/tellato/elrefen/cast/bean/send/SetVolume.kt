/*
 * Sends a volume as an Int under a fixed BaseMessage code.
 */
package com.tellato.elrefen.cast.bean.send

import androidx.annotation.Keep

import com.tellato.elrefen.cast.bean.BaseMessage

@Keep
class SetVolume(var volume: Int) : BaseMessage("01004")
