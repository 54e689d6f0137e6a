/*
 * Mutable holder pairing a quality string with a text change time and an integer change time.
 */
package com.zalsaro.common.bean.player

import androidx.annotation.Keep

@Keep
data class PostQualityData(
    var changeTime: String = "",
    var quality: String = "",
    var vodChangeTime: Int = 0
)
