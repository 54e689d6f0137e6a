/*
 * One playback quality option with its play URL, optional time-shift URL and default flag;
 * toString prints all four fields.
 */
package com.tellato.elrefen.bean

import androidx.annotation.Keep

@Keep
open class QualityInfo(
    open var qualityName: String = "",
    var playUrl: String = "",
    var isDefault: Boolean = false,

    //时移地址
    var timeShiftUrl: String? = ""
) {

    override fun toString(): String {
        return "QualityInfo(qualityName='$qualityName', playUrl='$playUrl', isDefault=$isDefault, timeShiftUrl=$timeShiftUrl)"
    }

}
