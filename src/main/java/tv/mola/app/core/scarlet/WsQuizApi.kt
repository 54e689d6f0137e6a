/*
 * Declares the quiz WebSocket contract for a Scarlet service. Each @Receive method yields a Flow
 * of one incoming message type. observeEvent and observeWebSocketEvent report connection changes
 * instead of quiz data. The three @Send methods write answer, auth and join requests.
 * WsQuizRepository forwards every one of these calls here.
 */
package tv.mola.app.core.scarlet

import com.tinder.scarlet.StateTransition
import com.tinder.scarlet.websocket.WebSocketEvent
import com.tinder.scarlet.ws.Receive
import com.tinder.scarlet.ws.Send
import kotlinx.coroutines.flow.Flow
import tv.mola.app.core.scarlet.request.AuthRequest
import tv.mola.app.core.scarlet.request.JoinQuizRequest
import tv.mola.app.core.scarlet.request.SubmitAnswerRequest
import tv.mola.app.core.scarlet.response.AnswerResponse
import tv.mola.app.core.scarlet.response.AuthResponse
import tv.mola.app.core.scarlet.response.ErrorResponse
import tv.mola.app.core.scarlet.response.LeaderboardResponse
import tv.mola.app.core.scarlet.response.QuestionsResponse
import tv.mola.app.core.scarlet.response.ShowResponse
import tv.mola.app.core.scarlet.response.ShowStateResponse

interface WsQuizApi {
    @Receive
    fun observeAnswer(): Flow<AnswerResponse>

    @Receive
    fun observeAuth(): Flow<AuthResponse>

    @Receive
    fun observeError(): Flow<ErrorResponse>

    /**
     * StateTransition carries the library's own connection state changes, not server messages.
     */
    @Receive
    fun observeEvent(): Flow<StateTransition>

    @Receive
    fun observeLeaderboard(): Flow<LeaderboardResponse>

    @Receive
    fun observeQuestions(): Flow<QuestionsResponse>

    @Receive
    fun observeShow(): Flow<ShowResponse>

    @Receive
    fun observeStateShow(): Flow<ShowStateResponse>

    @Receive
    fun observeWebSocketEvent(): Flow<WebSocketEvent>

    @Send
    fun sendAnswer(request: SubmitAnswerRequest)

    /**
     * Only the auth sender returns a Boolean send result; the answer and join sends return
     * nothing.
     */
    @Send
    fun sendAuth(request: AuthRequest) : Boolean

    @Send
    fun sendJoin(request: JoinQuizRequest)
}
