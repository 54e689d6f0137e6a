/*
 * Zero-argument action that moves the recommendation screen to the watchlist screen through the
 * Navigation component.
 */
package tv.mola.app.view

import androidx.navigation.fragment.findNavController
import kotlin.jvm.internal.Lambda

internal class NavigateToMyWatchlistAction(private val view: RecommendationScreenView) :
  Lambda<Unit>(0), () -> Unit {
  override fun invoke() {
    val action =
      RecommendationScreenViewDirections.actionRecommendationScreenViewToMyWatchlistScreenView()
    // findNavController throws when the fragment has no NavController, so run this only while the
    // screen is hosted.
    view.findNavController().navigate(action)
  }
}
