/*
 * Carries start and end times in the ResultData envelope; both are mutable and default to 0L.
 */
package com.zalsaro.network.bean.liveEvent

import androidx.annotation.Keep
import com.zalsaro.common.base.ResultData

@Keep
class LiveEventTimeData : ResultData<LiveEventTimeData.Data>() {

    @Keep
    data class Data(
        var endTime: Long = 0L,
        var startTime: Long = 0L
    )
}
