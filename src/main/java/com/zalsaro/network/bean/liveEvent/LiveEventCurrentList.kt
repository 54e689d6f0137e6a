/*
 * Response model for live events grouped by sport: each Data group holds a sport's id, name,
 * poster and nested LiveEvent list, while NewLiveEvent pairs one event with its sport's name and
 * poster.
 */
package com.zalsaro.network.bean.liveEvent

import androidx.annotation.Keep
import com.zalsaro.common.base.ResultData

/**
 * The payload is a List, so one response carries zero or more sport groups.
 */
@Keep
class LiveEventCurrentList : ResultData<List<LiveEventCurrentList.Data>>() {

    /**
     * liveEvents is nullable, so callers must handle a missing list as well as an empty one.
     */
    @Keep
    data class Data(
        /**
         * 所属运动id
         */
        val categoryId: Int,
        /**
         * 所属运动name
         */
        val categoryName: String,
        /**
         * 所属运动poster
         */
        val categoryPoster: String,
        /**
         * 系列赛下的赛程列表
         */
        val liveEvents: List<LiveEvent>?
    ) {
        /**
         * isSubscribe is the only mutable field, so subscription state can change on an existing
         * instance; startTime and endTime are Long values.
         */
        @Keep
        data class LiveEvent(
            /**
             * 赛事id
             */
            val assetId: String,
            /**
             * 所属最小分类id,运动id
             */
            val categoryId: Int,
            val createTime: String,
            /**
             * 赛事描述
             */
            val desc: String,
            /**
             * 结束时间
             */
            val endTime: Long,
            /**
             * 赛事名称
             */
            val name: String,
            /**
             * 赛事封面
             */
            val poster: String,

            /**
             * 开始时间
             */
            val startTime: Long,
            /**
             * 状态
             */
            val status: Int,
            /**
             * 是否预约
             */
            var isSubscribe: Boolean = false,
            /**
             * 当前预约时区
             */
            val timeZone:String,
            /**
             * 回看水印
             */
            val watermarkId: String?
        )
        @Keep
        data class NewLiveEvent(
            /**
             * 赛程列表
             */
            val liveEvent: LiveEvent,
            /**
             * 所属运动name
             */
            val categoryName: String,
            /**
             * 所属运动poster
             */
            val categoryPoster: String,
        )
    }
}
