package com.zalsaro.network.bean.ad

import androidx.annotation.Keep

/**
 * An ad placement's content, decoded from AdResultCodeData.body (adsense = placement key, e.g.
 * VodStart, VodPause, VastAd). Callers use the first material.
 */
@Keep
data class AdInfo(
    val adId: String = "",
    val adsense: String = "",
    val scheduleId: String = "",
    val materials: List<Material> = emptyList()
) {
    @Keep
    data class Material(
        val materialId: Int = 0,
        val adType: String = "",
        val url: String = "",
        val linkUrl: String = "",
        val duration: Int = 0,
        val isAllowJump: Int = 0,
        val allowSecondsJump: Int = 0
    )
}
