/*
 * Declares a two-argument suspend lambda bound to an ExoVideoPlayerActivity, with create, invoke
 * and invokeSuspend all running in native code. A caller starts it through invoke with a
 * CoroutineScope and a continuation. The file suppressions let it extend the internal
 * SuspendLambda base and cast the completion.
 */
@file:Suppress("CANNOT_OVERRIDE_INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package tv.mola.app.activity

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class `ExoVideoPlayerActivity$countdownReadyFastBackward$2`(
    activity: ExoVideoPlayerActivity,
    completion: Continuation<in `ExoVideoPlayerActivity$countdownReadyFastBackward$2`>?
) : SuspendLambda(2, completion as Continuation<Any?>?),
    Function2<Any?, Any?, Any?> {
    /**
     * Starts at 0 for each new instance and is a plain mutable field.
     */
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
