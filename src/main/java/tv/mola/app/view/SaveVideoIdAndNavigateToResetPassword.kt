/*
 * Stores the current video id in shared preferences, then navigates to the reset password screen.
 */
package tv.mola.app.view

import androidx.navigation.fragment.findNavController
import tv.mola.app.R

internal class SaveVideoIdAndNavigateToResetPassword(private val view: MovieDetailScreenView): () -> Unit {

  override operator fun invoke() {
    // Runs before navigation, so the id is already stored when the reset password screen opens.
    view.sharedPrefService.saveLastVideoId(view.videoId)
    val navController = 
      view.findNavController()
      navController.navigate(R.id.action_videoScreenView_to_resetPasswordScreenView)
  }
}
