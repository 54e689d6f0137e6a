/*
 * Builds the navigation requests that leave the quiz home screen, where each companion factory
 * returns a NavDirections pairing one action id with the Bundle its destination reads. Actions
 * without arguments use ActionOnlyNavDirections. The rules, question and leaderboard actions use
 * private data classes whose getArguments builds a fresh Bundle on every call.
 */
package tv.mola.app.molaquiz.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import tv.mola.app.molaquiz.R
import tv.mola.app.molaquiz.model.QuizRuleModel

/**
 * The private constructor allows no instances, so callers go only through the companion factories.
 */
class QuizHomeScreenViewDirections private constructor() {
  private data class ActionQuizHomeScreenViewToQuizRuleScreenView(
    val rules: QuizRuleModel? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_quizHomeScreenView_to_quizRuleScreenView

    @SuppressLint("WrongConstant")
      override fun getArguments(): Bundle {
        val result = Bundle()
        // The argument type is checked at runtime, Parcelable first and then Serializable; if
        // QuizRuleModel were neither, the Bundle would stay empty. A null rules is still written
        // under the "rules" key.
        if (Parcelable::class.java.isAssignableFrom(QuizRuleModel::class.java)) {
          result.putParcelable("rules", this.rules as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(QuizRuleModel::class.java)) {
          result.putSerializable("rules", this.rules as Serializable?)
        }
        return result
      }
  }

  private data class ActionQuizHomeScreenViewToQuizQuestionScreenView(
    val showId: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_quizHomeScreenView_to_quizQuestionScreenView

    @SuppressLint("WrongConstant")
      override fun getArguments(): Bundle {
        val result = Bundle()
        // showId is always written, so the destination reads 0 when the caller passed no id.
        result.putInt("showId", this.showId)
        return result
      }
  }

  private data class ActionQuizHomeScreenViewToQuizLeaderboarView(
    val showId: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_quizHomeScreenView_to_quizLeaderboarView

    @SuppressLint("WrongConstant")
      override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("showId", this.showId)
        return result
      }
  }

  companion object {
    /**
     * Carries only the action id, so the destination receives no arguments.
     */
    public fun actionQuizHomeScreenViewToGettingStartedNameScreenView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_quizHomeScreenView_to_gettingStartedNameScreenView)

    public fun
        actionQuizHomeScreenViewToGettingStartedPhoneScreenView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_quizHomeScreenView_to_gettingStartedPhoneScreenView)

    public fun actionQuizHomeScreenViewToQuizRuleScreenView(rules: QuizRuleModel? = null):
        NavDirections = ActionQuizHomeScreenViewToQuizRuleScreenView(rules)

    public fun actionQuizHomeScreenViewToQuizQuestionScreenView(showId: Int = 0): NavDirections =
        ActionQuizHomeScreenViewToQuizQuestionScreenView(showId)

    public fun actionQuizHomeScreenViewToQuizLeaderboarView(showId: Int = 0): NavDirections =
        ActionQuizHomeScreenViewToQuizLeaderboarView(showId)
  }
}
