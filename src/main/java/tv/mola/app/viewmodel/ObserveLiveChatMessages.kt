/*
 * Collects single incoming chat messages and posts each one, flagged as own when its name matches
 * the user's, while clearing the initial-message flag.
 */
package tv.mola.app.viewmodel

import kotlinx.coroutines.flow.collect
import tv.mola.app.model.LiveChatMessageModel

internal suspend fun MovieDetailViewModel.observeLiveChatMessages() {
    liveChatRepository.observeChat()
            .collect {
                with(it.attributes) {
                    // A fresh list for each message, so observers receive only the newest message,
                    // never the earlier ones.
                    val data = mutableListOf<LiveChatMessageModel>()
                    data.add(LiveChatMessageModel(
                            imageURL,
                            message,
                            name,
                            timestamp,
                            name == liveChatRepository.myName))
                    isInitialLiveChatMessage = false
                    _liveChatMessages.postValue(data)
                }
            }
}
