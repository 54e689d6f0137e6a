package com.zalsaro.network.bean.playerCollection

import androidx.annotation.Keep

/** 赛事直播观看记录：起止时间、播放码、频道、看过的节目和观看时长（秒） */
@Keep
class LiveEventData(
    val startTime: String,
    val endTime: String,
    val playCode: String,
    val channelId: String,
    val programs: List<LiveEventProgram>,
    val playDuration: Int
)
