/*
 * Bound function reference declared on ExoVideoPlayerActivity that accepts an android.util.Pair of
 * any types. StringLookup supplies its name and signature, and invoke runs natively.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package tv.mola.app.activity

import strings.StringLookup
import android.util.Pair
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 matches the single Pair argument; the receiver may be null.
 */
internal class ObserverViewModel13Reference(
  receiver: Any?
) : FunctionReferenceImpl(
  1, 
  receiver, 
  ExoVideoPlayerActivity::class.java, 
  StringLookup.get("72"), 
  StringLookup.get("73"), 
  0
), Function1<Pair<*, *>, Unit> {
    external override fun invoke(p1: Pair<*, *>): Unit

    companion object {
        init {
            System.loadLibrary("archaism")
        }
    }
}
