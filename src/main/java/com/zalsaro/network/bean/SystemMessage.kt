package com.zalsaro.network.bean

import androidx.annotation.Keep

@Keep
data class SystemMessage(
    val id: String = "",
    val title: String = "",
    val content: String = "",
    var showType: Int = 0,
    val deviceType: String = "",
    val createTime: Long = 0,
)
