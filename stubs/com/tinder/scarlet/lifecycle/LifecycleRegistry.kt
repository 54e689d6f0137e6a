/* Stand-in for Scarlet 0.2's LifecycleRegistry (see com/tinder/scarlet/Scarlet.kt). */
package com.tinder.scarlet.lifecycle

import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.LifecycleState
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * A lifecycle driven by hand through [onNext]. A state is handed on once it has stood for
 * [throttleTimeoutMillis], so quick Stopped/Started flips reach the socket as their last state only.
 */
class LifecycleRegistry(private val throttleTimeoutMillis: Long = 0) : Lifecycle {

    private val observers = CopyOnWriteArrayList<(LifecycleState) -> Unit>()
    private val timer = Executors.newSingleThreadScheduledExecutor { Thread(it, "lifecycle").apply { isDaemon = true } }
    private var pending: ScheduledFuture<*>? = null
    private var state: LifecycleState? = null

    override fun subscribe(observer: (LifecycleState) -> Unit) {
        observers.add(observer)
        state?.let(observer)
    }

    @Synchronized
    fun onNext(state: LifecycleState) {
        pending?.cancel(false)
        pending = timer.schedule({
            this.state = state
            observers.forEach { it(state) }
        }, throttleTimeoutMillis, TimeUnit.MILLISECONDS)
    }
}
