package com.zalsaro.network.bean

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
data class ChannelDetailInfo(
    val channelId: String = "",
    val channelName: String = "",
    val logo: String = "",
    val poster: String = "",
    val playUrl: String = "",
) : BaseResultData()
