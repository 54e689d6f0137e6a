/*
 * Declares the call-service contract for login with a success callback, entering rooms, logout and
 * refreshing user data, which TRTCFunctionProxy forwards.
 */
package com.zalsaro.common.comm.trtc

import android.content.Context
import com.zalsaro.common.bean.LoginData

interface TRTCFunction {

    fun login(onLoginSuccessListener: () -> Unit)

    fun enterLiveRoom(
        context: Context,
        roomId: String,
        channelName: String?,
        streamId: String?,
        tvPlayUrl: String?
    )

    fun enterRoom()

    fun logout()

    fun refreshUserInfo(userInfo: LoginData.UserInfo)
}
