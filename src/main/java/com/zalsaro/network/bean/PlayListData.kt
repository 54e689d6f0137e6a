/*
 * A playlist page: pageCount plus contents. Each Content mixes play fields (playId, playName,
 * thumbnailUrl, url) with content fields, a reservationTime and a status. The outer class isn't a
 * data class, so two pages compare by identity, while Content compares by all its fields.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

/**
 * A page of the member's playlist (also the local list of subscribed live events).
 */
@Keep
class PlayListData(
    val pageCount: Int = 0,
    val contents: List<Content> = emptyList()
) : BaseResultData() {

    @Keep
    data class Content(
        val createdAt: Long = 0,
        val id: String = "",
        val assetId: String = "",
        val categoryId: String = "",
        val categoryName: String = "",
        val playId: String = "",
        val playName: String = "",
        val thumbnailUrl: String = "",
        val reservationTime: Long = 0,
        val status: String = "",
        val type: String = "",
        val url: String = "",
        val contentId: String = "",
        val name: String = "",
        val title: String = "",
        val poster: String = "",
        val channelId: String = ""
    )
}
