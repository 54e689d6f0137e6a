/*
 * Fronts WsQuizApi for quiz callers, passing each observe and send call straight through without
 * transforming the flows. Its only added step is connect, which builds an auth request from the
 * access token held in SharedPrefService. Callers collect the observe flows and send join and
 * answer requests themselves. The class keeps no state beyond its two injected dependencies.
 */
package tv.mola.app.core.scarlet

import com.tinder.scarlet.StateTransition
import com.tinder.scarlet.websocket.WebSocketEvent
import kotlinx.coroutines.flow.Flow
import tv.mola.app.core.scarlet.request.AuthRequest
import tv.mola.app.core.scarlet.request.AuthRequestData
import tv.mola.app.core.scarlet.request.JoinQuizRequest
import tv.mola.app.core.scarlet.request.SubmitAnswerRequest
import tv.mola.app.core.scarlet.response.AnswerResponse
import tv.mola.app.core.scarlet.response.AuthResponse
import tv.mola.app.core.scarlet.response.ErrorResponse
import tv.mola.app.core.scarlet.response.LeaderboardResponse
import tv.mola.app.core.scarlet.response.QuestionsResponse
import tv.mola.app.core.scarlet.response.ShowResponse
import tv.mola.app.core.scarlet.response.ShowStateResponse
import tv.mola.app.core.service.SharedPrefService

class WsQuizRepository
constructor(
    private val wsQuizApi: WsQuizApi,
    private val sharedPrefService: SharedPrefService
) {

    fun observeAnswer(): Flow<AnswerResponse> = wsQuizApi.observeAnswer()

    fun observeAuth(): Flow<AuthResponse>  = wsQuizApi.observeAuth()

    fun observeError(): Flow<ErrorResponse> = wsQuizApi.observeError()

    // Exposes library state changes rather than quiz messages, alongside observeWebSocketEvent for
    // raw socket events.
    fun observeEvent(): Flow<StateTransition>  = wsQuizApi.observeEvent()

    fun observeLeaderboard(): Flow<LeaderboardResponse> = wsQuizApi.observeLeaderboard()

    fun observeQuestions(): Flow<QuestionsResponse> = wsQuizApi.observeQuestions()

    fun observeShow(): Flow<ShowResponse>  = wsQuizApi.observeShow()

    fun observeStateShow(): Flow<ShowStateResponse> = wsQuizApi.observeStateShow()

    fun observeWebSocketEvent(): Flow<WebSocketEvent> = wsQuizApi.observeWebSocketEvent()

    fun sendAnswer(request: SubmitAnswerRequest) = wsQuizApi.sendAnswer(request)

    // Returns the Boolean send result from WsQuizApi.sendAuth unchanged.
    fun sendAuth(request: AuthRequest) = wsQuizApi.sendAuth(request)

    fun sendJoin(request: JoinQuizRequest) = wsQuizApi.sendJoin(request)

    // Reads the access token at call time, so a token saved later needs another call; the send
    // result is discarded.
    fun connect() {
        sendAuth(AuthRequest(AuthRequestData(sharedPrefService.getAccessToken())))
    }
}
