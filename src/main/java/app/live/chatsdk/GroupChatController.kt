/*
 * Wraps the Tencent IM SDK for one live-room group chat, with all state held in the companion
 * object so the group id, the current user's chat id, the mute flags and the listeners are shared
 * process-wide. joinGroup2 installs a message listener and joins the group, logging in again or
 * treating "already a member" as success where needed. On success it stores the group id and
 * queries group-wide and per-user mute status. Incoming text, custom messages and member events
 * are checked against the stored group id before they reach the registered listeners, and sends go
 * to that same id. leaveGroup clears the id once the quit request completes. fetchAllMembers pages
 * through the member list with the owner placed first.
 */
package app.live.chatsdk

import android.annotation.SuppressLint
import android.util.Log
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberChangeInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.zalsaro.im.IMSystemNotifyData
import com.zalsaro.im.bean.BaseCustomMessage
import sybemex.message.CustomMessageHelper
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 直播群聊控制器
 */
class GroupChatController {
    /**
     * Every member lives here, so callers use the class name statically, and the state persists
     * across screens until leaveGroup or new setters change it.
     */
    companion object GroupSession {
        private const val TAG = "IMGroupController"
        /**
         * addOnReceiveListener leaves this list holding exactly one receiver. It serves both
         * incoming text and the local echo of text this client sends.
         */
        private var onReceiveListeners: MutableList<ReceiveListener>? = null
        private var simpleMsgListener: V2TIMSimpleMsgListener? = null
        /**
         * Both mute flags are written by REST notifications, fetchOwnerInfo, fetchGroupInfo and
         * send errors. Every change is reported to mutedListener as the pair (group, user).
         */
        private var userMuted: Boolean = false
        private var groupMuted: Boolean = false
        var inBackground: Boolean = false
        /**
         * Set at the end of joinGroup2. A "user" REST notification only changes userMuted when its
         * chatId equals this value.
         */
        private var chatId: String? = null

        /**
         * Registered with the SDK in init and again on every join. Each forwarding handler first
         * compares the event's group id with the stored one, so events for any other group are
         * dropped.
         */
        private val groupListener = object : V2TIMGroupListener() {
            override fun onGroupDismissed(groupID: String?, opUser: V2TIMGroupMemberInfo?) {
                super.onGroupDismissed(groupID, opUser)
                if (getGroupId() == groupID) {
                    memberListeners.forEach {
                        it.onGroupDismissed2(groupID, opUser)
                    }
                }
            }

            override fun onMemberEnter(groupID: String?, memberList: MutableList<V2TIMGroupMemberInfo>?) {
                super.onMemberEnter(groupID, memberList)
                if (getGroupId() == groupID) {
                    memberListeners.forEach {
                        it.onMemberEnter2(memberList)
                    }
                }
            }

            // Member info changes are passed only to the base class and are not forwarded to
            // memberListeners.
            override fun onMemberInfoChanged(
                groupID: String?,
                v2TIMGroupMemberChangeInfoList: MutableList<V2TIMGroupMemberChangeInfo>?
            ) {
                super.onMemberInfoChanged(groupID, v2TIMGroupMemberChangeInfoList)
            }

            override fun onMemberLeave(groupID: String?, member: V2TIMGroupMemberInfo?) {
                super.onMemberLeave(groupID, member)
                if (getGroupId() == groupID) {
                    memberListeners.forEach {
                        it.onMemberLeave2(member)
                    }
                }
            }

            // The payload is JSON mapped to IMSystemNotifyData, and mute "Y" means muted. For
            // example, {"type":"user","chatId":<current chatId>,"mute":"N"} sets userMuted to
            // false and notifies (groupMuted, false). The groupID argument is not compared here,
            // so a "group" notification sets groupMuted whichever group it came from.
            override fun onReceiveRESTCustomData(groupID: String?, data: ByteArray?) {
                super.onReceiveRESTCustomData(groupID, data)
                ///group 群, user 个人
                if (data?.isNotEmpty() == true) {
                    val content = String(data)
                    val gson = Gson()
                    // Gson throws on malformed JSON, and the exception is raised inside this SDK
                    // callback.
                    val systemNotifyData = gson.fromJson(content, IMSystemNotifyData::class.java)
                    val mute = systemNotifyData.mute == "Y"
                    if (systemNotifyData.type == "group") {
                        setGroupMuted(mute)
                        mutedListener?.onMutedChanged(isGroupMuted(), isUserMuted())
                    } else if (systemNotifyData.type == "user" && systemNotifyData.chatId == chatId) {
                        setUserMuted(mute)
                        mutedListener?.onMutedChanged(isGroupMuted(), isUserMuted())
                    }
                }
            }
        }
        /**
         * A HashSet, so registering the same listener twice still delivers each event once. It is
         * filled by addGroupListener and emptied by leaveGroup(true).
         */
        private val memberListeners = HashSet<MemberListener>()

        private var groupId: String

        /**
         * Runs once, when the companion is first accessed. The group id starts empty until a join
         * succeeds.
         */
        init {
            V2TIMManager.getInstance().setGroupListener(groupListener)
            groupId = ""
        }

        /**
         * Only one mute observer is kept, and setOnMutedListener replaces any previous one.
         */
        private var mutedListener: MutedListener? = null

        /**
         * 发送自定义消息
         */
        @SuppressLint("SimpleDateFormat")
        fun sendCustomMessage(message: BaseCustomMessage<*>){
            // A message with no action is dropped without sending and without any callback.
            if (message.action.isNullOrEmpty()) return
            val json = Gson().toJson(message)
            // The custom payload is the Gson JSON of the whole message, sent as bytes with
            // priority argument 1, while sendTextMessage passes 2. Both outcomes are only logged.
            V2TIMManager.getInstance().sendGroupCustomMessage(json.toByteArray(), getGroupId(), 1, object : V2TIMValueCallback<V2TIMMessage?> {
                override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                    //发送消息成功，方便调试
                    Log.e(TAG, "sendCustomMessage success：$json")
                }

                override fun onError(i: Int, s: String?) {
                    //发送消息失败，方便调试
                    Log.e(TAG, "sendCustomMessage error：$json \n $i,$s")
                }
            })
        }

