/*
 * Wraps the details of a single content item in contentInfo, which defaults to an empty
 * ContentInfo. The entry repeats the list entry's fields and adds isOpenComment, which defaults to
 * "1". Gson reads likeCount from the JSON key praiseCount.
 */
package com.zalsaro.network.bean.wemedia

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.zalsaro.common.base.BaseResultData

/**
 * Keep preserves this class and its property names through shrinking, so the response keys still
 * match.
 */
@Keep
class WeMediaDetailData (
    val contentInfo: ContentInfo = ContentInfo()
) : BaseResultData() {
    /**
     * Only isSubscribe, likeCount and likes are var, so they alone can change on a parsed
     * instance. The likeCount and likes fields are separate counters.
     */
    @Keep
    class ContentInfo(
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
        val isFavourits: String = "",
        val isLikes: String = "",
        var isSubscribe: String = "",
        @SerializedName("praiseCount")
        var likeCount: Int = 0,
        var likes: Int = 0,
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
        val type: String = "",
        val isOpenComment: String = "1"
    )
}
