/*
 * Stand-in for Scarlet 0.2 (com.tinder.scarlet), which no registry serves: the members the app calls,
 * over OkHttp's real websocket. Scarlet.create turns an interface into a client: @Send functions write
 * their argument as a text message, @Receive functions return a stream (through the configured
 * StreamAdapter) of WebSocketEvents, StateTransitions or messages read into their element type. The
 * socket is open while the lifecycle is Started, and reopened after the backoff when it fails.
 */
package com.tinder.scarlet

import com.tinder.scarlet.retry.BackoffStrategy
import com.tinder.scarlet.retry.ExponentialWithJitterBackoffStrategy
import com.tinder.scarlet.utils.getRawType
import com.tinder.scarlet.websocket.ShutdownReason
import com.tinder.scarlet.websocket.WebSocketEvent
import com.tinder.scarlet.ws.Receive
import com.tinder.scarlet.ws.Send
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

enum class LifecycleState { Started, Stopped, Completed }

/** A change of the connection's state, as the app's observeEvent streams get it. */
class StateTransition(val state: String, val event: String)

/** Where the app's lifecycle states come from. */
interface Lifecycle {
    fun subscribe(observer: (LifecycleState) -> Unit)
}

/** A message as it goes over the socket. */
sealed class Message {
    data class Text(val value: String) : Message()
    class Bytes(val value: ByteArray) : Message()
}

/** Turns values into messages and back; [Factory.create] answers for one type. */
interface MessageAdapter<T> {
    fun fromMessage(message: Message): T
    fun toMessage(data: T): Message

    interface Factory {
        fun create(type: Type, annotations: Array<Annotation>): MessageAdapter<Any>
    }
}

/** A source of values that an observer starts. */
interface Stream<T> {
    fun start(observer: Observer<T>): Disposable

    interface Observer<in T> {
        fun onNext(data: T)
        fun onError(throwable: Throwable)
        fun onComplete()
    }

    interface Disposable {
        fun dispose()
    }
}

/** Turns a Stream into the type a @Receive function returns. */
interface StreamAdapter<T, out R> {
    fun adapt(stream: Stream<T>): R

    interface Factory {
        fun create(type: Type): StreamAdapter<Any, Any>
    }
}

/** An open socket, as a connection hands it out. */
interface WebSocket {
    fun send(message: Message): Boolean
    fun close(shutdownReason: ShutdownReason)
    fun cancel()

    /** Opens sockets; [listener] gets each socket's events. */
    interface Factory {
        fun create(listener: (WebSocket, WebSocketEvent) -> Unit): WebSocket
        fun shutdownReason(): ShutdownReason
    }
}

class Scarlet(
    private val webSocketFactory: WebSocket.Factory,
    private val configuration: Configuration
) {

    class Configuration(
        val lifecycle: Lifecycle = object : Lifecycle {
            override fun subscribe(observer: (LifecycleState) -> Unit) = observer(LifecycleState.Started)
        },
        val backoffStrategy: BackoffStrategy = ExponentialWithJitterBackoffStrategy(1000, 10000),
        val messageAdapterFactories: List<MessageAdapter.Factory> = emptyList(),
        val streamAdapterFactories: List<StreamAdapter.Factory> = emptyList()
    )

    private val observers = CopyOnWriteArrayList<(Any) -> Unit>()
    private val scheduler = Executors.newSingleThreadScheduledExecutor { Thread(it, "scarlet").apply { isDaemon = true } }
    private var socket: WebSocket? = null
    private var open = false
    private var started = false
    private var retries = 0

    init {
        configuration.lifecycle.subscribe { state -> scheduler.execute { onLifecycle(state) } }
    }

    private fun onLifecycle(state: LifecycleState) {
        publish(StateTransition(state.name, "OnLifecycle"))
        started = state == LifecycleState.Started
        if (started && socket == null) connect()
        if (!started) socket?.close(webSocketFactory.shutdownReason())
    }

    private fun connect() {
        socket = webSocketFactory.create { source, event -> scheduler.execute { onEvent(source, event) } }
    }

    private fun onEvent(source: WebSocket, event: WebSocketEvent) {
        if (source !== socket) return
        when (event) {
            is WebSocketEvent.OnConnectionOpened<*> -> { open = true; retries = 0 }
            is WebSocketEvent.OnConnectionClosed, is WebSocketEvent.OnConnectionFailed -> {
                open = false
                socket = null
                if (started) {
                    val wait = configuration.backoffStrategy.backoffDurationMillisAt(retries++)
                    scheduler.schedule({ if (started && socket == null) connect() }, wait, TimeUnit.MILLISECONDS)
                }
            }
            else -> Unit
        }
        publish(StateTransition(event.javaClass.simpleName, "OnWebSocket"))
        publish(event)
    }

    private fun publish(value: Any) = observers.forEach { it(value) }

    private fun send(value: Any?, type: Type, annotations: Array<Annotation>): Boolean {
        val message = adapterFor(type, annotations).toMessage(value!!)
        return open && socket?.send(message) == true
    }

    private fun adapterFor(type: Type, annotations: Array<Annotation>): MessageAdapter<Any> =
        configuration.messageAdapterFactories.firstNotNullOfOrNull {
            runCatching { it.create(type, annotations) }.getOrNull()
        } ?: throw IllegalArgumentException("no message adapter for $type")

    /** Every value published from now on whose kind fits [type]; messages that don't read are left out. */
    private fun receive(type: Type, annotations: Array<Annotation>): Stream<Any> = object : Stream<Any> {
        override fun start(observer: Stream.Observer<Any>): Stream.Disposable {
            val raw = type.getRawType()
            val adapter = if (raw == WebSocketEvent::class.java || raw == StateTransition::class.java) null else adapterFor(type, annotations)
            val listener: (Any) -> Unit = { value ->
                when {
                    adapter == null -> if (raw.isInstance(value)) observer.onNext(value)
                    value is WebSocketEvent.OnMessageReceived ->
                        runCatching { adapter.fromMessage(value.message) }.getOrNull()?.let { observer.onNext(it) }
                }
            }
            observers.add(listener)
            return object : Stream.Disposable {
                override fun dispose() {
                    observers.remove(listener)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> create(service: Class<T>): T = Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { proxy, method, args ->
        when {
            method.declaringClass == Any::class.java -> when (method.name) {
                "equals" -> proxy === args?.get(0)
                "hashCode" -> System.identityHashCode(proxy)
                else -> service.name
            }
            method.isAnnotationPresent(Send::class.java) ->
                send(args!![0], method.genericParameterTypes[0], method.parameterAnnotations[0]).takeIf {
                    method.returnType == Boolean::class.javaPrimitiveType || method.returnType == java.lang.Boolean::class.java
                }
            method.isAnnotationPresent(Receive::class.java) -> {
                val returnType = method.genericReturnType
                val element = (returnType as ParameterizedType).actualTypeArguments[0].let {
                    if (it is java.lang.reflect.WildcardType) it.upperBounds[0] else it
                }
                val adapter = configuration.streamAdapterFactories.firstNotNullOf {
                    runCatching { it.create(returnType) }.getOrNull()
                }
                adapter.adapt(receive(element, method.annotations))
            }
            else -> throw IllegalArgumentException("$method is neither @Send nor @Receive")
        }
    } as T
}
