/*
 * Copies isAD from the incoming data onto the held loginData, then saves and posts the held object
 * rather than the argument.
 */
package com.zalsaro.network.viewModel

import com.zalsaro.common.bean.LoginData
import com.zalsaro.common.util.UserInfoUtils

internal class LoginSuccessSaver(private val loginData: LoginData) : (LoginData) -> Unit {
    override fun invoke(data: LoginData) {
        loginData.userInfo.isAD = data.userInfo.isAD
        UserInfoUtils.saveUserInfo(loginData)
        UserInfoUtils.userInfoUpdate.postValue(loginData)
    }

}
