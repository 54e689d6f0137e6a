package com.zalsaro.network.bean.playerCollection

import androidx.annotation.Keep
import org.litepal.crud.LitePalSupport

/** 一次缓冲 */
@Keep
class Buffers(
    val drmType: Int, //drm类型
    val position: Int, //缓冲时的播放位置（秒）
    val startTime: String, //缓冲开始时间
    val quality: String?,
    val duration: Int //缓冲时长（秒）
) : LitePalSupport()
