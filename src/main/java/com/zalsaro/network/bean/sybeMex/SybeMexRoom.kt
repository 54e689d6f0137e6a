package com.zalsaro.network.bean.sybeMex

import androidx.annotation.Keep

/**
 * A watch-party room: its number, chat group, owner and what it plays.
 */
@Keep
data class SybeMexRoom(
    val roomNo: String = "",
    val roomName: String = "",
    val chatGroupId: String = "",
    val ownerId: String = "",
    val assetId: String = "",
    val type: String = "",
    var sort: String = "",
    val userSig: String? = "",
)
