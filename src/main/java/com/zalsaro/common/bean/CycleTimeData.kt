/*
 * Holds reporting intervals for playback, buffering, bitrate and error events. The fields are
 * carried as a BaseResultData result.
 */
package com.zalsaro.common.bean

import androidx.annotation.Keep

import com.zalsaro.common.base.BaseResultData

@Keep
data class CycleTimeData(val cycleTime: CycleTime) : BaseResultData() {
    @Keep
    data class CycleTime(
        val vodEventCycle: Int = 0,//点播事件上报频率，单位为秒
        val liveEventCycle: Int = 0,//直播事件上报频率，单位为秒
        val bufferEventCycle: Int = 0,//缓冲事件上报频率，单位为秒
        val maxBufferCount: Int = 0,//开始缓冲事件需要连续达到的次数，根据2上报频率来算，达到卡顿时间。
        val qualityEventCycle: Int = 0,//码率事件上报频率，单位为秒
        val errorEventCycle: Int = 0,//错误事件上报频率，单位为秒
        val adEventCount: Int,

        )

}
