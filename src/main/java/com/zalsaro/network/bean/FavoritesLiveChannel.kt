/*
 * A page of entries with pageCount, style and categoryName. ChannelListData and SpecialDetailData
 * share its Content type, so a field added or renamed here changes all three results. Content
 * mixes channel fields (channelId, channelName, logo, scheduleId) with content fields and several
 * poster variants, all empty by default.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
data class FavoritesLiveChannel(
    val contents: MutableList<Content> = mutableListOf(),
    val pageCount: Int = 0,
    val style: String = "",
    val categoryName: String = "",
) : BaseResultData() {
    @Keep
    data class Content(
        val contentId: String = "",
        val channelId: String = "",
        val channelName: String = "",
        val name: String = "",
        val title: String = "",
        val type: String = "",
        val logo: String = "",
        val poster: String = "",
        val vPoster: String = "",
        val vPosterPad: String = "",
        val vPosterPhone: String = "",
        val hPosterPad: String = "",
        val hPosterPhone: String = "",
        val markUrl: String = "",
        val markPosition: String = "",
        val categoryId: String = "",
        val scheduleId: String = "",
    )
}
