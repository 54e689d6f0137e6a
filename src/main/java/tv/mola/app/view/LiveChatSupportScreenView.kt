/*
 * Runs a live support chat whose every request carries the session key and affinity token from the
 * navigation arguments. On creation it asks the view model for messages, sending the initial
 * message. View-model LiveData drives the screen: the list of messages, a message state that shows
 * the typing indicator or the offline notice, and an end flag that closes the screen. Closing the
 * chat goes through a confirmation sheet first.
 */
package tv.mola.app.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.R
import tv.mola.app.adapter.LiveChatSupportAdapter
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.LiveChatSupportScreenBinding
import tv.mola.app.viewmodel.LiveChatSupportScreenViewModel
import tv.mola.app.viewmodel.LiveChatSupportScreenViewModel.MessageState

/**
 * Chat with a support agent, for the session the pre-chat form opened.
 */
class LiveChatSupportScreenView : Fragment(R.layout.live_chat_support_screen) {
    private val args: LiveChatSupportScreenViewArgs by navArgs()
    private val viewModel: LiveChatSupportScreenViewModel by viewModel()
    private val binding by viewBinding(LiveChatSupportScreenBinding::bind)
    private val adapter = LiveChatSupportAdapter()

    /**
     * These getters read the arguments on each access and turn null into an empty string.
     */
    private val sessionKey get() = args.sessionKey.orEmpty()
    private val affinityToken get() = args.affinityToken.orEmpty()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // stackFromEnd keeps a short conversation at the bottom of the list, next to the input
        // field.
        binding.listChat.layoutManager = LinearLayoutManager(requireContext()).apply { stackFromEnd = true }
        binding.listChat.adapter = adapter

        binding.btnSend.setOnClickListener {
            // The text is trimmed and blank input is ignored. For example, "  hi " sends "hi",
            // while "   " sends nothing and leaves the field as it is.
            val message = binding.fieldMessage.text.toString().trim()
            if (message.isNotEmpty()) {
                viewModel.sendMessage(message, sessionKey, affinityToken)
                binding.fieldMessage.text.clear()
            }
        }
        // The close button only opens the confirmation sheet; the chat ends only on "yes".
        binding.btnClose.setOnClickListener { binding.bottomSheetEndChat.visibility = View.VISIBLE }
        binding.endChatBottomSheet.nopeBtn.setOnClickListener { binding.bottomSheetEndChat.visibility = View.GONE }
        // The sheet is not hidden here; the screen leaves when isEndChat emits true.
        binding.endChatBottomSheet.yesBtn.setOnClickListener { viewModel.endChat(sessionKey, affinityToken) }

        viewModel.getListMessageModel().observe(viewLifecycleOwner) { messages ->
            adapter.submitMessages(messages)
            // The guard avoids scrolling to index -1 when the list is empty.
            if (messages.isNotEmpty()) binding.listChat.scrollToPosition(messages.size - 1)
        }
        viewModel.getMessageState.observe(viewLifecycleOwner) { state ->
            binding.adminTyping.visibility = if (state == MessageState.TYPING) View.VISIBLE else View.GONE
            // The agent side is gone: the offline notice replaces the chat.
            if (state == MessageState.FAILED) binding.viewFlipper.displayedChild = FLIPPER_ADMIN_OFFLINE
        }
        viewModel.isEndChat().observe(viewLifecycleOwner) { ended ->
            if (ended) findNavController().popBackStack()
        }
        // The session starts here, once the observers are attached, with an empty initial message
        // when the argument is null.
        viewModel.getMessage(args.initialMessage.orEmpty(), sessionKey, affinityToken)
    }

    companion object {
        /**
         * This is the child index of the offline notice in viewFlipper, so the layout must keep
         * that child at this position.
         */
        private const val FLIPPER_ADMIN_OFFLINE = 1
    }
}
