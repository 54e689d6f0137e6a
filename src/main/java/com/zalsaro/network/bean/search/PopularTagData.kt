/*
 * Popular search labels: each has an id and name, and a keyword that stays null when the response
 * omits it.
 */
package com.zalsaro.network.bean.search

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
data class PopularTagData(
    val labels: MutableList<Label> = mutableListOf(),
) : BaseResultData() {
    @Keep
    data class Label(
        val id: String = "",
        val labelName: String = "",
        val keyword: String? = null,
    )
}
