/*
 * An entry of Category.categorys; unlike Category, its categoryId is a String.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep

@Keep
data class CategoryX(
    val categoryId: String = "",
    val categoryName: String = "",
    val menuId: Int = 0,
    val recommendId: String = "",
)
