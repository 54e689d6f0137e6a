/*
 * Models one page of interaction messages, with the list held in massages and the page total in
 * pageCount.
 */
package com.zalsaro.network.bean.wemedia

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
class InteractiveData(
    val massages: List<Message> = emptyList(),
    val pageCount: Int = 0
) : BaseResultData(){
    /**
     * Follows the same pattern as the comment entries, so absent keys leave empty strings, zeros
     * or an empty list.
     */
    @Keep
    class Message(
        val assetId: String = "",
        val commentContent: String = "",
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
