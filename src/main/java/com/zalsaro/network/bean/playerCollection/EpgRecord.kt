package com.zalsaro.network.bean.playerCollection

import androidx.annotation.Keep

/** 电子节目单 */
@Keep
class EpgRecord(
    var userNo: String = "",
    var startTime: Long = 0L, //开始时间
    var endTime: Long = 0L, //结束时间
    var channelId: String = "",//频道id
    var playCode: String = "",//播放码
    var playDuration: Int = 0, //播放时长
    var programs: List<Program> = mutableListOf(), //电子节目单内的节目
)