        fun addGroupListener(groupListener: MemberListener) {
            memberListeners.add(groupListener)
        }

        fun removeGroupListener(groupListener: MemberListener) {
            memberListeners.remove(groupListener)
        }

        @SuppressLint("SimpleDateFormat")
        fun formatTime(time: Long, format: String): String {
            // A zero timestamp yields an empty string. Otherwise a new SimpleDateFormat is built
            // per call using the device's default locale and time zone.
            if (time == 0L) return ""

            return SimpleDateFormat(format).format(time)
        }

        fun formatCurrentTime(): String {
            // Produces hour:minute on a 24-hour clock, for example "14:05". It is stamped at the
            // moment of receipt or send confirmation.
            return formatTime(System.currentTimeMillis(), "HH:mm")
        }

        /**
         * 设置监听事件
         */
        private fun resetSimpleMsgListener() {
            // The previous SDK listener is removed before a new one is made, so repeated joins do
            // not stack up duplicate deliveries.
            if (simpleMsgListener != null) {
                V2TIMManager.getInstance().removeSimpleMsgListener(simpleMsgListener)
            }

            simpleMsgListener = object : V2TIMSimpleMsgListener() {
                //接收群组中的自定义消息
                override fun onRecvGroupCustomMessage(msgID: String?, groupID: String?, sender: V2TIMGroupMemberInfo?, customData: ByteArray?) {
                    super.onRecvGroupCustomMessage(msgID, groupID, sender, customData)
                    // The group id is compared against the stored one. Until a join succeeds, that
                    // id is not this group's, so messages arriving in the meantime are dropped.
                    if (groupID != getGroupId()) return

                    val parseMessage = CustomMessageHelper.parseMessage(customData)

                    // The parsed value is passed to every receiver together with the raw message
                    // id and sender.
                    onReceiveListeners?.forEach { listener ->
                        listener.onCustomReceived(msgID,groupID, sender, parseMessage)
                    }
                }

                // Incoming text goes through the same onMessageSent path as the local echo. Any
                // missing sender avatar, nickname or id becomes an empty string, and the time is
                // when the message is received, not when it was sent.
                override fun onRecvGroupTextMessage(msgID: String?, groupID: String?, sender: V2TIMGroupMemberInfo?, text: String?) {
                    super.onRecvGroupTextMessage(msgID, groupID, sender, text)
                    Log.e(TAG, "接收到消息: $text")
                    Log.e(TAG, "$sender")
                    if (groupID != getGroupId()) return
                    if (text.isNullOrEmpty()) return

                    if (onReceiveListeners.isNullOrEmpty()) Throwable("Please setOnReceiveListener first")
                    onReceiveListeners?.forEach {
                        it.onMessageSent(sender?.faceUrl ?: "", formatCurrentTime(),
                            text, sender?.nickName ?: "",
                            sender?.userID ?: ""
                        )
                    }
                }
            }

            V2TIMManager.getInstance().addSimpleMsgListener(simpleMsgListener)
        }

