/*
 * Declares the live chat WebSocket contract for a Scarlet service. Each @Receive method exposes
 * incoming messages of one type, or connection events, as a Flow, and each @Send method writes one
 * request. WsLiveChatRepository forwards to these methods.
 */
package tv.mola.app.core.scarlet

import com.tinder.scarlet.websocket.WebSocketEvent
import com.tinder.scarlet.ws.Receive
import com.tinder.scarlet.ws.Send
import kotlinx.coroutines.flow.Flow
import tv.mola.app.core.scarlet.request.AuthRequest
import tv.mola.app.core.scarlet.request.JoinLiveChatRequest
import tv.mola.app.core.scarlet.request.SendMessageLiveChatRequest
import tv.mola.app.core.scarlet.response.AuthLiveChatResponse
import tv.mola.app.core.scarlet.response.JoinLiveChatResponse
import tv.mola.app.core.scarlet.response.LiveChatMessageResponse

interface WsLiveChatApi {
    @Receive
    fun observeAuth(): Flow<AuthLiveChatResponse>

    @Receive
    fun observeChat(): Flow<LiveChatMessageResponse>

    @Receive
    fun observeJoin(): Flow<JoinLiveChatResponse>

    @Receive
    fun observeWebSocketEvent(): Flow<WebSocketEvent>

    /**
     * Only the auth sender returns the library's Boolean send result; WsLiveChatRepository.connect
     * drops it.
     */
    @Send
    fun sendAuth(request: AuthRequest) : Boolean

    @Send
    fun sendChat(request: SendMessageLiveChatRequest)

    @Send
    fun sendJoin(request: JoinLiveChatRequest)
}
