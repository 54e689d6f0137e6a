package com.zalsaro.network.bean.playerCollection

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
data class CycleTimeData(
    val cycleTime: CycleTime
) : BaseResultData() {
    /**
     * Each cycle value defaults to 0 when the object is built without it.
     */
    @Keep
    data class CycleTime(
        //vod event cycle
        val vodEventCycle: Int = 0,
        //live Event cycle
        val liveEventCycle: Int = 0,
        //buffer Event cycle
        val bufferEventCycle: Int = 0,
        // max buffer count
        val maxBufferCount: Int = 0,
        //quality Event cycle
        val qualityEventCycle: Int = 0,
        //error Event cycle
        val errorEventCycle: Int = 0
    )
}
