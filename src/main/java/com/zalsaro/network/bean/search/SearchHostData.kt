/*
 * Contents with how often each was searched (searchCount, zero when absent), plus asset and
 * content ids, title, poster and type.
 */
package com.zalsaro.network.bean.search

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
data class SearchHostData(
    val contents: MutableList<Content> = mutableListOf(),
) : BaseResultData() {
    @Keep
    data class Content(
        val assetId: String = "",
        val contentId: String = "",
        val title: String = "",
        val poster: String = "",
        val type: String = "",
        val searchCount: Int = 0,
    )
}
