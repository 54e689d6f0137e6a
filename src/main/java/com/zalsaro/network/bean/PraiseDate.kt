package com.zalsaro.network.bean

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
data class PraiseDate(
    val contents: MutableList<Content> = mutableListOf(),
    val pageCount: Int = 0,
) : BaseResultData() {
    @Keep
    data class Content(
        val memberId: String = "",
        val nickName: String = "",
        val avatar: String = "",
        val title: String = "",
        val poster: String = "",
        val createTime: Long = 0,
    )
}
