package com.zalsaro.network.bean.playerCollection

import androidx.annotation.Keep

/** 赛事直播节目单 */
@Keep
class LiveEventProgram(
    var programId: String = "",//节目ID
    var programDuration: Int = 0,//播放时长
    var programDate: String = "",//播放的日期（EPG上的日期）
    var programStartTime: String = "",//播放的起始时间（EPG上的起始时间）
    var programEndTime: String = "",//播放的结束时间（EPG上的结束时间）
    var playUrl: String = "",//播放链接
)
