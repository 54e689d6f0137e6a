/*
 * Turns quiz WebSocket events from WsQuizRepository into observable connection and authentication
 * state. start launches three independent coroutines on the IO dispatcher. One maps socket
 * lifecycle events to WsConnectionState on LiveData. Another sends an auth request with the stored
 * access token whenever the connection opens. A third converts the server's auth replies into
 * SUCCESS or FAILED on a SharedFlow. The socket failure flag is shared by the status collector and
 * decides whether an open event also calls connect again.
 */
package tv.mola.app.core.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tinder.scarlet.websocket.WebSocketEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import tv.mola.app.core.scarlet.WsQuizRepository
import tv.mola.app.core.scarlet.request.AuthRequest
import tv.mola.app.core.scarlet.request.AuthRequestData

class QuizService(
    private val wsQuizRepository: WsQuizRepository,
    private val sharedPrefService: SharedPrefService
) {

    private val TAG = "[QuizWebSocket]"

    /**
     * Set by a connection failure and never cleared in this class, so every open event after the
     * first failure calls connect.
     */
    private var isWsFail: Boolean = false

    enum class WsConnectionState {
        WS_CONNECTED, WS_CONNECTING, WS_DISCONNECTED
    }

    private val _wsConnection: MutableLiveData<WsConnectionState> = MutableLiveData()
    val wsConnection: LiveData<WsConnectionState>
        get() = _wsConnection

    enum class WsAuthState {
        SUCCESS, FAILED
    }

    /**
     * Has no replay, so auth results emitted before anyone collects are lost.
     */
    private val _wsAuthState = MutableSharedFlow<WsAuthState>()
    val wsAuthState: SharedFlow<WsAuthState>
        get() = _wsAuthState

    private suspend fun checkWsAuth() {
        // Suspends for as long as the auth stream lasts. Status values other than "OK" and
        // "FAILED" are ignored.
        wsQuizRepository.observeAuth().collect { it ->

            if (it.status == "OK") {
                _wsAuthState.emit(WsAuthState.SUCCESS)
            } else if (it.status == "FAILED") {
                _wsAuthState.emit(WsAuthState.FAILED)
            }
        }
    }

    private suspend fun connectToQuizWs() {

        wsQuizRepository.observeWebSocketEvent().collect { webSocketEvent ->

            when (webSocketEvent) {
                is WebSocketEvent.OnConnectionOpened<*> -> {
                    // Runs on every open, reconnects included, and reads the token from
                    // preferences at that moment. It sends the bare access token without its type
                    // prefix.
                    wsQuizRepository.sendAuth(AuthRequest(AuthRequestData(sharedPrefService.getAccessToken())))
                }

                is WebSocketEvent.OnConnectionFailed -> {
                }

                is WebSocketEvent.OnConnectionClosed -> {
                }

                is WebSocketEvent.OnConnectionClosing -> {
                }

                is WebSocketEvent.OnMessageReceived -> {

                }
            }
        }
    }

    private suspend fun publishWsConnectionStatus() {

        wsQuizRepository.observeWebSocketEvent().collect { webSocketEvent ->

            when (webSocketEvent) {

                is WebSocketEvent.OnConnectionOpened<*> -> {

                    if (isWsFail) {
                        wsQuizRepository.connect()
                    }

                    // postValue is needed because this runs on an IO thread. LiveData may merge
                    // rapid posts, so only the latest state is delivered.
                    _wsConnection.postValue(WsConnectionState.WS_CONNECTED)
                }

                is WebSocketEvent.OnConnectionClosed -> {
                    _wsConnection.postValue(WsConnectionState.WS_DISCONNECTED)
                }

                is WebSocketEvent.OnConnectionFailed -> {
                    isWsFail = true
                    _wsConnection.postValue(WsConnectionState.WS_DISCONNECTED)
                }

                is WebSocketEvent.OnConnectionClosing -> {
                    // A closing socket is reported as CONNECTING rather than DISCONNECTED.
                    _wsConnection.postValue(WsConnectionState.WS_CONNECTING)
                }

                is WebSocketEvent.OnMessageReceived -> {
                    // Any incoming message re-asserts CONNECTED, even after an earlier failure
                    // state.
                    _wsConnection.postValue(WsConnectionState.WS_CONNECTED)
                }
            }
        }
    }

    /**
     * Each collect suspends until its stream ends, so the three run in separate coroutines. Each
     * call to start launches three more collectors.
     */
    fun start() {

        GlobalScope.launch(Dispatchers.IO) {
            publishWsConnectionStatus()
        }

        GlobalScope.launch(Dispatchers.IO) {
            connectToQuizWs()
        }

        GlobalScope.launch(Dispatchers.IO) {
            checkWsAuth()
        }
    }
}
