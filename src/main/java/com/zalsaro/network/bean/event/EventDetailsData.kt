package com.zalsaro.network.bean.event

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
data class EventDetailsData(
    val content: EventDetails? = null,
) : BaseResultData() {
    @Keep
    data class EventDetails(
        val id: String = "",
        val title: String = "",
        val description: String = "",
        val poster: String = "",
        val effectiveTime: Long = 0,
        val expiredTime: Long = 0,
    )
}
