/*
 * One page of a member's contents with the page count. Each content holds nickName and nickname,
 * and commentCount and comments, as separate fields. The like, favourite and subscribe flags are
 * var strings defaulting to "N", so they can be flipped in place, while isOpenComment is a val
 * defaulting to "Y".
 */
package com.zalsaro.network.bean.wemedia

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
data class UserHomePage(
    val contents: MutableList<Content> = mutableListOf(),
    val pageCount: Int = 0,
) : BaseResultData() {
    @Keep
    data class Content(
        val assetId: String = "",
        val memberId: String = "",
        val nickName: String = "",
        val nickname: String = "",
        val avatar: String = "",
        val title: String = "",
        val description: String = "",
        val poster: String = "",
        val images: List<String> = emptyList(),
        val type: String = "",
        val style: String = "",
        val duration: Int = 0,
        val createTime: Long = 0,
        var commentCount: Int = 0,
        var comments: Int = 0,
        var isLikes: String = "N",
        var isFavourits: String = "N",
        var isSubscribe: String = "N",
        val isOpenComment: String = "Y",
    )
}
