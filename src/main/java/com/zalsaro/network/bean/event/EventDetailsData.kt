/*
 * Details of one activity with BaseResultData's result fields: texts, a poster, pad and mobile
 * horizontal pictures, show and convert status strings, and effective and expired times as Long.
 */
package com.zalsaro.network.bean.event

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
data class EventDetailsData(
    val activity: EventDetails = EventDetails(),
) : BaseResultData() {
    @Keep
    data class EventDetails(
        val activityId: Int = 0,
        val title: String = "",
        val description: String = "",
        val poster: String = "",
        val padHorpic: String = "",
        val mobileHorpic: String = "",
        val showStatus: String = "",
        val isConvert: String = "",
        val effectiveTime: Long = 0,
        val expiredTime: Long = 0,
    )
}
