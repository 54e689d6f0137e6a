/*
 * Sends a playback position as a Long under a fixed BaseMessage code.
 */
package com.tellato.elrefen.cast.bean.send

import androidx.annotation.Keep

import com.tellato.elrefen.cast.bean.BaseMessage

@Keep
class SetProgress(var progress: Long) : BaseMessage("01002")
