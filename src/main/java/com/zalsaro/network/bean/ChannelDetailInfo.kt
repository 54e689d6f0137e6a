/*
 * A channel detail result: top-level id, name, logo, poster and playUrl, plus a nested Channel
 * with its schedule, favourite state and time-shift fields.
 */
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
    val channel: Channel = Channel(),
) : BaseResultData() {
    @Keep
    data class Channel(
        val id: Int = 0,
        val scheduleId: String = "",
        val channelName: String = "",
        val description: String = "",
        val padLogo: String = "",
        val chatRoomId: String? = null,
        val isTimeShift: String = "",
        val timeShift: Int = 0,
        val isFavorites: Boolean = false,
    )
}
