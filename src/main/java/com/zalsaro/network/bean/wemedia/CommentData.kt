/*
 * Models one page of comments as a list of Comments entries plus pageCount, with each entry filled
 * from JSON keys that share its property names.
 */
package com.zalsaro.network.bean.wemedia

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
class CommentData(
    val comments: List<Comments> = emptyList(),
    val pageCount: Int = 0
) : BaseResultData(){
    /**
     * Every parameter has a default, so a no-arg constructor exists, and a comment missing some
     * keys keeps empty strings, zeros or an empty images list for them.
     */
    @Keep
    class Comments(
        val assetId: String = "",
        val commentContent: String = "",
        val content: String = "",
        val commentUid: String = "",
        val commentUname: String = "",
        val commentid: Int = 0,
        val createTime: Long = 0L,
        val createTimeUTC: Long = 0L,
        val images: List<Any> = emptyList(),
        val memberAvatar: String = "",
        val memberId: Int = 0,
        val avatar: String = "",
        val nickName: String = "",
        val memberName: String = "",
        val action: String = "",
        val newsType: String = "",
        val poster: String = "",
        val title: String = "",
        val type: String = ""
    )
}
