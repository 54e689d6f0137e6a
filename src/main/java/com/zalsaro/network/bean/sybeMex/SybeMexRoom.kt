package com.zalsaro.network.bean.sybeMex

import androidx.annotation.Keep
import com.zalsaro.network.bean.VodDetailsData

/**
 * A watch-party room: its number, chat group, owner and what it plays.
 */
@Keep
data class SybeMexRoom(
    val roomNo: String = "",
    var roomName: String = "",
    val chatGroupId: String = "",
    val ownerId: String = "",
    val assetId: String = "",
    val type: String = "",
    var sort: String = "",
    val userSig: String? = "",
    val contentInfo: VodDetailsData.ContentInfo? = null,
)
