/*
 * Past search keywords, each with an id and the keyword; its label name is nullable and defaults
 * to null.
 */
package com.zalsaro.network.bean.search

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
data class SearchHistoryData(
    val keywords: MutableList<Keyword> = mutableListOf(),
) : BaseResultData() {
    @Keep
    data class Keyword(
        val id: String = "",
        val keyword: String = "",
        val labelName: String? = null,
    )
}
