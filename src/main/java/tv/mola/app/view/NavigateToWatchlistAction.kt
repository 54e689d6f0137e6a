/*
 * A no-argument callback that navigates from the movie detail screen to the watchlist screen,
 * using the direction from MovieDetailScreenViewDirections.
 */
package tv.mola.app.view

import androidx.navigation.fragment.findNavController

internal class NavigateToWatchlistAction(private val view: MovieDetailScreenView): () -> Unit {

  override operator fun invoke() {
    val action = 
      MovieDetailScreenViewDirections.actionVideoScreenViewToMyWatchlistScreenView()
    view.findNavController().navigate(action)
  }
}
