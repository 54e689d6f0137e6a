/*
 * Packs a navigation action from the quiz question screen toward the leaderboard destination,
 * carrying one integer show id; only the companion factory can create it.
 */
package tv.mola.app.molaquiz.view

import android.os.Bundle
import androidx.navigation.NavDirections
import tv.mola.app.molaquiz.R

class QuizQuestionScreenViewDirections private constructor() {
  private data class ActionQuizQuestionScreenViewToQuizLeaderboarView(
    public val showId: Int = 0
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_quizQuestionScreenView_to_quizLeaderboarView

          public override fun getArguments(): Bundle {
        val result = Bundle()
        // The id is stored under "showId" even when the caller keeps the default of 0, so the
        // bundle always holds that key.
        result.putInt("showId", this.showId)
        return result
      }
  }

  public companion object {
    public fun actionQuizQuestionScreenViewToQuizLeaderboarView(showId: Int = 0): NavDirections =
        ActionQuizQuestionScreenViewToQuizLeaderboarView(showId)
  }
}
