/*
 * Handles back presses on the leaderboard screen by finishing the host activity, which must be a
 * MainActivity or the cast throws.
 */
package tv.mola.app.molaquiz.view

import androidx.activity.OnBackPressedCallback
import tv.mola.app.molaquiz.activity.MainActivity

internal class QuizLeaderBoardBackCallback(
  private val `screen`: QuizLeaderBoardScreenView
) : OnBackPressedCallback(true) {
  public override fun handleOnBackPressed() {
    (screen.requireActivity() as MainActivity).finish()
  }
}
