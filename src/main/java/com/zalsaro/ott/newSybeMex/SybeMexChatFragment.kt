/*
 * Runs the chat and member strip for a shared watch room, using one group chat both for text
 * messages and for keeping playback in step. When room data arrives, the fragment creates the
 * group if sync is enabled (otherwise it only joins), registers a receive listener, joins the
 * group, loads the member list and then asks for the current playback state. Two activity-scoped
 * view models are shared with the rest of the screen: SybeMexViewModel holds room, player and sync
 * state, and WatchPartyViewModel handles join results. Leaving is guarded by a single flag, so the
 * room is reported, the group left or dismissed and the listener removed once.
 */
package com.zalsaro.ott.newSybeMex

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.expand.viewExpand.checkLoginState
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.mobile.dialog.BottomCommentDialog
import com.zalsaro.common.util.DensityUtils
import com.zalsaro.common.views.adapterItemDecoration.SpaceItemDecoration
import com.zalsaro.im.bean.BaseCustomMessage
import com.zalsaro.im.bean.watch_party.RequestSyncPlayStatus
import com.zalsaro.im.bean.watch_party.SyncEpisode
import com.zalsaro.im.bean.watch_party.SyncPause
import com.zalsaro.im.bean.watch_party.SyncPlay
import com.zalsaro.im.bean.watch_party.SyncPlayStatus
import com.zalsaro.im.bean.watch_party.SyncProgress
import com.zalsaro.im.bean.watch_party.SyncQuality
import com.zalsaro.ott.R
import app.databinding3.ChatBaseBinding
import app.databinding3.ImageBinding
import app.deeplink.DeepLinkBuilder
import app.deeplink.ShareHelper
import app.live.chatsdk.GroupChatController
import app.live.chatsdk.GroupChatController.GroupSession.ReceiveListener
import app.live.chatsdk.ImSdkManager
import viewmodel.WatchPartyViewModel
import util.ToastUtils

class SybeMexChatFragment : BaseVMFragment<WatchPartyViewModel, ChatBaseBinding>() {

    /**
     * Set by leaveRoom so its work runs once, even though both onPause (when the activity is
     * finishing) and onDestroy call it.
     */
    private var hasLeft = false

    /**
     * Scoped to the activity, so this fragment reads the same room, player and sync state as other
     * parts of the screen.
     */
    private val roomViewModelLazy = lazy {
        ViewModelProvider(requireActivity()).get(SybeMexViewModel::class.java)
    }

    private val roomViewModel: SybeMexViewModel
        get() = roomViewModelLazy.value

    override fun initVM(): WatchPartyViewModel {
        return ViewModelProvider(requireActivity()).get(WatchPartyViewModel::class.java)
    }

    override fun createViewLayoutId(): Int {
        return R.layout.fragment_watch_party_chat
    }

    override fun initView() {
        initMember()
        initChat()
    }

