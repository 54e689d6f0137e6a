/*
 * Models a paged recommendation result: the outer class fixes ResultData's type argument to the
 * nested Data, which pairs an optional Content list with an optional page count.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep
import com.zalsaro.common.base.ResultData

@Keep
class MoreRecommendData : ResultData<MoreRecommendData.Data>() {

    @Keep
    data class Data(
        val contents: List<Content>?,
        val pageCount: Int?
    ) {
        /**
         * Every field is nullable, so any entry's text, image, count, ordering or link values may
         * be absent.
         */
        @Keep
        data class Content(
            val description: String?,
            val duration: Int?,
            val episodeTotal: Int?,
            val episodeUpdated: Int?,
            val icon: String?,
            val id: Int?,
            val isDisplayTitle: String?,
            val listSort: Int?,
            val poster: String?,
            val resAssetId: String?,
            val sort: Int?,
            val title: String?,
            val type: String?,
            val url: String?,
            val vposter: String?
        )
    }
}
