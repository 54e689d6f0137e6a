package com.zalsaro.network.bean.liveShow

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
data class LiveShowRoomData(
    val room: Room? = null,
) : BaseResultData() {
    /** A live-shopping room: its number is the live room's (IM group) id; the user fields are its host's. */
    @Keep
    data class Room(
        val roomNo: String = "",
        val username: String = "",
        val title: String? = null,
        val description: String? = null,
        val userId: String = "",
        val status: String? = null,
        val avatar: String = "",
        val poster: String = "",
    )
}
