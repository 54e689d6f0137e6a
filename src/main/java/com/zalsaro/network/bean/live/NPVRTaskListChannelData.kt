/*
 * Channels of the NPVR task list, each with an id, a name and a poster, under BaseResultData's
 * result fields.
 */
package com.zalsaro.network.bean.live

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
data class NPVRTaskListChannelData(
    val channels: MutableList<Channel> = mutableListOf(),
) : BaseResultData() {
    @Keep
    data class Channel(
        val channelId: String = "",
        val channelName: String = "",
        val channelPoster: String = "",
    )
}
