/*
 * Runs the chat side of a shared watch room: it sets up the member strip and chat list, connects
 * to the room's IM group, and keeps local playback in step with other members. When a non-null
 * room arrives from the activity-scoped room model, the fragment either creates the group itself
 * (when sync is enabled) or joins an existing one, then registers a receive listener and a member
 * listener. In sync-enabled mode it answers status requests and, on exit, dismisses the group and
 * destroys the room. Otherwise it asks for the current play status and applies incoming sync
 * messages to the room model. exitRoom runs once per fragment instance and tears down both
 * listeners.
 */
package com.zalsaro.newSybeMex

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.live.chatsdk.GroupChatController
import app.live.chatsdk.ImSdkManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.mobile.dialog.BottomCommentDialog
import com.zalsaro.common.tablet.expand.isSignIn
import com.zalsaro.common.util.DensityUtils
import com.zalsaro.common.views.adapterItemDecoration.SpaceItemDecoration
import com.zalsaro.home.R
import com.zalsaro.im.bean.BaseCustomMessage
import com.zalsaro.im.bean.watch_party.RequestSyncPlayStatus
import com.zalsaro.im.bean.watch_party.SyncEpisode
import com.zalsaro.im.bean.watch_party.SyncPause
import com.zalsaro.im.bean.watch_party.SyncPlay
import com.zalsaro.im.bean.watch_party.SyncPlayStatus
import com.zalsaro.im.bean.watch_party.SyncProgress
import com.zalsaro.im.bean.watch_party.SyncQuality
import app.databinding.DetailPageBinding
import app.databinding.AddMemberCardBinding
import app.deeplink.DeepLinkBuilder
import app.deeplink.ShareHelper
import util.ToastUtils
import viewmodel.WatchPartyViewModel

private const val TAG = "IM"

internal class ChatFragment : BaseVMFragment<WatchPartyViewModel, DetailPageBinding>() {

