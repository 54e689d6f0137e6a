/*
 * A page of entries with pageCount. Each Content covers both channel and content playback, with
 * channelName, logo and scheduleId next to contentId and the episode counts. Some types differ
 * from similar fields elsewhere: playProgress is an Int here but a Long in EpisodeInfo, and
 * channelId is an Int here but a String in the other results.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
data class WatchHistoryData(
    val contents: MutableList<Content> = mutableListOf(),
    val pageCount: Int = 0,
) : BaseResultData() {
    @Keep
    data class Content(
        val contentId: String = "",
        val assetId: String = "",
        val scheduleId: String = "",
        val name: String = "",
        val playName: String = "",
        val channelName: String = "",
        val type: String = "",
        val templateModel: String = "",
        val poster: String = "",
        val logo: String = "",
        val duration: Int = 0,
        val playProgress: Int = 0,
        val episodeTotal: Int = 0,
        val episodeUpdated: Int = 0,
        val playSort: String = "",
        val channelId: Int = 0,
    )
}
