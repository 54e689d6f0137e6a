/*
 * A short video as shown in a feed: asset and member ids, names, media URLs and duration, with
 * praise and comment state kept as var so it can be changed in place.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep

@Keep
data class WeMediaShownData(
    val assetId: String = "",
    val targetMemberId: String = "",
    val videoName: String = "",
    val nickName: String = "",
    val headPortrait: String = "",
    val coverUrl: String = "",
    val playUrl: String = "",
    val duration: Int = 0,
    var praiseCount: Int = 0,
    var commentCount: Int = 0,
    var isPraised: Boolean = false,
)
