/*
 * Collects live-chat auth events until the calling coroutine is cancelled, answering each with a
 * join request for the given video.
 */
package tv.mola.app.viewmodel

import kotlinx.coroutines.flow.collect
import tv.mola.app.core.scarlet.request.JoinLiveChatDataRequest
import tv.mola.app.core.scarlet.request.JoinLiveChatRequest

internal suspend fun MovieDetailViewModel.observeAuthLiveChat(videoId: String) {
    liveChatRepository.observeAuth()
            .collect {
                imageUrl = it.data.attributes.imageUrl
                // Sent after every auth event, not only the first.
                liveChatRepository.sendJoin(JoinLiveChatRequest(JoinLiveChatDataRequest(videoId)))
            }
}
