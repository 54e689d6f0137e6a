package com.zalsaro.network.bean

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
data class ArtistInfoData(
    val contents: MutableList<Content> = mutableListOf(),
    val starInfo: String = "",
) : BaseResultData() {
    @Keep
    data class Content(
        val contentId: String = "",
        val name: String = "",
        val vPoster: String = "",
    )
}
