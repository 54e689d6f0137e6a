/*
 * A page of comments with pageCount. Each Comment keeps its thumb counts and states in vars, so
 * they can be changed in place.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
data class CommentsData(
    val comments: MutableList<Comment> = mutableListOf(),
    val pageCount: Int = 0,
) : BaseResultData() {
    @Keep
    data class Comment(
        val id: String = "",
        val memberId: String = "",
        val nickName: String = "",
        val avatar: String = "",
        val content: String = "",
        val createTime: Long = 0,
        var thumbUp: Int = 0,
        var thumbUpStatus: Boolean = false,
        var thumbDownStatus: Boolean = false,
        var thumbDown: Int = 0,
        var praiseCount: String? = "",
    )
}
