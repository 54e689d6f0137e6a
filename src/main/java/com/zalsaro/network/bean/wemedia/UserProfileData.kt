/*
 * A member's profile, null when absent: nickname, avatar, about text, counts of fans, praise and
 * subscriptions, and isSubscribe, a var string that defaults to "N".
 */
package com.zalsaro.network.bean.wemedia

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
data class UserProfileData(
    val profile: Profile? = null,
) : BaseResultData() {
    @Keep
    data class Profile(
        val memberId: String = "",
        val nickName: String = "",
        val avatar: String = "",
        val aboutMe: String = "",
        val fansCount: Int = 0,
        val praiseCount: Int = 0,
        val subscribeCount: Int = 0,
        var isSubscribe: String = "N",
    )
}