        fun setGroupId(groupId: String) {
            GroupChatController.groupId = groupId
        }

        fun getGroupId(): String {
            return GroupChatController.groupId
        }

        @JvmStatic
        fun addOnReceiveListener(onReceiveListener: ReceiveListener) {
            Log.e(TAG, "addOnReceiveListener size ${onReceiveListeners?.size}")
            // A new list is made when none exists or when it holds two entries. In every case it
            // is then cleared before adding. Adding A and then B leaves only B receiving messages.
            if (onReceiveListeners == null || (onReceiveListeners?.size == 2)) {
                Log.e(TAG, "addOnReceiveListener==null")
                onReceiveListeners = mutableListOf()
            }

            onReceiveListeners?.clear()
            onReceiveListeners?.add(onReceiveListener)
        }

        @JvmStatic
        fun removeOnReceiveListener(onReceiveListener: ReceiveListener) {
            onReceiveListeners?.remove(onReceiveListener)
        }

        @JvmStatic
        fun setOnMutedListener(onMutedListener: MutedListener) {
            mutedListener = onMutedListener
        }

        @JvmStatic
        fun removeOnMutedListener(onMutedListener: MutedListener) {
            // The listener is cleared only if it is the same instance, so an older screen cannot
            // unregister a newer one.
            if (mutedListener == onMutedListener) mutedListener = null
        }

        fun isGroupMuted(): Boolean {
            return groupMuted
        }

        fun isUserMuted(): Boolean {
            return userMuted
        }

        /**
         * join in the group
         */
        fun joinGroup2(groupId: String, chatId: String, userSig: String, callback: (() -> Unit)?) {
            // The message listener is replaced before the join request so no message arriving
            // after a successful join is missed.
            resetSimpleMsgListener()

            V2TIMManager.getInstance().joinGroup(groupId, "", object : V2TIMCallback {
                override fun onError(code: Int, desc: String?) {
                    Log.e(TAG, "roomId: $groupId, join Group fail, code:$code msg:$desc")
                    // Any error code other than the two handled here is only logged, and the
                    // callback never runs.
                    if (code == 6014) {
                        // 未登录，重新登录后再加入
                        reLoginIm(groupId, chatId, userSig, callback)
                    } else if (code == 10013) {
                        // 已是群成员，按加入成功处理
                        onSuccess()
                    }
                }

                override fun onSuccess() {

                    // The group id must be set before fetchGroupInfo and fetchOwnerInfo, because
                    // both query getGroupId().
                    setGroupId(groupId)
                    fetchGroupInfo()

                    // The current user's member mute check is handed to CountdownController with
                    // arguments 1 and 1000 instead of being called directly. The second lambda is
                    // empty.
                    CountdownController().startTimer(1,1000,{
                        fetchOwnerInfo(chatId)
                    },{

                    })
                    if (callback != null) {
                        callback()
                    }
                }
            })

            // These two lines run synchronously right after the join request is issued, before its
            // result arrives. The same groupListener object is registered again.
            resetGroupListener(chatId)
            GroupChatController.chatId = chatId
        }

