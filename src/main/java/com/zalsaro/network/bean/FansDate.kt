/*
 * Carries one page of subscription entries plus pageCount, which default to an empty list and
 * zero. Every Subscribes field has a default, and only isSubscribe can be changed.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep

import com.zalsaro.common.base.BaseResultData

/**
 * Data My Attention or Fans List
 */
@Keep
class FansDate(val subscribes: List<Subscribes> = emptyList(), val pageCount: Int = 0) :
    BaseResultData() {
    @Keep
    class Subscribes(
        val aboutMe: String = "",
        var isSubscribe: String = "",
        val createTime: Long = 0,
        val createTimeUTC:Long=0,
        val avatar: String = "",
        val memberId: String = "",
        val nickName: String = ""
    )
}
