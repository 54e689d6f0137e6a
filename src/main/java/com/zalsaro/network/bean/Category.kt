/*
 * An Int-keyed category holding a list of CategoryX entries, whose ids are strings.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep

@Keep
data class Category(
    val categoryId: Int = 0,
    val categoryName: String = "",
    val categorys: MutableList<CategoryX> = mutableListOf(),
)
