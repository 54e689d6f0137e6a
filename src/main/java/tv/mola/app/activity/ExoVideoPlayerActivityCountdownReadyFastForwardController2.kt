/*
 * Declares a suspend lambda over an ExoVideoPlayerActivity whose create, both invoke overloads and
 * invokeSuspend run in native code, keeping only a resume label and the activity as state. The
 * suppressions let it extend the internal SuspendLambda and cast the completion unchecked.
 */
@file:Suppress("CANNOT_OVERRIDE_INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package tv.mola.app.activity

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class `ExoVideoPlayerActivity$countdownReadyFastForwardController$2`(
    activity: ExoVideoPlayerActivity,
    completion: Continuation<in `ExoVideoPlayerActivity$countdownReadyFastForwardController$2`>?
) : SuspendLambda(2, completion as Continuation<Any?>?),
    Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0
    @JvmField
    val `this$0`: ExoVideoPlayerActivity
    /**
     * Under the SuspendLambda contract, given a receiver value and a completion, this returns the
     * continuation to run.
     */
    public external override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>
    public external override fun invoke(scope: Any?, completion: Any?): Any?
    public external operator fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any?
    public external override fun invokeSuspend(result: Result<Any?>): Any?

    init {
        this.`this$0` = activity
    }

    // The native methods are implemented in the "archaism" library.
    companion object {
        init {
            System.loadLibrary("archaism")
        }
    }
}
