/*
 * Exposes the leaderboard binding's bind call as a function object of type (View) ->
 * QuizLeaderBoardScreenBinding, so it can be passed wherever such a one-argument function is
 * expected.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package tv.mola.app.molaquiz.view

import android.view.View
import kotlin.jvm.internal.FunctionReferenceImpl
import tv.mola.app.molaquiz.databinding.QuizLeaderBoardScreenBinding

/**
 * Function reference to QuizLeaderBoardScreenBinding.bind, turning a View into its binding.
 */
internal object QuizLeaderBoardBindFunction : FunctionReferenceImpl(1,
    QuizLeaderBoardScreenBinding::class.java, "bind",
    "bind(Landroid/view/View;)Ltv/mola/app/molaquiz/databinding/QuizLeaderBoardScreenBinding;", 0),
    (View) -> QuizLeaderBoardScreenBinding
    {
  override fun invoke(p1: View): QuizLeaderBoardScreenBinding = QuizLeaderBoardScreenBinding.bind(p1)
}
