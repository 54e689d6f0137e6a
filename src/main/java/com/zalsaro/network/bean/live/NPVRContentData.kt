/*
 * NPVR contents: each ties a content to its job and channel, with quality, resolution, storage
 * size, start and end times as strings, and a play URL and key URL.
 */
package com.zalsaro.network.bean.live

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
data class NPVRContentData(
    val contents: MutableList<Content> = mutableListOf(),
) : BaseResultData() {
    @Keep
    data class Content(
        val contentId: String = "",
        val jobId: String = "",
        val contentName: String = "",
        val channelName: String = "",
        val channelPoster: String = "",
        val quality: String = "",
        val resolution: String = "",
        val storageSize: String = "",
        val startTime: String = "",
        val endTime: String = "",
        val playUrl: String = "",
        val keyUrl: String = "",
    )
}
