/*
 * Navigation helper for the prize screen. It wraps the thank-you action ID in an
 * ActionOnlyNavDirections, which carries no arguments.
 */
package tv.mola.app.molaquiz.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tv.mola.app.molaquiz.R

class QuizGetPrizeScreenViewDirections private constructor() {
  companion object {
    fun actionQuizGetPrizeScreenViewToQuizThankYouScreenView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_quizGetPrizeScreenView_to_quizThankYouScreenView)
  }
}
