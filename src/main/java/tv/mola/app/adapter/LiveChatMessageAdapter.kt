/*
 * Holds live chat messages in an append-only list and shows each one with its sender name, text
 * and avatar. The viewer's own messages are laid out right-to-left with a white name, and other
 * messages left-to-right with a grey name.
 */
package tv.mola.app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import tv.mola.app.R
import tv.mola.app.core.utils.loadImage
import tv.mola.app.databinding.ItemLiveChatBinding
import tv.mola.app.model.LiveChatMessageModel

class LiveChatMessageAdapter(private val context: Context) :
    RecyclerView.Adapter<LiveChatMessageAdapter.ViewHolder>() {

    /**
     * The list is public and mutable, but only addMessage notifies the adapter of changes.
     */
    val listChat: MutableList<LiveChatMessageModel> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun addMessage(messages: List<LiveChatMessageModel>, isInitial: Boolean = true) {
        listChat.addAll(messages)

        // With isInitial true (the default), the whole list is redrawn. Otherwise only the new
        // tail is announced: with 10 messages already present and 3 added, the size is 13, so rows
        // 10 to 12 are inserted.
        if (isInitial) notifyDataSetChanged() else notifyItemRangeInserted(listChat.size - messages.size, messages.size)
    }

    override fun getItemCount(): Int {
        return listChat.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(listChat[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemLiveChatBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(binding: ItemLiveChatBinding) : RecyclerView.ViewHolder(binding.root) {
        private val tvName = binding.tvLiveChatName
        private val layoutParent = binding.layoutParent
        private val tvMessage = binding.tvLiveChatMessage
        private val ivImage = binding.ivImageUrlLeft

        fun bind(message: LiveChatMessageModel) {
            // Both branches set the color and the direction, because a recycled holder keeps the
            // styling of the message it last showed.
            if (message.isMe) {
                tvName.setTextColor(ContextCompat.getColor(context, R.color.true_white))
                // RTL mirrors the row, which moves the avatar and text to the opposite side for
                // the viewer's own messages.
                layoutParent.layoutDirection = View.LAYOUT_DIRECTION_RTL

            } else {
                tvName.setTextColor(Color.parseColor("#989898"))
                layoutParent.layoutDirection = View.LAYOUT_DIRECTION_LTR
            }

            // The avatar is loaded through the loadImage extension on every bind, whichever side
            // the message is on.
            context.loadImage(message.imageUrl, ivImage)

            tvName.text = message.name
            tvMessage.text = message.message
        }
    }
}
