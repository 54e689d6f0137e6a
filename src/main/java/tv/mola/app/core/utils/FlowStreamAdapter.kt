/*
 * Adapts a Scarlet Stream into a cold coroutine Flow. Each collection starts the stream, forwards
 * its values into a callbackFlow channel, and ends the flow on completion or error. The Factory
 * hands this adapter out only for Flow return types and throws for any other.
 */
package tv.mola.app.core.utils

import com.tinder.scarlet.Stream
import com.tinder.scarlet.StreamAdapter
import com.tinder.scarlet.utils.getRawType
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import java.lang.reflect.Type

class FlowStreamAdapter<T> : StreamAdapter<T, Flow<T>> {

    override fun adapt(stream: Stream<T>): Flow<T> {
        return callbackFlow {

            val disposable = stream.start(object : Stream.Observer<T> {
                override fun onComplete() {
                    close()
                }

                override fun onNext(data: T) {
                    if (isClosedForSend) return
                    // trySend does not suspend, so when the channel buffer is full the value is
                    // dropped rather than blocking the callback.
                    trySend(data)
                }

                override fun onError(throwable: Throwable) {
                    close(throwable)
                }
            })

            // Keeps the producer open until the channel closes or the collector cancels, then
            // disposes the stream subscription.
            awaitClose { disposable.dispose() }
        }
    }

    object Factory : StreamAdapter.Factory {
        override fun create(type: Type): StreamAdapter<Any, Any> {
            if (type.getRawType() != Flow::class.java) throw IllegalArgumentException()
            return FlowStreamAdapter<Any>()
        }
    }
}
