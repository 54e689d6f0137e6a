/*
 * Function reference bound to the view that also targets setResultHBOError with the same signature
 * as PlayVideoHboErrorReference, usable as a (String, Int) -> Unit.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package tv.mola.app.view

import kotlin.jvm.internal.FunctionReferenceImpl

internal class PlayVideoHboErrorRetryReference(private val view: RecommendationScreenView) :
  FunctionReferenceImpl(
    2,
    view,
    RecommendationScreenView::class.java,
    "setResultHBOError",
    "setResultHBOError(Ljava/lang/String;I)V",
    0,
  ),
  Function2<String, Int, Unit> {
  /**
   * Calls the view's error handler with both arguments as given.
   */
  override fun invoke(p0: String, p1: Int) {
    view.setResultHBOError(p0, p1)
  }
}
