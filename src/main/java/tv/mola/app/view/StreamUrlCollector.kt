/*
 * Collects stream URLs from a flow and passes each one to the tracking service.
 */
package tv.mola.app.view

import kotlinx.coroutines.flow.FlowCollector

class StreamUrlCollector(
  private val view: MovieDetailScreenView
): FlowCollector<String> {

  override suspend fun emit(value: String) {
    view.trackingService.updateStreamUrl(value)
  }
}
