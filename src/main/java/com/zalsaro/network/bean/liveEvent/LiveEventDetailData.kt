/*
 * Carries one live event's details inside the shared ResultData envelope, typed by the nested Data
 * class.
 */
package com.zalsaro.network.bean.liveEvent

import androidx.annotation.Keep
import com.zalsaro.common.base.ResultData
import com.zalsaro.network.bean.VodDetailsData

@Keep
class LiveEventDetailData : ResultData<LiveEventDetailData.Data>() {

    /**
     * Only channelAssetId, watermarkId, loginLimit, contentGradeDto and adPods may be null; the
     * last two default to null, and content grading and ad pods reuse the VOD detail types.
     */
    @Keep
    data class Data(
        val assetId: String,
        val categoryId: Int,
        val createTime: Long,
        val desc: String,
        val parentLock: String,
        val endTime: Long,
        val favoriteState: Boolean,
        val name: String,
        val poster: String,
        val startTime: Long,
        val status: Int,
        val channelAssetId: String?,
        val timeZone: String,
        val watermarkId: String?,
        val loginLimit: String?,
        val contentGradeDto: VodDetailsData.ContentInfo.ContentGradeDto? = null,
        val adPods: List<VodDetailsData.ContentInfo.AdPodsDto>? = null,
        val gradeShow: String
    )
}
