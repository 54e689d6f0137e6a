package com.zalsaro.network.bean

import androidx.annotation.Keep

/**
 * One synchronised barrage (danmaku) line of a VOD: shown at progressTime seconds; memberId tells
 * the viewer's own lines apart.
 */
@Keep
data class Barrage(
    val progressTime: Long = 0,
    val content: String = "",
    val memberId: String? = null
)
