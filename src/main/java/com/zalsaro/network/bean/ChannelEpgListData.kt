/*
 * A result listing schedules, each with its start and end times kept as strings.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
data class ChannelEpgListData(
    val schedules: MutableList<Schedule> = mutableListOf(),
) : BaseResultData() {
    @Keep
    data class Schedule(
        val scheduleId: String = "",
        val channelId: String = "",
        val scheduleName: String = "",
        val description: String = "",
        val startTime: String = "",
        val endTime: String = "",
        var reserveStatus: Int = 0,
    )
}
