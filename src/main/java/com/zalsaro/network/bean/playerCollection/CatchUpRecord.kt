package com.zalsaro.network.bean.playerCollection

import androidx.annotation.Keep

/**
 * Every field has a default, so a no-argument instance is possible.
 */
@Keep
class CatchUpRecord(
    var userNo: String = "",
    var startTime: Long = 0,//节目开始时间 时间戳
    var endTime: Long = 0,//节目结束时间 时间戳
    var channelId: String = "",//频道id
    var playCode: String = "",//播放码
    var programId: String = "",//节目id
    var playDuration: Int = 0,//播放时长
    var catchUpTime: Long = 0 //回看时间 时间戳
)
