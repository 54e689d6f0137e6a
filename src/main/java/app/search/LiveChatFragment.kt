/*
 * Shows a live group chat as a scrolling list and lets the user write messages through a bottom
 * dialog. initView registers a receive listener and a mute listener on the shared
 * GroupChatController.GroupSession and keeps both in fields so onDestroyView can remove them. Each
 * incoming message is appended to the adapter, the list scrolls to it, and the text is posted to
 * the activity-scoped EpgViewModel. Mute changes clear and lock the input field or unlock it with
 * the default hint.
 */
package app.search

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.CommentBinding
import app.live.chatsdk.ChatRoomMessage
import app.live.chatsdk.GroupChatController
import app.viewmodel.HomeViewModel
import com.zalsaro.adapter.liveFragment.LiveChatRoomAdapter
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.mobile.dialog.BottomCommentDialog
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.home.R
import epg.schedule.EpgViewModel

class LiveChatFragment : BaseVMFragment<HomeViewModel, CommentBinding>() {

    private var adapter: LiveChatRoomAdapter? = null

    /**
     * Scoped to the activity, so the EpgViewModel is shared with other fragments of the same
     * activity. It is created on first use, inside the receive callback, and requireActivity
     * throws if the fragment is detached at that moment.
     */
    private val viewModelDelegate = lazy {
        ViewModelProvider(requireActivity()).get(EpgViewModel::class.java)
    }
    private val chatViewModel by viewModelDelegate
    private var receiveListener: GroupChatController.GroupSession.ReceiveListener? = null
    private var mutedListener: GroupChatController.GroupSession.MutedListener? = null

    override fun createViewLayoutId(): Int {
        return R.layout.tablet_live_room_fragment
    }

    override fun startObserve() {
    }

    override fun initView() {
        adapter = LiveChatRoomAdapter()
        val layoutManager = LinearLayoutManager(context)
        dataBinding.commentRecycler.setLayoutManager(layoutManager)
        dataBinding.commentRecycler.setAdapter(adapter)

        GroupChatController.GroupSession.addOnReceiveListener(object : GroupChatController.GroupSession.ReceiveListener {
            override fun onMessageSent(
                avatar: String, time: String, message: String,
                sender: String, senderID: String
            ) {
                addChatMessage(avatar, time, message, sender)
                // postValue hands the update to the main thread, so this works whatever thread the
                // session calls back on.
                chatViewModel.toastLiveData.postValue(message)
            }
        }.also { receiveListener = it })

        GroupChatController.GroupSession.setOnMutedListener(object : GroupChatController.GroupSession.MutedListener {
            override fun onMutedChanged(isGroupMuted: Boolean, isSelfMuted: Boolean) {
                // When both flags are true the group-muted hint wins, because it is assigned
                // second. Example: (true, true) first sets the self-muted hint, then replaces it
                // with the group one.
                if (isGroupMuted || isSelfMuted) {
                    // Clearing the field drops any draft, so a muted user cannot reopen the dialog
                    // with old text.
                    dataBinding.commentEdit.setText("")
                    dataBinding.commentEdit.isClickable = false
                    if (isSelfMuted) dataBinding.commentEdit.hint = getString(R.string.live_chat_self_muted)
                    if (isGroupMuted) dataBinding.commentEdit.hint = getString(R.string.live_chat_group_muted)
                } else {
                    dataBinding.commentEdit.isClickable = true
                    dataBinding.commentEdit.hint = getString(R.string.live_chat_say_something)
                }
            }
        }.also { mutedListener = it })

        dataBinding.commentEdit.setOnClickListener {
            // The dialog starts with the field's current text, so an unsent draft carries over
            // between openings.
            val dialog = BottomCommentDialog(context, dataBinding.commentEdit.text.toString())
            dialog.setOnButtonClickListener(
                BottomCommentDialog.OnClickListener(
                    {
                        // First callback: it clears the field, then sends the dialog text with the
                        // current user's avatar and nickname. The message is shown only once the
                        // session reports it through the receive listener.
                        dataBinding.commentEdit.setText("")

                        val chatName = UserInfoUtils.userInfo().userInfo.nickName
                        GroupChatController.GroupSession.sendTextMessage(UserInfoUtils.userInfo().userInfo.avatar, it, chatName)
                    }, {
                        // Second callback: it stores the text handed back by the dialog in the
                        // field, keeping it as the next draft.
                        dataBinding.commentEdit.setText(it)
                    }
                )
            )
            dialog.show()
        }
    }

    /**
     * The shared chat session outlives this view, so its listeners are removed with the view.
     * initView adds them again when the view is recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        receiveListener?.let { GroupChatController.GroupSession.removeOnReceiveListener(it) }
        mutedListener?.let { GroupChatController.GroupSession.removeOnMutedListener(it) }
    }

    override fun initVM(): HomeViewModel {
        return ViewModelProvider(this)[HomeViewModel::class.java]
    }

    private fun addChatMessage(
        avatar: String,
        time: String,
        message: String,
        sender: String
    ) {
        // ChatRoomMessage takes sender before message, which is the reverse of this method's
        // parameter order.
        val messageEntity = ChatRoomMessage(avatar, time, sender, message)
        adapter?.addData(messageEntity)
        // Scrolls to the last item. With 3 items this is position 2. If the adapter is null the
        // fallback is position 0.
        dataBinding.commentRecycler.scrollToPosition((adapter?.itemCount?.minus(1) ?: 0))
    }
}
