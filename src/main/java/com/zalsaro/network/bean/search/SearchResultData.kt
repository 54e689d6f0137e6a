/*
 * Models a paged search response as plain data. The top level holds a page count and a list of
 * groups. Each group pairs a type string with its entries, and each entry carries the fields of
 * one result. Every property except images has a default, so omitted values become empty strings,
 * zeros or empty lists.
 */
package com.zalsaro.network.bean.search

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
data class SearchResultData(
    val contents: List<Content> = arrayListOf(),
    val pageCount: Int = 0,
) : BaseResultData() {

    /**
     * One group of results. The group's type string defaults to empty, and its list of entries
     * defaults to an empty list.
     */
    @Keep
    data class Content(
        val content: List<SearchInfo> = arrayListOf(),
        val type: String = "",
    ) {

        /**
         * A single result. Images has no default, so every construction must pass it. IsSubscribe
         * is the only var, so it alone can change after construction.
         */
        @Keep
        data class SearchInfo(
            val episodeUpdated: Int = 0,
            val episodeTotal: Int = 0,
            val hPosterPad: String = "",
            val hPosterPhone: String = "",
            val hPosterTV: String = "",
            val id: String = "",
            val isVip: String = "",
            val memberId: String = "",
            val name: String = "",
            val poster: String = "",
            val title: String = "",
            val seasonsName: String = "",
            val type: String = "",
            val vPoster: String = "",
            val vPosterPad: String = "",
            val vPosterPhone: String = "",
            val vPosterTV: String = "",
            val searchCount: String = "",
            val hitCount: String = "",
            val nickName: String = "",
            val signature: String = "",
            val aboutMe: String = "",
            var isSubscribe: String = "",
            val avatar :String = "",
            val commentCount:Int =0,
            val assetId :String = "",
            val duration :String ="",
            val createTime :String ="",
            val seasonsAssetId : String = "",
            val channelId:Int =0,
            val images:ArrayList<String>,
            val keyword:String ="",


            val phoneLogo:String="",
            val templateModel:String ="",
        )
    }

}
