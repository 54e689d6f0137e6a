/* Stand-in for Scarlet 0.2's websocket events (see com/tinder/scarlet/Scarlet.kt). */
package com.tinder.scarlet.websocket

import com.tinder.scarlet.Message

/** Why a socket is closed: a close code and a reason. */
data class ShutdownReason(val code: Int, val reason: String) {
    companion object {
        @JvmField
        val GRACEFUL = ShutdownReason(1000, "Normal closure")
    }
}

sealed class WebSocketEvent {
    class OnConnectionOpened<out T>(val webSocket: T) : WebSocketEvent()
    class OnMessageReceived(val message: Message) : WebSocketEvent()
    class OnConnectionClosing(val shutdownReason: ShutdownReason) : WebSocketEvent()
    class OnConnectionClosed(val shutdownReason: ShutdownReason) : WebSocketEvent()
    class OnConnectionFailed(val throwable: Throwable) : WebSocketEvent()
}
