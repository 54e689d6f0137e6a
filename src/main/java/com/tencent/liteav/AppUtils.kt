/*
 * Keeps a process-wide record of the currently resumed activity and installs the implementation
 * behind TRTCFunctionProxy. Calling init once sets `application`, registers lifecycle callbacks
 * that move foregroundActivity on resume and pause, and sets the proxy's impl. Login and live-room
 * entry are forwarded to LiveRoomController. refreshUserInfo stores the credentials that
 * LiveRoomController later reads from UserModelManager, so it must run before login or room entry.
 */
package com.tencent.liteav

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.tencent.liteav.basic.LiveRoomController
import com.tencent.liteav.basic.UserModel
import com.tencent.liteav.basic.UserModelManager
import com.zalsaro.common.bean.LoginData
import com.zalsaro.common.comm.trtc.TRTCFunction
import com.zalsaro.common.comm.trtc.TRTCFunctionProxy

object AppUtils{
    /**
     * Holds the resumed activity, or null between a pause and the next resume; the lifecycle
     * callbacks set `.value` directly, which is allowed because they run on the main thread.
     */
    val foregroundActivity = MutableLiveData<Activity>()
    /**
     * Assigned only in init; reading it before init throws UninitializedPropertyAccessException.
     */
    lateinit var application : Application

    fun init(application: Application) {
        this.application = application
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                // Moving from activity A to B: A pauses first, which clears the value because it
                // equals A, then B resumes and becomes the value.
                foregroundActivity.value = activity
            }
            override fun onActivityPaused(activity: Activity) {
                if (foregroundActivity.value == activity) {
                    // Only clear it if no other activity has already resumed in the meantime.
                    foregroundActivity.value = null
                }
            }

            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })

        // Overwrites any earlier impl; a second init call would also register a second set of
        // lifecycle callbacks.
        TRTCFunctionProxy.impl = (object : TRTCFunction{
            override fun login(onLoginSuccessListener: () -> Unit) {
                LiveRoomController.login(application, onLoginSuccessListener)
            }

            override fun logout() {

            }

            override fun enterRoom() {

            }

            override fun enterLiveRoom(
                context: Context,
                roomId: String,
                pusherId: String?,
                pusherName: String?,
                pusherAvatar: String?
            ) {
                LiveRoomController.enterLiveRoom(context, roomId, pusherId, pusherName, pusherAvatar)
            }

            override fun refreshUserInfo(userInfo: LoginData.UserInfo) {
                // Replaces the manager's model with a fresh object, so any field not copied here
                // takes UserModel's default.
                val userModel = UserModel()
                userModel.userId = userInfo.userid
                userModel.userName = userInfo.nickName
                userModel.userAvatar = userInfo.avatar
                userModel.userSig = userInfo.userSig
                UserModelManager.getInstance().userModel = userModel
            }

        })
    }

}
