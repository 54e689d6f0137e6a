package com.zalsaro.network.bean

import androidx.annotation.Keep

@Keep
data class Category(
    val categoryId: String = "",
    val categoryName: String = "",
    val categorys: MutableList<CategoryX> = mutableListOf(),
)
