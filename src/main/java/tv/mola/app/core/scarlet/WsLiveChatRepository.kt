/*
 * Wraps WsLiveChatApi for live chat callers and passes each observe and send call straight
 * through. It adds user data from SharedPrefService. connect sends an auth message with whatever
 * access token is stored at that moment. saveProfile writes profile fields into the same
 * preferences.
 */
package tv.mola.app.core.scarlet

import com.tinder.scarlet.websocket.WebSocketEvent
import kotlinx.coroutines.flow.Flow
import tv.mola.app.core.retrofit.response.DataProfile
import tv.mola.app.core.scarlet.request.AuthRequest
import tv.mola.app.core.scarlet.request.AuthRequestData
import tv.mola.app.core.scarlet.request.JoinLiveChatRequest
import tv.mola.app.core.scarlet.request.SendMessageLiveChatRequest
import tv.mola.app.core.scarlet.response.AuthLiveChatResponse
import tv.mola.app.core.scarlet.response.JoinLiveChatResponse
import tv.mola.app.core.scarlet.response.LiveChatMessageResponse
import tv.mola.app.core.service.SharedPrefService

class WsLiveChatRepository
constructor(
    private val wsLiveChatApi: WsLiveChatApi,
    private val sharedPrefService: SharedPrefService
) {

    // Read from preferences on every access and never cached, so it reflects the latest stored
    // value.
    val myName
        get() = sharedPrefService.getUserName()

    fun observeAuth(): Flow<AuthLiveChatResponse>  = wsLiveChatApi.observeAuth()

    fun observeChat(): Flow<LiveChatMessageResponse> = wsLiveChatApi.observeChat()

    fun observeJoin(): Flow<JoinLiveChatResponse> = wsLiveChatApi.observeJoin()

    fun observeWebSocketEvent(): Flow<WebSocketEvent> = wsLiveChatApi.observeWebSocketEvent()

    // The full name joins the first and last names with one space; for example, "Ana" and "Lee"
    // give "Ana Lee". An empty part still leaves the space.
    fun saveProfile(profile: DataProfile) = sharedPrefService.saveProfile(
        profile.email,
        profile.gender,
        profile.location,
        "${profile.first_name} ${profile.last_name}",
        profile.first_name,
        profile.last_name
    )

    fun sendAuth(request: AuthRequest) = wsLiveChatApi.sendAuth(request)

    fun sendChat(request: SendMessageLiveChatRequest) = wsLiveChatApi.sendChat(request)

    fun sendJoin(request: JoinLiveChatRequest) = wsLiveChatApi.sendJoin(request)

    // Only sends the auth message, reading the token at call time, and discards the Boolean send
    // result.
    fun connect() {
        sendAuth(AuthRequest(AuthRequestData(sharedPrefService.getAccessToken())))
    }

}
