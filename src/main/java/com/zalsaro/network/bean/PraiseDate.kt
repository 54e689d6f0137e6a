/*
 * A page of praise entries with pageCount. praiseList is nullable, so callers handle null as well
 * as empty. Each entry pairs a comment's author and text with a title, a poster and a nullable
 * assetId.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
data class PraiseDate(
    val praiseList: MutableList<Content>? = mutableListOf(),
    val pageCount: Int = 0,
) : BaseResultData() {
    @Keep
    data class Content(
        val praiseType: String = "",
        val assetId: String? = null,
        val commentUname: String = "",
        val commentUavatar: String = "",
        val commentContent: String = "",
        val title: String = "",
        val poster: String = "",
        val createTime: Long = 0,
    )
}
