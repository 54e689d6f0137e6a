/*
 * Models a paged favorites result: a list of Content entries plus a page count, built on top of
 * BaseResultData. Each Content is a read-only record except images, comments and commentCount,
 * which are var and can be reassigned after construction.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

/**
 * As a data class, its equals, hashCode and copy come from contents and pageCount only, so members
 * inherited from BaseResultData take no part in them.
 */
@Keep
data class FavoritesData(
    val contents: List<Content>,
    val pageCount: Int
): BaseResultData() {
    /**
     * Only contentId, scheduleId, assetId and watermarkId are declared nullable, and every other
     * property is non-null. timeShift is typed Any, so reading it needs a runtime type check.
     */
    @Keep
    data class Content(
        val actor: String,
        val category: String,
        val channelId: Int,
        val channelName: String,
        val channelNumer: Int,
        val contentId: String?,
        val createTime: Long,
        val createTimeUTC: Long,
        val description: String,
        val director: String,
        val favoriteTimeUTC: Long,
        val duration: Int,
        val episodeTotal: Int,
        val episodeUpdated: Int,
        val favoriteTime: Long,
        val hPosterPad: String,
        val title: String,
        val nickName: String,
        var images: ArrayList<String>,
        var comments: String,
        var commentCount: String,
        val hPosterPhone: String,
        val hPosterTV: String,
        val hitCount: Int,
        val isTimeShift: String,
        val isVip: String,
        val logo: String,
        val mediaType: String,
        val name: String,
        val playUrl: String,
        val poster: String,
        val productId: String,
        val recordDays: Int,
        val scheduleId: String?,
        val score: Int,
        val assetId: String?,
        val playProgress: Int,
        val star: String,
        val templateModel: String,
        val timeShift: Any,
        val type: String,
        val updateTime: Long,
        val vPoster: String,
        val vPosterPad: String,
        val vPosterPhone: String,
        val vPosterTV: String,
        val playSort: String,
        val avatar: String,
        val startTime: Long,
        val endTime: Long,
        val startDateStr: String,
        val categoryId: String,
        val timeZone: String,
        val watermarkId: String?,
        val status: Int,
    )
}
