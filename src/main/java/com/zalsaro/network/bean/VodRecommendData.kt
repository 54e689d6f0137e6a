/*
 * A result listing contents, each holding only contentId, name, poster and type, all empty by
 * default.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
data class VodRecommendData(
    val contents: MutableList<Content> = mutableListOf(),
) : BaseResultData() {
    @Keep
    data class Content(
        val contentId: String = "",
        val name: String = "",
        val poster: String = "",
        val type: String = "",
    )
}
