/*
 * Shows a live chat room and lets the user post into it through the shared
 * GroupChatController.GroupSession. Each message from the session's receive listener is appended
 * to the list adapter, scrolled into view and posted to the activity-scoped view model's
 * toastLiveData. Mute updates from the session decide whether the comment field can be tapped and
 * which hint it shows. Tapping the field opens a BottomCommentDialog: the first callback sends its
 * text and the second writes its text back into the field. initView must run before
 * addChatMessage, because the adapter is created there.
 */
package app.live.chat

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.mobile.dialog.BottomCommentDialog
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.ott.R
import com.zalsaro.ott.adapterDetail.LiveChatRoomAdapter
import app.live.chatsdk.ChatRoomMessage
import app.live.chatsdk.GroupChatController
import app.viewmodel.EmptyViewModel
import app.live.viewmodel.TabletEpgViewModel
import app.databinding3.CommentListBinding

class LiveChatFragment : BaseVMFragment<EmptyViewModel, CommentListBinding>() {
    private lateinit var liveChatRoomAdapter: LiveChatRoomAdapter

    /**
     * Scoped to the hosting activity, so every fragment of that activity gets the same instance;
     * being lazy, it is first resolved inside the receive callback, which needs the fragment to be
     * attached.
     */
    private val chatViewModel: TabletEpgViewModel by lazy {
        val parentActivity = requireActivity()
        ViewModelProvider(parentActivity)[TabletEpgViewModel::class.java]
    }

    override fun createViewLayoutId(): Int =
        R.layout.fragment_live_chat

    fun addChatMessage(avatarUrl: String, timeStamp: String, message: String, userName: String) {
        liveChatRoomAdapter.addData(ChatRoomMessage(avatarUrl, timeStamp, userName, message))
        // Scrolls to the last index, so after the fifth message (itemCount 5) the list jumps to
        // position 4.
        dataBinding.recyclerView?.scrollToPosition(liveChatRoomAdapter.itemCount - 1)
    }

    override fun initVM(): EmptyViewModel = EmptyViewModel()

    override fun initView() {
        liveChatRoomAdapter = LiveChatRoomAdapter()
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.adapter = liveChatRoomAdapter

        val groupSession = GroupChatController.GroupSession
        groupSession.addOnReceiveListener(object : GroupChatController.GroupSession.ReceiveListener {
            override fun onMessageSent(
                avatar: String,
                time: String,
                message: String,
                sender: String,
                senderID: String
            ) {
                addChatMessage(avatar, time, message, sender)

                // The same text also goes to the shared view model; postValue delivers it to
                // observers on the main thread.
                chatViewModel.toastLiveData.postValue(message)
            }
        })

        // Monitor all-muted or single-user muted state to update input field
        groupSession.setOnMutedListener(object : GroupChatController.GroupSession.MutedListener {
            override fun onMutedChanged(allMuted: Boolean, selfMuted: Boolean) {
                if (dataBinding.editComment == null) {
                    return
                }
                // Any mute clears the field and blocks taps. When both flags are true the
                // group-muted hint wins, because it is set after the self-muted one.
                if (allMuted || selfMuted) {
                    dataBinding.editComment.text = ""
                    dataBinding.editComment.isClickable = false
                    if (selfMuted) {
                        dataBinding.editComment.hint = getString(R.string.live_chat_self_muted)
                    }
                    if (allMuted) {
                        dataBinding.editComment.hint = getString(R.string.live_chat_group_muted)
                    }
                } else {
                    // Unmuting restores taps and the default hint but leaves the field's text as
                    // it is.
                    dataBinding.editComment.isClickable = true
                    dataBinding.editComment.hint = getString(R.string.live_chat_say_something)
                }
            }
        })

        dataBinding.editComment.setOnClickListener {
            val mCommentDialog = BottomCommentDialog(
                context,
                dataBinding.editComment.text.toString()
            )
            // First callback: sends the dialog text with the current user's avatar and nickname,
            // then clears the field.
            mCommentDialog.setOnButtonClickListener(BottomCommentDialog.OnClickListener ({
                val userInfo = UserInfoUtils.userInfo()
                val name = userInfo.userInfo.nickName
                groupSession.sendTextMessage(UserInfoUtils.userInfo().userInfo.avatar, it, name)
                dataBinding.editComment.text = ""
            }, {
                // 把对话框中的文本回写到输入框暂存
                dataBinding.editComment.text = it
            }))
            mCommentDialog.show()
        }
    }

    override fun startObserve() {
    }
}
