/*
 * Holds a login result as plain data: two token strings and a nested user profile, each defaulted
 * so an empty instance can be built without arguments.
 */
package com.zalsaro.common.bean

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
data class LoginData(
    val token: String = "",
    val accessToken: String = "",
    val userInfo: UserInfo = UserInfo()
) : BaseResultData() {
    /**
     * Fields declared var can be changed in place on a held instance. Val fields change only
     * through copy(), which builds a new UserInfo.
     */
    @Keep
    data class UserInfo(
        var aboutMe: String = "",
        var avatar: String = "",
        val balance: Double = 0.0, // 余额
        var birth: String = "",
        var birthday: Long = 0L,
        var email: String = "",
        var fansCount: Int = 0,
        val roomId: String = "", // 房间号
        val integral: Int = 0, // 積分
        val isComment: Boolean = false,
        val isMedia: Boolean = false,
        val isSmsVerified: Int = 0,
        val memberId: String = "",
        val name: String = "",
        var nickName: String = "",
        val openId: String = "",
        var parentControlPin: String = "",
        var phone: String = "",
        val phoneAreaCode: String = "",
        var praiseCount: Int = 0,
        var sex: String = "",
        val signature: String = "",
        var subscribeCount: Int = 0,
        val userid: String = "",
        val validPackage: String = "",
        val vip: String = "",
        val adDuration: Int = 0,//广告时长
        val memberLever: String = "",//会员等级
        var isAD: String = "",
        val payPlan: String = "",
        var isSubscribe: Boolean = false,
        var userSig: String = "",
        val chatId: String = "",
        var profileId: String = "",
    )
}
