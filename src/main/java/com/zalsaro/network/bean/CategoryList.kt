/*
 * A result listing Category entries, each with its own CategoryX list.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
data class CategoryList(
    val categorys: MutableList<Category> = mutableListOf(),
) : BaseResultData()
