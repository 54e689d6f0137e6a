/*
 * Carries one page of recommended live events in the ResultData envelope, each entry a slimmer
 * record than the detail payload.
 */
package com.zalsaro.network.bean.liveEvent

import androidx.annotation.Keep
import com.zalsaro.common.base.ResultData

@Keep
class LiveEventRecommendListData : ResultData<LiveEventRecommendListData.Data>() {

    /**
     * liveEvents may be null, so readers must handle null as well as an empty list.
     */
    @Keep
    data class Data(
        val liveEvents: List<LiveEvent>?,
        val pageCount: Int
    ) {

        @Keep
        data class LiveEvent(
            val assetId: String,
            val categoryId: Int,
            val createTime: Long,
            val desc: String,
            val endTime: Long,
            val name: String,
            val poster: String,
            val startTime: Long,
            val status: Int,
            val timeZone: String,
            val watermarkId: String?
        )
    }
}
