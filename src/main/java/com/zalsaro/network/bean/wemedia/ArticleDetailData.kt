/*
 * Models an article-detail response, with the article held in a nested Article object that is
 * empty by default, alongside the members inherited from BaseResultData.
 */
package com.zalsaro.network.bean.wemedia

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.zalsaro.common.base.BaseResultData

@Keep
class ArticleDetailData(val article: Article = Article()) : BaseResultData(){
    /**
     * Every parameter has a default, so Kotlin emits a no-arg constructor and JSON keys that are
     * absent keep these values. The key praiseCount is read into likeCount, and isComment and
     * isOpenComment default to "1".
     */
    @Keep
    class Article(
        val assetId: String = "",
        val avatar: String = "",
        val commentCount: Int = 0,
        val content: String = "",
        val createTime: Long = 0L,
        val createTimeUTC: Long = 0L,
        val icon: String = "",
        val images: List<Any> = emptyList(),
        var isFavorites: String = "",
        val isPraise: String = "",
        var isSubscribe: String = "",
        val memberId: String = "",
        val name: String = "",
        val nickName: String = "",
        val poster: String = "",
        @SerializedName("praiseCount")
        var likeCount: Int = 0,
        val resource: String = "",
        val style: String = "",
        val subTitle: String = "",
        val summary: String = "",
        val title: String = "",
        val type: String = "",
        val isComment: String = "1",
        val isOpenComment: String = "1"
    )
}