    override fun startObserve() {
        roomViewModel.getRoomLiveData().observe(this) { room ->
            room ?: return@observe
            // Leaves any group joined earlier before acting on the new room value, so a second
            // room emission does not keep the old group session.
            GroupChatController.leaveGroup(true)
            // With sync enabled the group is created first and entered on success; otherwise the
            // existing group is only joined.
            if (roomViewModel.isSyncEnabled()) {
                createChatGroup()
            } else {
                enterImChatRoom()
            }
        }

        roomViewModel.getUserLiveData().observe(this) { data ->
            data ?: return@observe
            // Each new user value sends a fresh playback-state request; sendSyncRequest itself
            // returns early when sync is enabled.
            sendSyncRequest()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasLeft = false
    }

    override fun onDestroy() {
        leaveRoom()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        if (activity?.isFinishing == true) {
            leaveRoom()
        }
    }

    // MARK: - Member List

    private val memberAdapter = MemberAdapter()

    private fun initMember() {
        val memberList = dataBinding.memberList
        // Spacing for a horizontal strip: with three items, position 0 gets 16dp on its left and
        // 5dp on its right, position 1 gets 5dp on both sides, and position 2 gets 5dp on its left
        // and 16dp on its right.
        memberList.addItemDecoration(object : SpaceItemDecoration() {
            val edgeSpacing = DensityUtils.dp2px(memberList.context, 16f)
            val innerSpacing = DensityUtils.dp2px(memberList.context, 5f)
            override fun getItemOffset(
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
                position: Int,
                itemCount: Int,
                spanCount: Int,
                spanIndex: Int,
                direction: Direction
            ): Int {
                return when {
                    direction == Direction.LEFT && position == 0 -> edgeSpacing
                    direction == Direction.LEFT -> innerSpacing
                    direction == Direction.RIGHT && position == itemCount - 1 -> edgeSpacing
                    direction == Direction.RIGHT -> innerSpacing
                    else -> 0
                }
            }
        })
        memberList.layoutManager = LinearLayoutManager(memberList.context, LinearLayoutManager.HORIZONTAL, false)
        memberList.adapter = memberAdapter

        val addMemberHeader = DataBindingUtil.inflate<ImageBinding>(
            LayoutInflater.from(memberList.context),
            R.layout.ott_footer_watch_party_add_member,
            memberList,
            false
        )
        // The add-member tile is added as a footer, so it trails the member avatars in the
        // horizontal list.
        memberAdapter.addFooterView(addMemberHeader.root, 0, LinearLayout.HORIZONTAL)
        addMemberHeader.image.clickDelay {
            // The share click does nothing until the room number is known and the fragment is
            // attached; the short link is built asynchronously and then shared.
            val roomNo = roomViewModel.getRoomLiveData().value?.roomNo ?: return@clickDelay
            val activity = activity ?: return@clickDelay
            DeepLinkBuilder.createSybeMexLink(roomNo) { shortUrl ->
                ShareHelper.getInstance().shareLink(activity, shortUrl, roomNo)
            }
        }
    }

    /**
     * Avatar row data built from IM group member info; any of the three fields may be null.
     */
    class MemberItem(
        val userId: String?,
        val nickName: String?,
        val avatar: String?
    ) {
        override fun equals(other: Any?): Boolean {
            // Equality looks only at userId, so two items for the same user count as equal even
            // when nickname or avatar differ.
            return other is MemberItem && other.userId == userId
        }
    }

    inner class MemberAdapter : BaseQuickAdapter<MemberItem, BaseViewHolder>(R.layout.ott_item_watch_party_member) {
        override fun addData(data: MemberItem) {
            // Skips items already in the list, using the userId equality above, so a member
            // reported both by fetchAllMembers and by an enter event shows once.
            if (data in this.data) return
            super.addData(data)
        }

        override fun convert(holder: BaseViewHolder, item: MemberItem) {
            val view = holder.getView<ImageView>(R.id.avatar)
            view.loadImage(view.context, item.avatar,
                R.drawable.ic_user_avatar_icon)
        }
    }

    // MARK: - Chat List

    private val chatAdapter = ChatAdapter()

    private fun initChat() {
        val chatList = dataBinding.chatList
        chatList.layoutManager = LinearLayoutManager(chatList.context)
        chatList.adapter = chatAdapter

        dataBinding.editComment.setOnClickListener {
            onSendClicked(it)
        }
    }

    private fun onSendClicked(view: View) {
        // The comment dialog opens only when checkLoginState() returns false; the user info is
        // read once here and reused when the message is sent.
        if (!checkLoginState()) {
            val textMessage = dataBinding.editComment.text.toString()
            val user = userInfo()
            val dialog = BottomCommentDialog(view.context, textMessage)
            // The first callback clears the input and sends the typed text to the group; the
            // second writes the dialog text back into the input, keeping it as a draft.
            dialog.setOnButtonClickListener(BottomCommentDialog.OnClickListener({ message ->
                dataBinding.editComment.setText("")
                GroupChatController.sendTextMessage(user.avatar, message, user.nickName)
            }, { message ->
                dataBinding.editComment.setText(message)
            }))
            dialog.show()
        }
    }

    class ChatMessage(
        val avatar: String?,
        val time: String?,
        val sender: String?,
        val message: String?
    )

    inner class ChatAdapter : BaseQuickAdapter<ChatMessage, BaseViewHolder>(R.layout.ott_item_watch_party_chat) {
        override fun convert(holder: BaseViewHolder, item: ChatMessage) {
            val view = holder.getView<ImageView>(R.id.avatar)
            view.loadImage(view.context, item.avatar,
                R.drawable.ic_user_avatar_icon)
            holder.getView<TextView>(R.id.chatContent).text = buildText(item.time, item.sender, item.message)
        }

        /**
         * Builds one styled line as time, one space, sender, two spaces, message; for time
         * "20:15", sender "S" and message "hi" the text is "20:15 S  hi", with time and sender in
         * the smaller describe style and the message in the content style.
         */
        fun buildText(time: String?, sender: String?, message: String?): SpannableStringBuilder {
            // Null parts become empty strings, so the separators stay in place and append never
            // gets null.
            val safeTime = time ?: ""
            val safeSender = sender ?: ""
            val safeMessage = message ?: ""
            val spannableStringBuilder = SpannableStringBuilder()
            spannableStringBuilder.append(safeTime,
                TextAppearanceSpan(this@SybeMexChatFragment.requireContext(), R.style.Text_Describe_Smaller),
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableStringBuilder.append(" ")
            spannableStringBuilder.append(safeSender,
                TextAppearanceSpan(this@SybeMexChatFragment.requireContext(), R.style.Text_Describe_Smaller),
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableStringBuilder.append("  ")
            spannableStringBuilder.append(safeMessage,
                TextAppearanceSpan(this@SybeMexChatFragment.requireContext(), R.style.Text_Content),
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannableStringBuilder
        }
    }

    // MARK: - Chat Group

    private val memberListener = object : GroupChatController.MemberListener {
        override fun onMemberEnter2(members: MutableList<V2TIMGroupMemberInfo>?) {
            super.onMemberEnter2(members)
            // Every entering member goes through addData, which drops users already in the list.
            members?.forEach { info ->
                memberAdapter.addData(MemberItem(info.userID, info.nickName, info.faceUrl))
            }
        }

        override fun onMemberLeave2(member: V2TIMGroupMemberInfo?) {
            super.onMemberLeave2(member)
            member ?: return
            // Finds the first row whose userId matches the leaving member and removes that row;
            // nothing happens if no row matches.
            memberAdapter.data.withIndex().find { it.value.userId == member.userID }?.let {
                memberAdapter.removeAt(it.index)
            }
        }

        override fun onGroupDismissed2(groupID: String?, opUser: V2TIMGroupMemberInfo?) {
            super.onGroupDismissed2(groupID, opUser)
            // A dismissed group ends the screen by finishing the hosting activity, if the fragment
            // is still attached.
            activity?.finish()
        }
    }

    private fun createChatGroup() {
        // Returns without creating anything when the room has no chat group id yet.
        val groupId = roomViewModel.getRoomLiveData().value?.chatGroupId ?: return
        GroupChatController
            .createGroup2(groupId, object : V2TIMValueCallback<String> {
                override fun onSuccess(data: String?) {
                    // Only after the group exists does the fragment register its listener and
                    // join.
                    enterImChatRoom()
                }

                override fun onError(code: Int, desc: String?) {
                    Log.e("IM", "createGroup code:$code ${desc ?: "fail"}")
                    // 6014 logs in again and retries; 10021 and 10025 continue as if the group was created
                    when (code) {
                        6014 -> {
                            ImSdkManager.login2(userInfo().chatId, userInfo().userSig, object : V2TIMCallback {
                                override fun onSuccess() {
                                    Log.e("IM", "Login success")
                                    // Runs creation again from the start after a fresh login,
                                    // rereading the group id from the current room value.
                                    createChatGroup()
                                }

                                override fun onError(code: Int, desc: String?) {
                                    Log.e("IM", "Login Fail code:$code msg:$desc\"")
                                    val ctx = context ?: return
                                    ToastUtils.showToast(ctx, ctx.getString(R.string.watch_party_chat_tip_im_login_failed))
                                }
                            })
                        }
                        10025 -> {
                            // Calls this callback's own onSuccess, so the flow continues into
                            // enterImChatRoom as on a normal creation.
                            this.onSuccess(groupId)
                        }
                        10021 -> {
                            this.onSuccess(groupId)
                        }
                        else -> {
                            ToastUtils.showToast(requireContext(), getString(R.string.watch_party_chat_tip_im_create_room_failed))
                        }
                    }
                }
            })
    }

    private fun enterImChatRoom() {
        // The receive listener is registered before the join, so messages arriving right after
        // joining are delivered to it.
        GroupChatController.addOnReceiveListener(object : ReceiveListener {
            override fun onMessageSent(avatar: String, time: String, message: String, sender: String, senderID: String) {
                chatAdapter.addData(ChatMessage(avatar, time, sender, message))
                // Scrolls to the newest message; the empty check keeps the target position from
                // being -1.
                if (chatAdapter.data.isNotEmpty()) {
                    dataBinding.chatList.smoothScrollToPosition(chatAdapter.itemCount - 1)
                }
            }

            override fun onCustomReceived(msgID: String?, groupId: String?, info: V2TIMGroupMemberInfo?, data: Any?) {
                // when takes the first matching branch, so a RequestSyncPlayStatus is handled only
                // in its own branch and never by the general custom-message branch below.
                when (data) {
                    is RequestSyncPlayStatus -> {
                        // Only the sync-enabled side answers a state request, replying with the
                        // current status addressed to the member id carried in the request.
                        if (roomViewModel.isSyncEnabled()) {
                            val memberId = (data as? BaseCustomMessage<*>)?.memberId ?: return
                            // No reply is sent when the view model cannot build a status.
                            val value = roomViewModel.buildSyncStatus() ?: return
                            val message = SyncPlayStatus().apply {
                                this.value = value
                            }
                            roomViewModel.sendMessage(message, memberId)
                        }
                    }

                    is BaseCustomMessage<*> -> {
                        // From here on, incoming sync commands are applied only when sync is
                        // disabled locally, and a message aimed at another member is ignored.
                        if (roomViewModel.isSyncEnabled()) return
                        if (data.targetMemberId != null && data.targetMemberId != userInfo().memberId) return
                        when (data) {
                            is SyncPlayStatus -> {
                                val sort = data.value?.sort
                                // Sort values are compared as strings: with the current sort 3 and
                                // an incoming "4", the media entry whose sort prints as "4" is
                                // looked up and loaded; an equal or missing sort leaves the
                                // episode unchanged.
                                if (sort != null && roomViewModel.getSort()?.toString() != sort) {
                                    roomViewModel.getMediaDataHolder().mediaListLive.value?.find {
                                        "${it.sort}" == sort
                                    }?.let {
                                        roomViewModel.updateMediaData(it)
                                    }
                                }
                                // The synced time is multiplied by 1000 before seeking, so a time
                                // of 12 seeks to 12000; a missing time seeks to 0.
                                roomViewModel.seekTo((data.value?.time ?: 0L) * 1000)
                                // Playback runs only when the playing field is exactly "1"; any
                                // other value, or none, pauses.
                                roomViewModel.setPlaying(data.value?.playing == "1")
                            }

                            is SyncQuality -> {
                                roomViewModel.setEpisodeUrl(data.value?.qualityCode)
                            }

                            is SyncPlay -> {
                                roomViewModel.setPlaying(true)
                            }

                            is SyncPause -> {
                                roomViewModel.setPlaying(false)
                            }

                            is SyncProgress -> {
                                roomViewModel.seekTo((data.value?.time ?: 0L) * 1000)
                            }

                            is SyncEpisode -> {
                                val sort = data.value?.sort
                                if (sort != null && roomViewModel.getSort()?.toString() != sort) {
                                    roomViewModel.getMediaDataHolder().mediaListLive.value?.find {
                                        "${it.sort}" == sort
                                    }?.let {
                                        roomViewModel.updateMediaData(it)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })
        val selfId = userInfo().chatId
        // Joining is skipped when either the group id or the room number is missing, though the
        // receive listener above is already registered.
        val groupId = roomViewModel.getRoomLiveData().value?.chatGroupId ?: return
        val roomNo = roomViewModel.getRoomLiveData().value?.roomNo ?: return
        GroupChatController
            .joinGroup2(groupId, selfId, userInfo().userSig) {
                Log.e("IM", "Join room $roomNo , $groupId , $selfId")
                // Runs after the join completes: updates the IM profile, records the join through
                // the watch-party view model and resets the room activity time.
                ImSdkManager.updateSelfInfo(userInfo().avatar, userInfo().nickName)
                viewModel.joinRoom(roomNo)
                roomViewModel.resetActivityTime()

                GroupChatController
                    .fetchAllMembers(groupId, object : V2TIMValueCallback<ArrayList<V2TIMGroupMemberFullInfo>> {
                        override fun onSuccess(data: ArrayList<V2TIMGroupMemberFullInfo>?) {
                            // Clears the list before refilling it, so rows from an earlier room
                            // are not kept.
                            memberAdapter.setList(null)
                            data?.forEach { info ->
                                memberAdapter.addData(MemberItem(info.userID, info.nickName, info.faceUrl))
                            }
                            // The member listener is added only after the initial list is loaded
                            // or the load fails, so later enter and leave events apply on top of a
                            // complete starting list.
                            GroupChatController.addGroupListener(memberListener)
                        }

                        override fun onError(code: Int, desc: String?) {
                            Log.e("IM", "Query group member failed.")
                            memberAdapter.setList(null)
                            GroupChatController.addGroupListener(memberListener)
                        }
                    })

                // Sent once the join has completed, so the request goes out as a group member.
                sendSyncRequest()
            }
    }

    private fun sendSyncRequest() {
        // A sync-enabled client never requests state; the request carries this user's member id so
        // the reply can be targeted back.
        if (roomViewModel.isSyncEnabled()) return
        val message = RequestSyncPlayStatus().apply {
            memberId = userInfo().memberId
        }
        GroupChatController.sendCustomMessage(message)
    }

    private fun leaveRoom() {
        // Setting the flag before any work keeps a second call, from onPause and then onDestroy,
        // from repeating the leave steps.
        if (hasLeft) return
        hasLeft = true
        val roomNo = roomViewModel.getRoomLiveData().value?.roomNo
        val accessId = viewModel.getJoinRoomResult().value?.accessId
        // Progress and buffer level are reported only when both the room number and the join
        // access id are known; buffer level falls back to 0 without a player.
        if (roomNo != null && accessId != null) {
            roomViewModel.setPaused(false)
            val progress = roomViewModel.getElapsedSeconds()
            val bufferLevel = roomViewModel.getPlayer()?.getBufferPercent() ?: 0
            WatchPartyViewModel()
                .leaveRoom(
                    roomNo,
                    accessId,
                    progress,
                    bufferLevel
                )
        }

        val groupId = roomViewModel.getRoomLiveData().value?.chatGroupId
        // With sync enabled and a known group id the group is dismissed for everyone, with its
        // result ignored; otherwise this user only leaves it.
        if (groupId != null && roomViewModel.isSyncEnabled()) {
            GroupChatController.dismissGroup2(groupId, object : V2TIMCallback {
                override fun onSuccess() {}
                override fun onError(code: Int, desc: String?) {}
            })
        } else {
            GroupChatController.leaveGroup(true)
        }

        // With sync enabled the room itself is also destroyed through the watch-party view model.
        if (roomNo != null && roomViewModel.isSyncEnabled()) {
            WatchPartyViewModel().destroyRoom(roomNo)
        }

        // Removed last, so member events stop reaching this fragment's adapter after leaving.
        GroupChatController.removeGroupListener(memberListener)
    }
}
