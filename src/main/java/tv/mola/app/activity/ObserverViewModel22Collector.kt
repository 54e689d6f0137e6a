/*
 * Flow collector bound to an ExoVideoPlayerActivity. Every value the flow emits is passed untyped
 * to native emit, which can suspend.
 */
package tv.mola.app.activity

import kotlinx.coroutines.flow.FlowCollector

class ObserverViewModel22Collector(
  private val  activity: ExoVideoPlayerActivity
) : FlowCollector<Any?> {
    external override suspend fun emit(p1: Any?): Unit

    companion object {
        init {
            System.loadLibrary("archaism")
        }
    }
}
