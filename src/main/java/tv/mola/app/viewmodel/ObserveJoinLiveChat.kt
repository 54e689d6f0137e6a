/*
 * Collects join responses; each sets the chat state to READY and posts that response's messages,
 * mapped to display models, as the new message list.
 */
package tv.mola.app.viewmodel

import kotlinx.coroutines.flow.collect
import tv.mola.app.model.LiveChatMessageModel

internal suspend fun MovieDetailViewModel.observeJoinLiveChat() {
    liveChatRepository.observeJoin()
            .collect {
                _liveChatState.postValue(MovieDetailViewModel.LiveChatState.READY)
                _liveChatMessages.postValue(it.data.attributes.map { attr ->
                    LiveChatMessageModel().apply {
                        imageUrl = attr.imageURL
                        // Ownership is decided by name equality alone, so another sender sharing
                        // the user's name is also flagged as own.
                        isMe = attr.name == liveChatRepository.myName
                        message = attr.message
                        timestamp = attr.timestamp
                        name = attr.name
                    }
                })
            }
}
