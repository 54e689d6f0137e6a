/*
 * One page of a category's videos with the total page count, on top of BaseResultData's result
 * fields; each content carries several poster variants and a mark image with its position.
 */
package com.zalsaro.network.bean.category

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
data class CategoryVideoInfo(
    val contents: MutableList<Content> = mutableListOf(),
    val pageCount: Int = 0,
) : BaseResultData() {
    @Keep
    data class Content(
        val contentId: String = "",
        val name: String = "",
        val type: String = "",
        val poster: String = "",
        val vPoster: String = "",
        val vPosterPhone: String = "",
        val vPosterPad: String = "",
        val markUrl: String = "",
        val markPosition: String = "",
    )
}
