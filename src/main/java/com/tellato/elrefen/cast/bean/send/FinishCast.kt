/*
 * Carries no fields of its own, only the fixed code passed to BaseMessage.
 */
package com.tellato.elrefen.cast.bean.send

import androidx.annotation.Keep

import com.tellato.elrefen.cast.bean.BaseMessage

@Keep
class FinishCast : BaseMessage("01010")
