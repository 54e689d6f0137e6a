/*
 * Coroutine body tied to an ExoVideoPlayerActivity, run as a two-argument suspend lambda on a
 * CoroutineScope. create binds a new instance to a continuation and invoke starts it.
 * invokeSuspend runs the native steps, resuming after each suspension.
 */
@file:Suppress("CANNOT_OVERRIDE_INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package tv.mola.app.activity

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

internal class ObserverViewModel24(
  private val  activity: ExoVideoPlayerActivity,
  p2: Continuation<*>?
) : SuspendLambda(
  2, 
  p2 as Continuation<Any?>?
), Function2<CoroutineScope, Continuation<*>, Any?> {
    /**
     * Resume point of invokeSuspend between suspensions; it is 0 until the body first suspends.
     */
    private var label: Int = 0

    external override fun create(p1: Any?, p2: Continuation<*>): Continuation<Unit>

    external override fun invoke(p1: CoroutineScope, p2: Continuation<*>): Any?

    public external override fun invokeSuspend(p1: Result<Any?>): Any?

    companion object {
        init {
            System.loadLibrary("archaism")
        }
    }
}