    /**
     * Scoped to the activity, so every fragment of the same activity reads and writes the same
     * room state; all room number, group id, playback and media calls in this file go through it.
     */
    private val roomViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SybeMexViewModel::class.java)
    }

    private val memberAdapter = MemberAdapter()
    private val chatAdapter = ChatAdapter()
    private val memberListener = GroupMemberListener()
    /**
     * Stays null until registerImListener runs; it is kept so that exitRoom can unregister the
     * exact instance that was added.
     */
    private var receiveListener: GroupChatController.GroupSession.ReceiveListener? = null

    override fun createViewLayoutId(): Int = R.layout.tablet_ott_fragment_watch_party_chat
    /**
     * Also activity-scoped, so the join result read later in exitRoom is the one produced by
     * viewModel.joinRoom in registerImListener.
     */
    override fun initVM(): WatchPartyViewModel {
        return ViewModelProvider(requireActivity()).get(WatchPartyViewModel::class.java)
    }

    override fun initView() {
        with(dataBinding) {
            recyclerView2.apply {
                // Adds ItemSpacing, which puts 16dp at the outer edges of the horizontal member
                // strip and 5dp between members.
                addItemDecoration(ItemSpacing(this))
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = memberAdapter
                val binding = DataBindingUtil.inflate<AddMemberCardBinding>(
                    LayoutInflater.from(context),
                    R.layout.tablet_footer_watch_party_add_member,
                    this,
                    false)
                // The footer card sits after the member avatars and is not a MemberItem, so member
                // add and remove calls never touch it.
                memberAdapter.addFooterView(binding.root, 0, 0)
                binding.image.clickDelay {
                    // Sharing needs both a room number and an attached activity; if either is
                    // missing the click does nothing.
                    val roomNo = roomViewModel.getRoomLiveData().value?.roomNo ?: return@clickDelay
                    val activity = activity ?: return@clickDelay
                    DeepLinkBuilder.createSybeMexLink(roomNo) { shortUrl ->
                        Log.e(this@ChatFragment.javaClass.canonicalName, "add member $roomNo,$shortUrl")
                        ShareHelper.getInstance().share(activity, shortUrl, roomNo)
                    }
                }
            }

            commentRecyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = chatAdapter
            }

            countView.setOnClickListener {
                onCommentClick(it)
            }
        }
    }

    /**
     * countView acts as a draft holder: its text pre-fills the dialog, and the dialog's second
     * callback writes the unsent text back into it.
     */
    private fun onCommentClick(view: View) {
        // Users who are not signed in get no dialog and no feedback.
        if (isSignIn()) {
            val info = userInfo()
            val dialog = BottomCommentDialog(view.context, dataBinding.countView.text.toString())
            dialog.setOnButtonClickListener(
                BottomCommentDialog.OnClickListener({ content ->
                    dataBinding.countView.text = ""
                    val groupSession = GroupChatController.GroupSession
                    groupSession.sendTextMessage(info.avatar, content, info.nickName)
                }, { content ->
                    dataBinding.countView.text = content
                }))
            dialog.show()
        }
    }

    /**
     * Without a chat group id on the current room, nothing is created and no listener is
     * registered.
     */
    private fun createChatGroup() {
        val chatGroupId = roomViewModel.getRoomLiveData().value?.chatGroupId ?: return
        GroupChatController.GroupSession.createGroup2(chatGroupId, object :
            V2TIMValueCallback<String> {
            override fun onSuccess(result: String?) {
                registerImListener()
            }

            override fun onError(code: Int, desc: String?) {
                Log.e(TAG, "createGroup code:$code ${desc ?: "fail"}")
                when (code) {
                    // The group is created again only after a successful login, and that call
                    // re-reads the room's chat group id; a failed login only shows a toast.
                    6014 -> { // login first
                        ImSdkManager.login2(userInfo().chatId, userInfo().userSig, object : V2TIMCallback {
                            override fun onSuccess() {
                                Log.e(TAG, "Login success")
                                createChatGroup()
                            }

                            override fun onError(code: Int, desc: String?) {
                                Log.e(TAG, "Login Fail code:$code msg:$desc\"")
                                // The fragment may be detached by the time the login callback
                                // fires, so the toast is skipped when there is no context.
                                val ctx = context ?: return
                                ToastUtils.show(ctx, ctx.getString(R.string.watch_party_chat_tip_im_login_failed))
                            }

                        })
                    }
                    10021, // room exist
                    10025 -> {
                        // These codes are handled exactly like a successful creation, so the
                        // listener registration and group join still happen.
                        onSuccess(chatGroupId)
                    }
                    else -> {
                        // requireContext throws if the fragment is no longer attached when this
                        // callback arrives.
                        ToastUtils.show(requireContext(), getString(R.string.watch_party_chat_tip_im_create_room_failed))
                    }
                }
            }
        })
    }

    /**
     * Guards exitRoom, because it can be reached from both onPause, while the activity is
     * finishing, and onDestroy; onCreate resets it.
     */
    private var roomExited = false

    private fun exitRoom() {
        if (roomExited) return
        roomExited = true
        val roomNo = roomViewModel.getRoomLiveData().value?.roomNo
        val accessId = viewModel.getJoinRoomResult().value?.accessId
        // The server-side leave call needs both values; it reports elapsed seconds and the player
        // status, using 0 when there is no player.
        if (roomNo != null && accessId != null) {
            roomViewModel.setSyncPlaying(false)
            WatchPartyViewModel().leaveRoom(
                roomNo,
                accessId,
                (roomViewModel.getElapsedSeconds()),
                roomViewModel.getPlayer()?.getStatus() ?: 0
            )
        }
        val groupId = roomViewModel.getRoomLiveData().value?.chatGroupId
        // In sync-enabled mode the whole group is dismissed, and other members then receive
        // onGroupDismissed2; otherwise this client only leaves the group.
        if (groupId != null && roomViewModel.isSyncEnabled()) {
            GroupChatController.GroupSession
                .dismissGroup2(groupId, object : V2TIMCallback {
                    override fun onSuccess() {
                    }

                    override fun onError(code: Int, desc: String?) {
                    }
                })
        } else {
            GroupChatController.GroupSession.leaveGroup(true)
        }
        if (roomNo != null && roomViewModel.isSyncEnabled()) {
            WatchPartyViewModel().destroyRoom(roomNo)
        }
        // Listeners are removed last, so callbacks that arrive during the leave or dismiss calls
        // above can still reach the adapters.
        GroupChatController.GroupSession.removeGroupListener(memberListener)
        receiveListener?.let { GroupChatController.GroupSession.removeOnReceiveListener(it) }
    }

    /**
     * Order matters: the receive listener is added and stored before the join, so messages that
     * arrive right after joining are not missed. If the room has no group id or room number, the
     * method returns after adding the listener and never joins.
     */
    private fun registerImListener() {
        val groupSession = GroupChatController.GroupSession
        groupSession.addOnReceiveListener(object : GroupChatController.GroupSession.ReceiveListener {
            override fun onMessageSent(
                avatar: String,
                time: String,
                message: String,
                sender: String,
                senderID: String
            ) {
                chatAdapter.addData(ChatMessage(avatar, time, sender, message))
                // Scrolls to the newest message after each addition, keeping the chat pinned to
                // the bottom.
                if (chatAdapter.data.isNotEmpty()) {
                    dataBinding.commentRecyclerView.smoothScrollToPosition(chatAdapter.itemCount - 1)
                }
            }

            override fun onCustomReceived(
                msgID: String?,
                groupId: String?,
                memberInfo: V2TIMGroupMemberInfo?,
                msg: Any?
            ) {
                when (msg) {
                    is RequestSyncPlayStatus -> {
                        // Only the sync-enabled side answers; it sends the current play status
                        // addressed to the requesting member id. If the request has no member id
                        // or no status can be built, it sends nothing.
                        if (roomViewModel.isSyncEnabled()) {
                            val id = msg.memberId ?: return
                            val playStatus = roomViewModel.createPlayStatus() ?: return
                            roomViewModel.sendMessage(
                                SyncPlayStatus().apply { value = playStatus },
                                id
                            )
                        }
                    }
                    is BaseCustomMessage<*> -> {
                        // In sync-enabled mode, incoming sync commands are ignored, so that side
                        // is never driven by other members.
                        if (roomViewModel.isSyncEnabled()) return
                        // A null target means the message applies to everyone; otherwise only the
                        // member whose id matches applies it.
                        if (msg.targetMemberId != null && msg.targetMemberId != userInfo().memberId) return
                        when (msg) {
                            is SyncPlayStatus -> {
                                // Media is switched only when the incoming sort differs from the
                                // current one and the media list has an item whose sort string
                                // matches. For example, current 3 and incoming "5" selects the
                                // item with sort 5; with no match the media stays as it is.
                                msg.value?.sort?.takeIf {
                                    roomViewModel.getCurrentSort()?.toString() != it
                                }?.let { sort ->
                                    roomViewModel.getMediaDataHolder().mediaListLive
                                        .value?.find {
                                        it.sort.toString() == sort
                                    }
                                }?.let {
                                    roomViewModel.setMediaData(it)
                                }
                                // The message time is multiplied by 1000 before seeking, so time
                                // 90 seeks to 90000; a missing time seeks to 0.
                                roomViewModel.seekTo((msg.value?.time ?: 0L) * 1000)
                                // Only the exact string "1" requests playback; null or any other
                                // value requests a pause.
                                roomViewModel.setPlayRequested(msg.value?.playing == "1")
                            }
                            is SyncQuality -> {
                                roomViewModel.setCurrentUrl(msg.value?.qualityCode)
                            }
                            is SyncPlay -> {
                                roomViewModel.setPlayRequested(true)
                            }
                            is SyncPause -> {
                                roomViewModel.setPlayRequested(false)
                            }
                            is SyncProgress -> {
                                roomViewModel.seekTo((msg.value?.time ?: 0L) * 1000)
                            }
                            is SyncEpisode -> {
                                msg.value?.sort?.takeIf {
                                    roomViewModel.getCurrentSort()?.toString() != it
                                }?.let { sort ->
                                    roomViewModel.getMediaDataHolder().mediaListLive
                                        .value?.find { it.sort.toString() == sort }
                                }?.let {
                                    roomViewModel.setMediaData(it)
                                }
                            }
                        }
                    }
                }
            }

        }.also { receiveListener = it })
        val myChatId: String = this@ChatFragment.userInfo().chatId
        val roomId: String = roomViewModel.getRoomLiveData().value?.chatGroupId ?: return
        val roomNo: String = roomViewModel.getRoomLiveData().value?.roomNo ?: return
        // The callback runs the post-join steps in order: publish own avatar and nickname, join
        // the room on the server, restart the elapsed-time clock, load members, and ask for the
        // current play status.
        groupSession.joinGroup2(roomId, myChatId, userInfo().userSig) {
            Log.e(TAG, "Join room $roomNo , $roomId , $myChatId")
            ImSdkManager.updateSelfInfo(userInfo().avatar, userInfo().nickName)
            viewModel.joinRoom(roomNo)
            roomViewModel.resetStartTime()
            groupSession.fetchAllMembers(roomId, object : V2TIMValueCallback<ArrayList<V2TIMGroupMemberFullInfo>> {
                override fun onSuccess(members: ArrayList<V2TIMGroupMemberFullInfo>?) {
                    // The list is cleared before it is refilled, so members from a previously
                    // joined room do not remain.
                    memberAdapter.setList(null)
                    members?.forEach {
                        memberAdapter.addData(
                            MemberItem(
                                it.userID,
                                it.nickName,
                                it.faceUrl
                            )
                        )
                    }
                    // The member listener is added only after the initial list is built, on both
                    // the success and error paths, so enter and leave events always apply to a
                    // list that has already been reset.
                    groupSession.addGroupListener(memberListener)
                }

                override fun onError(code: Int, desc: String?) {
                    Log.e(TAG, "Query group member failed.")
                    memberAdapter.setList(null)
                    groupSession.addGroupListener(memberListener)
                }
            })
            requestSyncStatus()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated fragment starts with exitRoom enabled again.
        roomExited = false
    }

    override fun onDestroy() {
        exitRoom()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // onDestroy may come late or not at all while the activity is finishing, so the room is
        // left here first; the roomExited flag stops the later onDestroy from repeating the work.
        if (activity?.isFinishing == true) {
            exitRoom()
        }
    }

    private fun requestSyncStatus() {
        // Only the side without sync enabled asks; the sync-enabled side answers in
        // onCustomReceived with a SyncPlayStatus aimed at this member id.
        if (!roomViewModel.isSyncEnabled()) {
            GroupChatController.GroupSession
                .sendCustomMessage(RequestSyncPlayStatus().apply {
                    memberId = userInfo().memberId
                })
        }
    }

    override fun startObserve() {
        roomViewModel.getRoomLiveData().observe(this) {
            if (it == null) return@observe
            // Any current group session is left before connecting, so each new room value replaces
            // the previous session instead of adding to it.
            GroupChatController.GroupSession.leaveGroup(true)
            if (roomViewModel.isSyncEnabled()) {
                createChatGroup()
            } else {
                registerImListener()
            }
        }
        // A change in member data asks for the play status again, so this client can re-align
        // without reconnecting.
        roomViewModel.getMemberLiveData().observe(this) {
            if (it == null) return@observe
            requestSyncStatus()
        }
    }

    inner class ChatAdapter :
        BaseQuickAdapter<ChatMessage, BaseViewHolder>(
            R.layout.tablet_item_watch_party_chat) {
        override fun convert(holder: BaseViewHolder, item: ChatMessage) {
            val image = holder.getView<ImageView>(R.id.avatar)
            image.loadImage(image.context, item.avatar, R.drawable.ic_user_avatar_icon)
            holder.getView<TextView>(R.id.chatContent)
                .setText(buildMessageText(item.time, item.sender, item.message));
        }

        /**
         * Builds "time sender  message", with one space after the time and two after the sender;
         * time and sender use the smaller style and the message the content style. For example,
         * "t", "s", "m" gives "t s  m". Null parts become empty, but the separators are still
         * added.
         */
        fun buildMessageText(
            time: String?,
            sender: String?,
            message: String?
        ): SpannableStringBuilder {
            val timeString = time ?: ""
            val senderString = sender ?: ""
            val messageString = message ?: ""
            val builder = SpannableStringBuilder()
            builder.append(timeString,
                TextAppearanceSpan(requireContext(), R.style.Text_Describe_Smaller),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(" ")
            builder.append(senderString,
                TextAppearanceSpan(requireContext(), R.style.Text_Describe_Smaller),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append("  ")
            builder.append(messageString,
                TextAppearanceSpan(requireContext(), R.style.Text_Content),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return builder
        }
    }

    class ChatMessage(val avatar: String?, val time: String?, val sender: String?, val message: String?)

    // Members are the same when their user ids match
    class MemberItem(val userId: String?, val nickName: String?, val faceUrl: String?) {
        override fun equals(other: Any?): Boolean {
            return other is MemberItem && other.userId == this.userId
        }
    }

    inner class MemberAdapter : BaseQuickAdapter<MemberItem, BaseViewHolder>(R.layout.tablet_item_watch_party_member) {
        override fun addData(data: MemberItem) {
            // contains compares by userId through MemberItem.equals, so a member reported by both
            // the initial fetch and onMemberEnter2 appears only once.
            if (this.data.contains(data)) return
            super.addData(data)
        }

        override fun convert(holder: BaseViewHolder, item: MemberItem) {
            val image = holder.getView<ImageView>(R.id.avatar)
            image.loadImage(image.context, item.faceUrl, R.drawable.ic_user_avatar_icon)
        }
    }

    private inner class GroupMemberListener : GroupChatController.MemberListener {
        override fun onMemberLeave2(info: V2TIMGroupMemberInfo?) {
            super.onMemberLeave2(info)
            // Only the first item with a matching userId is removed; an unknown user leaves the
            // list unchanged.
            info ?: return
            memberAdapter.data.withIndex()
                .find {
                    it.value.userId == info.userID
                }?.let {
                    memberAdapter.removeAt(it.index)
                }
        }

        override fun onGroupDismissed2(groupId: String?, opUser: V2TIMGroupMemberInfo?) {
            super.onGroupDismissed2(groupId, opUser)
            // Group dismissed, close the page
            activity?.finish()
        }

        override fun onMemberEnter2(info: MutableList<V2TIMGroupMemberInfo>?) {
            super.onMemberEnter2(info)
            info?.forEach {
                memberAdapter.addData(MemberItem(it.userID, it.nickName, it.faceUrl))
            }
        }
    }

    // Wider spacing before the first and after the last item
    private class ItemSpacing(view: RecyclerView) : SpaceItemDecoration() {
        private val edgeSpacing = DensityUtils.dp2px(view.context, 16f)
        private val itemSpacing = DensityUtils.dp2px(view.context, 5f)

        override fun getItemOffset(
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
            currentPos: Int,
            totalCount: Int,
            spanCount: Int,
            spanIndex: Int,
            direction: Direction
        ): Int {
            // With three members, item 0 gets 16dp on the left and 5dp on the right, item 1 gets
            // 5dp on each side, and item 2 gets 5dp on the left and 16dp on the right. A single
            // item gets 16dp on both sides, because its LEFT case matches first. Top and bottom
            // get 0.
            return when {
                direction == Direction.LEFT && currentPos == 0 -> edgeSpacing
                direction == Direction.RIGHT && currentPos == totalCount - 1 -> edgeSpacing
                direction == Direction.LEFT -> itemSpacing
                direction == Direction.RIGHT -> itemSpacing
                else -> 0
            }
        }
    }
}
