package com.zalsaro.network.bean

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
data class NotificationData(
    val messages: MutableList<Message> = mutableListOf(),
) : BaseResultData() {
    @Keep
    data class Message(
        val id: String = "",
        val title: String = "",
        val content: String = "",
        val createDate: String = "",
    )
}
