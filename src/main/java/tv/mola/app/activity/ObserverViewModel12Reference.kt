/*
 * Bound function reference on ExoVideoPlayerActivity that takes a SubtitleModel. Its name and
 * signature strings come from StringLookup, and its native invoke returns Unit.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package tv.mola.app.activity

import strings.StringLookup
import kotlin.jvm.internal.FunctionReferenceImpl
import tv.mola.app.core.model.SubtitleModel

/**
 * The receiver is the bound instance, and arity 1 matches Function1; flags are 0.
 */
internal class ObserverViewModel12Reference(
  receiver: Any?
) : FunctionReferenceImpl(
  1, 
  receiver, 
  ExoVideoPlayerActivity::class.java, 
  StringLookup.get("85"), 
  StringLookup.get("86"), 
  0
), Function1<SubtitleModel, Unit> {
    external override fun invoke(p1: SubtitleModel): Unit

    companion object {
        init {
            System.loadLibrary("archaism")
        }
    }
}
