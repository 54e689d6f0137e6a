/*
 * Describes a suspend lambda of arity two that captures only its ExoVideoPlayerActivity and a
 * resume label, leaving create, invoke and invokeSuspend to native code. Coroutine code reaches it
 * through the Function2 invoke, passing a scope and a continuation. The suppressions cover
 * extending the internal SuspendLambda base and the unchecked completion cast.
 */
@file:Suppress("CANNOT_OVERRIDE_INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package tv.mola.app.activity

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class `ExoVideoPlayerActivity$countdownReadyFastBackwardController$2$1`(
    activity: ExoVideoPlayerActivity,
    completion: Continuation<in `ExoVideoPlayerActivity$countdownReadyFastBackwardController$2$1`>?
) : SuspendLambda(2, completion as Continuation<Any?>?),
    Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0
    @JvmField
    val `this$0`: ExoVideoPlayerActivity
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
