/*
 * Describes an ad pod: its id, name, type, timing and materials. Every field is nullable, so
 * values that are absent stay null.
 */
package com.zalsaro.network.bean.ad

import androidx.annotation.Keep
import player.ads.AdState

@Keep
data class AdPodsData(
    val duration: Int?,
    val endTime: Long?,
    val materials: List<Material>?,
    val podsId: Int?,
    val podsName: String?,
    val podsType: String?,
    val startTime: Long?
) {
    /**
     * Extends AdState, so a material can be used wherever an AdState is expected.
     */
    @Keep
    data class Material(
        val allowSecondsJump: Int?,
        val animationType: String?,
        val createTime: Long?,
        val displayDuration: Int?,
        val displayLocation: String?,
        val isAllowJump: Int?,
        val linkUrl: String?,
        val materialId: Int?,
        val materialName: String?,
        val type: String?,
        val url: String?,
    ) : AdState()
}
