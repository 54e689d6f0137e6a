package com.zalsaro.network.bean.playerCollection

import androidx.annotation.Keep
import org.litepal.crud.LitePalSupport

/** 一次码率：开始时间、播放位置（秒）、码率 */
@Keep
class Quality(
    val startTime: String,
    val position: Int,
    val quality: String
) : LitePalSupport()
