/*
 * Function object handed to successTo. When shouldSave is true, it stores the login data and its
 * profile id and then posts the data on userInfoUpdate. When shouldSave is false, it does nothing.
 */
package com.zalsaro.network.viewModel

import com.zalsaro.common.bean.LoginData
import com.zalsaro.common.util.UserInfoUtils

internal class LoginResultSaver(private val shouldSave: Boolean) : (LoginData) -> Unit {
    override fun invoke(data: LoginData) {
        if (shouldSave) {
            UserInfoUtils.saveUserInfo(data)
            UserInfoUtils.saveCurrentProfileId(data.userInfo.profileId)
            UserInfoUtils.userInfoUpdate.postValue(data)
        }
    }

}
