package com.zalsaro.network.bean.playerCollection

import androidx.annotation.Keep

/** 播放状态：按上报周期发送的一次播放心跳 */
@Keep
class PlayerStatus(
    val contentId: String,
    val drmType: Int, //drm类型
    val duration: Int, //暂停时长（秒）
    val playCode: String,
    val programId: String,
    val quality: String,
    val type: String
)
