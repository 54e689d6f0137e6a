/*
 * One page of news items with the page count; the list is nullable. Each item pairs a content
 * (asset, type, title, poster) with two sets of names and avatars, a comment text and a Long
 * createTime.
 */
package com.zalsaro.network.bean.wemedia

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
data class TrendsData(
    val newsList: MutableList<News>? = mutableListOf(),
    val pageCount: Int = 0,
) : BaseResultData() {
    @Keep
    data class News(
        val assetId: String = "",
        val memberId: String = "",
        val type: String = "",
        val newsType: String = "",
        val title: String = "",
        val poster: String = "",
        val nickName: String = "",
        val avatar: String = "",
        val memberName: String = "",
        val memberAvatar: String = "",
        val commentContent: String = "",
        val createTime: Long = 0,
    )
}
