/*
 * A page of browsed items with pageCount. browseList is nullable, so null is handled as well as
 * empty. Each Browse pairs its author's memberId, nickName and avatar with the item's title,
 * poster, type, duration and counts.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
data class WeMediaHistoryData(
    val browseList: MutableList<Browse>? = mutableListOf(),
    val pageCount: Int = 0,
) : BaseResultData() {
    @Keep
    data class Browse(
        val assetId: String = "",
        val memberId: String = "",
        val nickName: String = "",
        val avatar: String = "",
        val title: String = "",
        val poster: String = "",
        val type: String = "",
        val duration: Int = 0,
        val hitCount: Int = 0,
        val commentCount: Int = 0,
        val createTime: Long = 0,
    )
}
