/*
 * Shows a support chat as one list: an intro row followed by the messages. submitMessages rebuilds
 * the whole list on each call. getItemViewType separates the intro row from the messages, and only
 * message rows get a holder with content to bind. DIFF lets the ListAdapter update only the rows
 * whose id or contents changed between submitted lists.
 */
package tv.mola.app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tv.mola.app.databinding.ItemChatMeBinding
import tv.mola.app.databinding.TextIntroLiveChatViewHolderBinding
import tv.mola.app.model.ChatMessageModel

/**
 * The customer chat: the introduction first, then the messages, the user's at the end side and the
 * agent's at the start side.
 */
class LiveChatSupportAdapter : ListAdapter<DataChatItem, RecyclerView.ViewHolder>(DIFF) {

    fun submitMessages(messages: List<ChatMessageModel>) {
        // The intro row always comes first, so message i sits at adapter position i + 1. Each
        // message is copied with its list index as its id.
        submitList(listOf(DataChatItem.Header) + messages.mapIndexed { index, message ->
            DataChatItem.ChatMessageItem(message.copy(id = index))
        })
    }

    override fun getItemViewType(position: Int) = if (getItem(position) is DataChatItem.Header) TYPE_HEADER else TYPE_MESSAGE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_HEADER) {
            // The intro row carries no data, so a bare holder around the inflated view is enough.
            object : RecyclerView.ViewHolder(TextIntroLiveChatViewHolderBinding.inflate(inflater, parent, false).root) {}
        } else {
            MessageViewHolder(ItemChatMeBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Both checks keep the intro row unbound and skip any holder and item that do not match.
        if (holder is MessageViewHolder && item is DataChatItem.ChatMessageItem) holder.bind(item.chatMessageModel)
    }

    class MessageViewHolder(private val binding: ItemChatMeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(message: ChatMessageModel) {
            binding.message.text = message.text
            // Set on every bind because holders are reused. Without resetting to left-to-right for
            // messages that are not sent, a recycled row would keep the previous message's
            // direction.
            binding.root.layoutDirection =
                if (message.type == ChatMessageModel.CHAT_SENT) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        }
    }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_MESSAGE = 1
        private val DIFF = object : DiffUtil.ItemCallback<DataChatItem>() {
            override fun areItemsTheSame(oldItem: DataChatItem, newItem: DataChatItem) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: DataChatItem, newItem: DataChatItem) = oldItem == newItem
        }
    }
}
