/*
 * Collects image URLs from a flow and shows each one in the movie detail screen's ads banner.
 */
package tv.mola.app.view

import kotlinx.coroutines.flow.FlowCollector
import tv.mola.app.core.utils.loadImageWithoutPlaceholder
import tv.mola.app.core.utils.show

class AdsBannerCollector(
  private val view: MovieDetailScreenView
): FlowCollector<String> {

  override suspend fun emit(value: String) {
    // Blank values leave the banner untouched.
    if(value != null && !value.isNullOrBlank()) {
      view.requireContext().loadImageWithoutPlaceholder(value, view.binding.adsBanner)
      view.binding.adsBanner.show()
    }
  }
}
