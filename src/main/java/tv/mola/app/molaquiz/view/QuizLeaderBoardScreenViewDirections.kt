/*
 * Offers the leaderboard screen's only outgoing action, to the prize screen, as NavDirections with
 * no arguments.
 */
package tv.mola.app.molaquiz.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tv.mola.app.molaquiz.R

class QuizLeaderBoardScreenViewDirections private constructor() {
  companion object {
    public fun actionQuizLeaderboarViewToQuizGetPrize(): NavDirections =
        ActionOnlyNavDirections(R.id.action_quizLeaderboarView_to_QuizGetPrize)
  }
}
