/*
 * One page of events with the page count; the list is nullable, so callers handle null as well as
 * empty. Each entry has ids, pictures, status and time window.
 */
package com.zalsaro.network.bean.event

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
data class EventListData(
    val list: MutableList<EventData>? = mutableListOf(),
    val pageCount: Int = 0,
) : BaseResultData() {
    @Keep
    data class EventData(
        val activityId: Int = 0,
        val title: String = "",
        val poster: String = "",
        val padHorpic: String = "",
        val showStatus: String = "",
        val effectiveTime: Long = 0,
        val expiredTime: Long = 0,
    )
}
