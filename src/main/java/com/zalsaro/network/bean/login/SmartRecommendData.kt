/*
 * Recommended label list result; the list and each label name default to empty if omitted.
 */
package com.zalsaro.network.bean.login

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
data class SmartRecommendData(
    val labelList: List<Label> = emptyList()
) : BaseResultData() {
    @Keep
    data class Label(
        val name: String = ""
    )
}
