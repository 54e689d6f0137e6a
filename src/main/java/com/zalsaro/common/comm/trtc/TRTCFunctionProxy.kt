/*
 * A process-wide singleton that implements the same contract by forwarding each call to a
 * replaceable implementation. Callers can keep one fixed reference while the real implementation
 * is plugged in or swapped later.
 */
package com.zalsaro.common.comm.trtc

import android.content.Context
import com.zalsaro.common.bean.LoginData

/**
 * Forwards every call to [impl] when one has been set.
 */
object TRTCFunctionProxy : TRTCFunction {

    /**
     * While this is null, every call is silently dropped, including login, whose success listener
     * then never runs.
     */
    var impl: TRTCFunction? = null

    override fun login(onLoginSuccessListener: () -> Unit) {
        impl?.login(onLoginSuccessListener)
    }

    override fun enterLiveRoom(
        context: Context,
        roomId: String,
        channelName: String?,
        streamId: String?,
        tvPlayUrl: String?
    ) {
        impl?.enterLiveRoom(context, roomId, channelName, streamId, tvPlayUrl)
    }

    override fun enterRoom() {
        impl?.enterRoom()
    }

    override fun logout() {
        impl?.logout()
    }

    override fun refreshUserInfo(userInfo: LoginData.UserInfo) {
        impl?.refreshUserInfo(userInfo)
    }

}