        fun fetchOwnerInfo(chatId:String) {
            // The given user is looked up in the current group. An empty result leaves userMuted
            // unchanged.
            V2TIMManager.getGroupManager().getGroupMembersInfo(getGroupId(), listOf(chatId), object : V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> {
                override fun onSuccess(v2TIMGroupMemberFullInfos: List<V2TIMGroupMemberFullInfo>?) {
                    if (v2TIMGroupMemberFullInfos.isNullOrEmpty()) return

                    val time = Date().time / 1000
                    // muteUntil is compared in seconds against the current time in seconds. For
                    // example, muteUntil 1000 with now 900 gives muted, and muteUntil 0 gives not
                    // muted.
                    val memberMute = v2TIMGroupMemberFullInfos[0].muteUntil > time
                    setUserMuted(memberMute)
                    mutedListener?.onMutedChanged(isGroupMuted(), isUserMuted())
                    Log.e(TAG, "当前登录的用户已经被禁言 ${v2TIMGroupMemberFullInfos[0]}")
                }

                override fun onError(i: Int, s: String?) {
                    Log.e(TAG, "获取当前登录的用户的群状态信息失败,$s ," + i)
                }
            })
        }

        /**
         * reLogin the IM
         */
        private fun reLoginIm(gpId: String, chatId: String, userSig: String, callback: (() -> Unit)?) {
            // When login succeeds, the whole joinGroup2 runs again with the same arguments, which
            // also resets the message listener. When login fails, it is only logged and the
            // callback is not called.
            ImSdkManager.login2(chatId, userSig, object : V2TIMCallback {
                override fun onError(code: Int, desc: String?) {
                    Log.e(TAG, "reLogin Fail code:$code msg:$desc\"")
                }

                override fun onSuccess() {
                    Log.e(TAG, "reLogin success")
                    joinGroup2(gpId, chatId, userSig, callback)
                }
            })
        }

