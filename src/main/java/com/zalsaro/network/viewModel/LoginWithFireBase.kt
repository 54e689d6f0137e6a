/*
 * Logs in with a Firebase access token and username, trimming both, and branches on the server's
 * resultCode. Code 0 saves the user info and profile id, posts the data on userInfoUpdate and
 * posts it to loginResult. Code 1001 hands the untrimmed inputs to the view model's
 * registerWithFireBase and posts nothing here.
 */
package com.zalsaro.network.viewModel

import com.zalsaro.common.util.UserInfoUtils

internal class LoginWithFireBase(
    private val accessToken: String,
    private val username: String,
    private val accountType: String,
    private val viewModel: LoginViewModel
)  {

    suspend fun run() {
        val map = HashMap<String, Any?>()
        map["accessToken"] = accessToken.trim()
        map["username"] = username.trim()
        map["accountType"] = accountType
        val loginData =
            viewModel.apiService.loginFirebase(viewModel.getBody(map))
        // Any code other than 0 or 1001 is posted to loginResult as is, with nothing saved.
        when (loginData.resultCode) {
            0 -> {
                UserInfoUtils.saveUserInfo(loginData)
                UserInfoUtils.saveCurrentProfileId(loginData.userInfo.profileId)
                UserInfoUtils.userInfoUpdate.postValue(loginData)
                viewModel.loginResult.postValue(
                    loginData
                )
            }
            1001 -> {
                viewModel.registerWithFireBase(accessToken, username, accountType)
            }
            else -> {
                viewModel.loginResult.postValue(
                    loginData
                )
            }
        }
    }
}
