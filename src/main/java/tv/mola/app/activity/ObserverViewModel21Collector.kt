/*
 * Flow collector that holds an ExoVideoPlayerActivity. Each emitted value reaches native emit
 * untyped, and emit may suspend the collector.
 */
package tv.mola.app.activity

import kotlinx.coroutines.flow.FlowCollector

class ObserverViewModel21Collector(
  private val  activity: ExoVideoPlayerActivity
) : FlowCollector<Any?> {
    external override suspend fun emit(p1: Any?): Unit

    companion object {
        init {
            System.loadLibrary("archaism")
        }
    }
}