        /**
         * 发送消息
         */
        fun sendTextMessage(avatar: String, message: String,nickname: String) {
            Log.e(TAG, "发送消息成功,是:$nickname")
            // An empty message, or no joined group, means nothing is sent and no listener is told.
            if (message.isEmpty() || getGroupId().isNullOrEmpty()) return

            V2TIMManager.getInstance().sendGroupTextMessage(message, getGroupId(), 2, object : V2TIMValueCallback<V2TIMMessage?> {
                override fun onError(errorCode: Int, errorMsg: String?) {
                    Log.e(TAG, "发送消息失败" + errorMsg + ", " + errorCode)
                    // For error 10017, the error text decides which flag to set. The group branch
                    // writes the field directly, with the same effect as setGroupMuted(true).
                    if (errorCode == 10017) {
                        if (errorMsg?.contains("this group has been forbidden to speak") == true) {
                            groupMuted = true
                            mutedListener?.onMutedChanged(isGroupMuted(), isUserMuted())
                        } else if (errorMsg?.contains("you have been forbidden to speak") == true) {// 你被禁言
                            setUserMuted(true)
                            mutedListener?.onMutedChanged(isGroupMuted(), isUserMuted())
                        }
                    }
                }

                override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                    // On success the sent text is echoed to receivers using the caller's avatar
                    // and nickname. The sender id comes from the SDK message, so the local user's
                    // own lines appear the same way as received ones.
                    if (message.isNullOrEmpty()) return

                    if (onReceiveListeners.isNullOrEmpty()) Throwable("Please setOnReceiveListener first")
                    onReceiveListeners?.forEach {
                        it.onMessageSent(avatar, formatCurrentTime(), message, nickname, v2TIMMessage?.message?.senderUserID ?: "")
                    }
                    Log.e(TAG, "发送消息成功内容是${v2TIMMessage?.textElem?.text}")
                }
            })
        }

        fun fetchGroupInfo() {
            //首先判断群,如果是被禁言状态的,那么直接显示出来
            V2TIMManager.getGroupManager().getGroupsInfo(listOf(getGroupId()), object : V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
                override fun onSuccess(v2TIMGroupInfoResults: List<V2TIMGroupInfoResult>?) {
                    if (v2TIMGroupInfoResults.isNullOrEmpty()) return

                    // A null result or a missing groupInfo counts as not muted. Either way the
                    // flag is overwritten and the listener is notified.
                    val mute = v2TIMGroupInfoResults[0]?.groupInfo?.isAllMuted
                    if (mute == true) {
                        Log.e(TAG, "当前群被禁言")
                        setGroupMuted(true)
                        mutedListener?.onMutedChanged(isGroupMuted(), isUserMuted())
                    } else {
                        Log.e(TAG, "当前群可以发言")
                        setGroupMuted(false)
                        mutedListener?.onMutedChanged(isGroupMuted(), isUserMuted())
                    }
                }

                override fun onError(i: Int, s: String?) {
                    // The error code goes into the log tag and the description into the message.
                    Log.e("获取群信息失败： $i", s.toString())
                }
            })
        }

        /**
         * 重新设置群监听
         */
        private fun resetGroupListener(chatId: String) {
            V2TIMManager.getInstance().setGroupListener(groupListener)
        }

        fun leaveGroup(includeListener: Boolean) {
            // Passing true detaches every text and custom receiver, the SDK message listener and
            // all member listeners. mutedListener and the group listener stay registered.
            if (includeListener) {
                onReceiveListeners?.clear()
                simpleMsgListener?.let {
                    V2TIMManager.getInstance().removeSimpleMsgListener(it)
                }
                memberListeners.clear()
            }

            // With no stored group there is nothing to quit. Otherwise the id stays set until the
            // quit callback returns, and it is cleared whether quitting succeeds or fails.
            if(getGroupId().isEmpty()) return
            V2TIMManager.getInstance().quitGroup(getGroupId(), object : V2TIMCallback {
                override fun onError(code: Int, desc: String?) {
                    Log.e(TAG, "quit Group fail, code:$code msg:$desc")
                    setGroupId("")
                }

                override fun onSuccess() {
                    Log.e(TAG, "quit Group success")
                    setGroupId("")
                }
            })
        }

        fun setUserMuted(userMuted: Boolean) {
            GroupChatController.userMuted = userMuted
        }

        fun setGroupMuted(groupMuted: Boolean) {
            GroupChatController.groupMuted = groupMuted
        }

        fun createGroup2(
            chatRoomId: String,
            callback: V2TIMValueCallback<String>
        ){
            // The group type is "Meeting", and chatRoomId serves as both the group id and the
            // group name. The result goes straight to the caller's callback.
            V2TIMManager.getInstance().createGroup("Meeting", chatRoomId, chatRoomId, callback)
        }

        /**
         * 删除一个群
         */
        fun dismissGroup2(chatRoomId: String, callback: V2TIMCallback) {
            V2TIMManager.getInstance().dismissGroup(chatRoomId,callback)
        }

        /**
         * This takes the first entry of the first page returned for filter 1, starting at seq 0.
         * An empty list reports -10001. A null result returns without calling the callback at all.
         */
        fun fetchFirstMember(chatRoomId: String, callback: V2TIMValueCallback<V2TIMGroupMemberFullInfo>) {
            // 拉取群主信息
            V2TIMManager.getGroupManager().getGroupMemberList(chatRoomId, 1, 0,
                object : V2TIMValueCallback<V2TIMGroupMemberInfoResult> {
                    override fun onSuccess(v2TIMGroupMemberInfoResult: V2TIMGroupMemberInfoResult?) {
                        if (v2TIMGroupMemberInfoResult == null) return
                        val members = v2TIMGroupMemberInfoResult.memberInfoList
                        if (members?.isNotEmpty() == true) {
                            callback.onSuccess(members[0])
                        } else {
                            callback.onError(-10001, "Group owner no found.")
                        }
                    }

                    override fun onError(code: Int, desc: String?) {
                        callback.onError(code, desc)
                    }
                })
        }

        /**
         * 获取所有用户的信息
         */
        fun fetchAllMembers(chatRoomId: String, callback: V2TIMValueCallback<ArrayList<V2TIMGroupMemberFullInfo>>) {
            // The list is shared: the owner is added first, then the pager appends everyone else
            // into the same instance before returning it.
            val list = ArrayList<V2TIMGroupMemberFullInfo>()
            // first get owner which must be in the first place.
            fetchFirstMember(chatRoomId, object : V2TIMValueCallback<V2TIMGroupMemberFullInfo> {
                override fun onSuccess(t: V2TIMGroupMemberFullInfo) {
                    list.add(t)
                    MemberPageFetcher(chatRoomId, list, callback).run()
                }

                override fun onError(code: Int, desc: String?) {
                    callback.onError(code,desc)
                }
            })
        }


        /**
         * Fetches pages recursively. nextSeq starts at 0, and each successful page sets the
         * returned seq and calls run again. A returned seq of 0 ends the loop. For example, pages
         * returning seq 100 and then 0 mean two requests, then one onSuccess with the owner plus
         * every other member.
         */
        private class MemberPageFetcher(
            private val groupId: String,
            private val list: ArrayList<V2TIMGroupMemberFullInfo>,
            private val callback: V2TIMValueCallback<ArrayList<V2TIMGroupMemberFullInfo>>
        ) : Runnable {
            private var nextSeq: Long = 0

            fun setNextSeq(nextSeq: Long) {
                this.nextSeq = nextSeq
            }

            override fun run() {
                // 分页拉取群成员信息
                V2TIMManager.getGroupManager().getGroupMemberList(
                    groupId,
                    V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL,
                    nextSeq,
                    object : V2TIMValueCallback<V2TIMGroupMemberInfoResult> {
                        override fun onSuccess(t: V2TIMGroupMemberInfoResult) {
                            // Owner-role entries are filtered out because fetchFirstMember already
                            // placed the owner at index 0.
                            list.addAll(t.memberInfoList.filter { it.role != V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER })
                            if (t.nextSeq != 0L) {
                                setNextSeq(t.nextSeq)
                                this@MemberPageFetcher.run()
                            } else {
                                // handle members & owner
                                callback.onSuccess(list)
                            }
                        }

                        override fun onError(code: Int, desc: String?) {
                            // An error on any page reports the error alone, and members collected
                            // so far are discarded.
                            callback.onError(code,desc)
                        }
                    })
            }
        }

        interface ReceiveListener {
            fun onMessageSent(avatar: String, time: String, message: String,nickname: String,senderUserID: String)

            /**
             * The default body is empty, so receivers that only show text need not implement it.
             */
            fun onCustomReceived(msgID: String?, groupId: String?, sender: V2TIMGroupMemberInfo?, message: Any?) {}
        }

        interface MutedListener {
            /**
             * Both flags are always passed, so an observer can redraw from this call alone without
             * querying the getters.
             */
            fun onMutedChanged(groupMuted: Boolean, userMuted: Boolean)
        }
    }

    /**
     * All three methods default to doing nothing, so an implementer overrides only the events it
     * needs. They are called only for events in the current group.
     */
    interface MemberListener {
        fun onMemberEnter2(memberList: MutableList<V2TIMGroupMemberInfo>?) {}
        fun onGroupDismissed2(groupID: String?, opUser: V2TIMGroupMemberInfo?) {}
        fun onMemberLeave2(member: V2TIMGroupMemberInfo?) {}
    }
}
