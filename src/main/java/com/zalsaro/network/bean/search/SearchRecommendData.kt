/*
 * Recommended search contents; the list itself is nullable, and each entry carries an id, asset
 * id, channel id, name and type.
 */
package com.zalsaro.network.bean.search

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
data class SearchRecommendData(
    val contents: MutableList<Content>? = mutableListOf(),
) : BaseResultData() {
    @Keep
    data class Content(
        val id: String = "",
        val assetId: String = "",
        val channelId: String = "",
        val name: String = "",
        val type: String = "",
    )
}
