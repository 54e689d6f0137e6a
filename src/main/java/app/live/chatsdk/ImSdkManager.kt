/*
 * Wraps the Tencent IM SDK singleton with initialisation, login, logout and profile updates; the
 * chat controller calls login2 on its re-login path. login2 and logout4 check the SDK's login
 * status first. Each acts only from the opposite state and otherwise does nothing, including never
 * calling a supplied callback. Profile updates send the given avatar and nickname and only log the
 * outcome.
 */
package app.live.chatsdk

import android.content.Context
import android.util.Log
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMUserFullInfo

class ImSdkManager {

    companion object ImSdkController {

        /** 腾讯云 IM 的 SDKAppID */
        private const val SDK_APP_ID = 0

        /**
         * 初始化sdk
         * @param context            上下文
         */
        fun init(context: Context) {
            // Only the log level is configured; the app ID comes from the private constant.
            val sdkConfig = V2TIMSDKConfig()
            sdkConfig.logLevel = 4

            V2TIMManager.getInstance()
                .initSDK(
                    context,
                    SDK_APP_ID,
                    sdkConfig,
                    object : V2TIMSDKListener() {
                        override fun onConnectSuccess() {
                            Log.e("IMConfigUtil", "onConnectSuccess")
                        }

                        override fun onConnecting() {
                            Log.e("IMConfigUtil", "onConnecting")
                        }

                        override fun onConnectFailed(code: Int, error: String) {
                            Log.e("IMConfigUtil", "onConnectFailed:$error")
                        }
                    })
        }

        /**
         * 退出登录
         */
        fun logout4() {
            // Logout is attempted only when the status is logged in; in any other state nothing
            // happens.
            if (V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) {
                V2TIMManager.getInstance().logout(object : V2TIMCallback {
                    override fun onSuccess() {
                        Log.e("IMConfigUtil", "IM LogOut Success")
                    }

                    override fun onError(code: Int, desc: String?) {
                        Log.e("IMConfigUtil", "IM LogOut Fail:$desc")
                    }
                })
            }
        }

        /**
         * 登录im
         * @param chatId               当前用户id
         * @param userSig              当前用户userSig
         * @param callback             回调
         */
        fun login2(chatId: String, userSig: String, callback: V2TIMCallback? = null) {
            if (V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGOUT) {
                // A caller's callback replaces the default logging one entirely, so that caller
                // must do its own failure logging.
                V2TIMManager.getInstance().login(chatId, userSig, callback ?: object : V2TIMCallback {
                    override fun onError(code: Int, desc: String?) {
                        Log.e("IMConfigUtil", "IM Login Fail:$desc")
                        Log.e("IMConfigUtil", "IM Login Fail:code = $code")
                    }

                    override fun onSuccess() {
                        Log.e("IMConfigUtil", "IM Login Success")
                    }
                })
            }
        }

        /**
         * 设置用户资料
         * @param avatar      用户头像
         * @param nickName    用户昵称
         */
        fun updateSelfInfo(avatar: String, nickName: String) {
            val userFullInfo = V2TIMUserFullInfo()
            // The nested checks all reduce to using avatar as given: "" stays "" and "a.png" stays
            // "a.png"; nickname below works the same way.
            userFullInfo.faceUrl = if ((if (avatar.isEmpty()) "" else avatar).isEmpty()) {
                ""
            } else if (avatar.isEmpty()) {
                ""
            } else {
                avatar
            }
            userFullInfo.nickname = if ((if (nickName.isEmpty()) "" else nickName).isEmpty()) {
                ""
            } else if (nickName.isEmpty()) {
                ""
            } else {
                nickName
            }
            // Both results are only logged, so callers are not told whether the profile update
            // succeeded.
            V2TIMManager.getInstance().setSelfInfo(userFullInfo, object : V2TIMCallback {
                override fun onSuccess() {
                    Log.e(">>>>>>", "updateIMUserInfo success")
                }

                override fun onError(code: Int, desc: String?) {
                    Log.e(">>>>>>", "updateIMUserInfo error")
                }
            })
        }
    }
}
