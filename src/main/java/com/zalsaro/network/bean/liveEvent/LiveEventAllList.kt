/*
 * Typed ResultData payload for one page of live events, reusing LiveEventCurrentList's LiveEvent
 * type alongside the total page count.
 */
package com.zalsaro.network.bean.liveEvent

import androidx.annotation.Keep
import com.zalsaro.common.base.ResultData

@Keep
class LiveEventAllList : ResultData<LiveEventAllList.Data>() {

    @Keep
    data class Data(
        /**
         * 系列赛事列表
         */
        val liveEvents: List<LiveEventCurrentList.Data.LiveEvent>,

        /**
         * 分页总数量
         */
        val pageCount: Int
    )
}
