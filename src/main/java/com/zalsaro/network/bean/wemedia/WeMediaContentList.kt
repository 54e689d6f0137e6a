/*
 * Holds one page of a category's content listing: the category id and name, a list of entries and
 * a page count. The nested Content class carries each entry's author, counters, flags and media
 * fields. Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
package com.zalsaro.network.bean.wemedia

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

/**
 * Keep stops code shrinking from removing or renaming this class, so its property names still
 * match the response keys.
 */
@Keep
class WeMediaContentList(
    val categoryId: String = "",
    val categoryName: String = "",
    val contents: List<Content> = emptyList(),
    val pageCount: Int = 0
) : BaseResultData() {
    /**
     * Flags such as isLikes and isSubscribe are strings, not booleans, and isFavourits alone
     * defaults to "0".
     */
    @Keep
    class Content(
        val assetId: String = "",
        val avatar: String = "",
        val category: String = "",
        val categoryIds: String = "",
        val commentCount: Int = 0,
        val createTime: Long = 0,
        val createTimeUTC: Long = 0,
        val description: String = "",
        val duration: String = "",
        val favourites: Int = 0,
        val fileSize: String = "",
        val hitCount: Int = 0,
        val id: Int = 0,
        val isComment: String = "",
        val isFavourits: String = "0",
        val isLikes: String = "",
        val isSubscribe: String = "",
        val likes: Int = 0,
        val markPosition: String = "",
        val markUrl: String = "",
        val memberId: String = "",
        val nickName: String = "",
        val poster: String = "",
        val price: Double = 0.0,
        val subTitle: String = "",
        val tagIds: String = "",
        val tags: String = "",
        val title: String = "",
        val type: String = ""
    )
}
