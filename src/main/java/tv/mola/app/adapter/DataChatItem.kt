/*
 * Wraps chat messages and one header into a single row type that carries an integer id.
 */
package tv.mola.app.adapter

import tv.mola.app.model.ChatMessageModel

sealed class DataChatItem {
    abstract val id: Int

    data class ChatMessageItem(val chatMessageModel: ChatMessageModel) : DataChatItem() {
        override val id = chatMessageModel.id
    }

    object Header : DataChatItem() {
        /**
         * The header id is fixed at the lowest Int.
         */
        override val id = Int.MIN_VALUE
    }
}
