/*
 * Signs the user in to the live room service and routes into a room's audience screen. Both login
 * and enterLiveRoom read the user's id and signature from UserModelManager, log in, and then set
 * the profile name and avatar. They continue only when both result codes equal CODE_SUCCESS. Room
 * entry then confirms the group exists, fetches the room's owner, and navigates to
 * "/live/audience" on the UI thread. Failures end the chain early: the profile step's result is
 * logged, and group lookup failures are shown as toasts.
 */
package com.tencent.liteav.basic

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.liteav.liveroom.model.LiveRoomManager
import com.tencent.liteav.liveroom.model.TRTCLiveRoom
import com.tencent.liteav.liveroom.model.TRTCLiveRoomDef
import com.zalsaro.common.util.LogUtil
import com.zalsaro.network.bean.liveShow.LiveShowRoomData.Room

class LiveRoomController {
    companion object {
        private const val TAG = "LiveRoomController"
        /**
         * Never reassigned in this class, so every config built here gets false.
         */
        private var isUseCDNPlay = false
        private var mSelfUserId = ""

        private fun isRoomExist(result: V2TIMGroupInfoResult?): Boolean {
            // A null result counts as a missing room; otherwise resultCode 0 means the group
            // exists.
            result ?: return false
            return result.resultCode == 0
        }

        fun login(context: Context, listener: (() -> Unit)? = null) {
            val liveRoom: TRTCLiveRoom = TRTCLiveRoom.sharedInstance(context)
            val userModel = UserModelManager.getInstance().userModel
            val config = TRTCLiveRoomDef.TRTCLiveRoomConfig(
                isUseCDNPlay,
                "http://cdn.example/live"
            )
            // If this step fails, nothing is logged and the listener is not called.
            liveRoom.login(0, userModel.userId, userModel.userSig, config) { code, message ->
                if (code == TRTCConstants.CODE_SUCCESS) {
                    liveRoom.setSelfProfile(
                        userModel.userName,
                        userModel.userAvatar
                    ) { code, message ->
                        LogUtil.e(TAG, "Login Result code:${code},message: $message")
                        if (code == TRTCConstants.CODE_SUCCESS) {
                            // The listener runs only after both login and profile setup succeed;
                            // it is never told of a failure.
                            listener?.invoke()
                        }
                    }
                }
            }
        }

        fun logout(context: Context) {
            // The outcome is only logged; no state here is reset.
            TRTCLiveRoom.sharedInstance(context).logout { code, message ->
                LogUtil.e(TAG, "LogOut Result code:${code},message: $message")
            }
        }

        /**
         * 真正进入房间的逻辑
         */
        private fun realEnterRoom(room: Room, context: Context) {
            // A roomNo that is not a valid Int stops here without navigating.
            var intRoomId = 10000;
            try {
                // For example, "1234" gives 1234, while "12a" or a number above Int.MAX_VALUE
                // throws.
                intRoomId = room.roomNo.toInt();
            } catch (e: Exception) {
                return
            }
            TRTCLiveRoom.sharedInstance(context).getRoomInfos(listOf(intRoomId)) { code, message, list ->
                if (code == TRTCConstants.CODE_SUCCESS && list != null && !list.isEmpty()) {
                    val roomInfo = list[0]
                    // Navigation is posted to the main thread whichever thread delivers this
                    // callback.
                    ThreadUtils.runOnUiThread {
                        gotoAudience(context, intRoomId, roomInfo.ownerId, room.username, room.avatar, room.poster)
                    }
                }
            }
        }

        private fun gotoAudience(context:Context, groupId: Int, pusherId: String, pusherName: String, pusherAvatar: String, coverPic: String) {
            val path = "/live/audience"
            // These extra keys must match the ones the audience screen reads.
            ARouter.getInstance().build(path)
                .withInt("group_id", groupId)
                .withString("pusher_id", pusherId)
                .withString("pusher_name", pusherName)
                .withString("pusher_avatar", pusherAvatar)
                .withString("cover_pic", coverPic)
                .navigation(context)
        }

        fun enterLiveRoom(context: Context, room: Room) {
            val liveRoom: TRTCLiveRoom = TRTCLiveRoom.sharedInstance(context)

            // 登录IM成功后，再执行其他操作
            val userModel = UserModelManager.getInstance().userModel
            val config = TRTCLiveRoomDef.TRTCLiveRoomConfig(
                isUseCDNPlay,
                "http://cdn.example/live"
            )
            // Repeats login's sequence, but on success it continues into enterRoom instead of
            // calling a listener.
            liveRoom.login(0, userModel.userId, userModel.userSig, config) { code, message ->
                if (code == TRTCConstants.CODE_SUCCESS) {
                    liveRoom.setSelfProfile(
                        userModel.userName,
                        userModel.userAvatar
                    ) { code, message ->
                        LogUtil.e(TAG, "Login Result code:${code},message: $message")
                        if (code == TRTCConstants.CODE_SUCCESS) {
                            enterRoom(room, context)
                        }
                    }
                }
            }
        }

        /**
         * 进入房间
         */
        private fun enterRoom(room: Room, context: Context) {
            // The group is looked up by the string roomNo, while realEnterRoom later needs the
            // same value as an Int.
            LiveRoomManager.getInstance().getGroupInfo(
                room.roomNo,
                object : LiveRoomManager.GetGroupInfoCallback {
                    override fun onFailed(code: Int, msg: String) {
                        ToastUtils.showShort(msg)
                    }

                    override fun onSuccess(result: V2TIMGroupInfoResult) {
                        if (isRoomExist(result)) {
                            realEnterRoom(room, context)
                        } else {
                            ToastUtils.showShort("Room Not Exist")
                        }
                    }
                })
        }

        fun enterLiveRoom(context: Context, roomId: String, pusherId: String?, pusherName: String?, pusherAvatar: String?) {
            // Null pusher name, id and avatar become empty strings, and the other Room fields are
            // passed as null. Each call logs in again before it enters the room.
            enterLiveRoom(context, Room(roomId, pusherName?:"", null, null, pusherId?:"", null, pusherAvatar?:""))
        }
    }

    interface OnLoginSuccessListener {
        fun onLoginSuccess()
    }
}
