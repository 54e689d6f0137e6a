package tv.mola.app.viewmodel

import com.tinder.scarlet.websocket.WebSocketEvent
import kotlinx.coroutines.flow.collect

internal suspend fun MovieDetailViewModel.observeLiveChatEvents(){
    liveChatRepository.observeWebSocketEvent().collect {
        when (it) {
            is WebSocketEvent.OnConnectionOpened<*> -> {
                // Reconnect once the socket opens again after an earlier failure
                if (isWsFail) liveChatRepository.connect()
            }
            is WebSocketEvent.OnConnectionFailed -> {
                // This collector never clears isWsFail, so after one failure every later open
                // event calls connect again.
                isWsFail = true
            }
            else -> {
            }
        }
    }
}
