/*
 * A result listing contents tied to a channel, each with type, poster, duration and episode
 * counts. episodeUpdated is a String, while episodeTotal is an Int.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
data class ChannelRelatedInfo(
    val contents: MutableList<Content> = mutableListOf(),
) : BaseResultData() {
    @Keep
    data class Content(
        val contentId: String = "",
        val channelId: String = "",
        val title: String = "",
        val type: String = "",
        val poster: String = "",
        val duration: Int = 0,
        val episodeTotal: Int = 0,
        val episodeUpdated: String = "",
    )
}
