/*
 * A result pairing a starInfo profile with a list of contents. Every field has a default, so an
 * argument-free construction gives empty strings and an empty list.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
data class ArtistInfoData(
    val contents: MutableList<Content> = mutableListOf(),
    val starInfo: StarInfo = StarInfo(),
) : BaseResultData() {
    @Keep
    data class StarInfo(
        val relationName: String = "",
        val career: String = "",
        val description: String = "",
        val head: String = "",
    )

    @Keep
    data class Content(
        val contentId: String = "",
        val name: String = "",
        val vPoster: String = "",
    )
}
