/*
 * Result with an actions string and mutable like and dislike counts that start at zero.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
data class LikeContent(
    val actions:String="",
    var dislikeCount:Int=0,
    var likeCount:Int=0
):BaseResultData()
