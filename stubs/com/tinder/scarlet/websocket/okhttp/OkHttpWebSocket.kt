/* Stand-in for Scarlet 0.2's OkHttp connection (see com/tinder/scarlet/Scarlet.kt): OkHttp's real websocket. */
package com.tinder.scarlet.websocket.okhttp

import com.tinder.scarlet.Message
import com.tinder.scarlet.WebSocket
import com.tinder.scarlet.websocket.ShutdownReason
import com.tinder.scarlet.websocket.WebSocketEvent
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocketListener
import okio.ByteString
import okio.ByteString.Companion.toByteString

class OkHttpWebSocket(
    private val okHttpClient: OkHttpClient,
    private val requestFactory: RequestFactory
) : WebSocket.Factory {

    interface RequestFactory {
        fun createRequest(): Request
        fun createShutdownReason(): ShutdownReason
    }

    class SimpleRequestFactory(
        private val createRequestCallable: () -> Request,
        private val createShutdownReasonCallable: () -> ShutdownReason
    ) : RequestFactory {
        override fun createRequest() = createRequestCallable()
        override fun createShutdownReason() = createShutdownReasonCallable()
    }

    override fun shutdownReason() = requestFactory.createShutdownReason()

    override fun create(listener: (WebSocket, WebSocketEvent) -> Unit): WebSocket = object : WebSocket {
        val socket: okhttp3.WebSocket = okHttpClient.newWebSocket(requestFactory.createRequest(), object : WebSocketListener() {
            override fun onOpen(webSocket: okhttp3.WebSocket, response: Response) =
                listener(self, WebSocketEvent.OnConnectionOpened(webSocket))

            override fun onMessage(webSocket: okhttp3.WebSocket, text: String) =
                listener(self, WebSocketEvent.OnMessageReceived(Message.Text(text)))

            override fun onMessage(webSocket: okhttp3.WebSocket, bytes: ByteString) =
                listener(self, WebSocketEvent.OnMessageReceived(Message.Bytes(bytes.toByteArray())))

            override fun onClosing(webSocket: okhttp3.WebSocket, code: Int, reason: String) {
                listener(self, WebSocketEvent.OnConnectionClosing(ShutdownReason(code, reason)))
                webSocket.close(code, reason)
            }

            override fun onClosed(webSocket: okhttp3.WebSocket, code: Int, reason: String) =
                listener(self, WebSocketEvent.OnConnectionClosed(ShutdownReason(code, reason)))

            override fun onFailure(webSocket: okhttp3.WebSocket, t: Throwable, response: Response?) =
                listener(self, WebSocketEvent.OnConnectionFailed(t))
        })
        val self: WebSocket get() = this

        override fun send(message: Message) = when (message) {
            is Message.Text -> socket.send(message.value)
            is Message.Bytes -> socket.send(message.value.toByteString())
        }

        override fun close(shutdownReason: ShutdownReason) {
            socket.close(shutdownReason.code, shutdownReason.reason)
        }

        override fun cancel() = socket.cancel()
    }
}
