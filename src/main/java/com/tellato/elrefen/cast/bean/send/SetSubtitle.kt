/*
 * Sends a non-null subtitle string under a fixed BaseMessage code.
 */
package com.tellato.elrefen.cast.bean.send

import androidx.annotation.Keep

import com.tellato.elrefen.cast.bean.BaseMessage

@Keep
class SetSubtitle(var subtitle: String) : BaseMessage("01006")
