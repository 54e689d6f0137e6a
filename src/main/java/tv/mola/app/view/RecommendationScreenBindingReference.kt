/*
 * Singleton, unbound function reference to the static RecommendationScreenBinding.bind, exposed as
 * a (View) -> RecommendationScreenBinding.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package tv.mola.app.view

import android.view.View
import kotlin.jvm.internal.FunctionReferenceImpl
import tv.mola.app.databinding.RecommendationScreenBinding

internal object RecommendationScreenBindingReference :
  FunctionReferenceImpl(
    1,
    RecommendationScreenBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Ltv/mola/app/databinding/RecommendationScreenBinding;",
    0,
  ),
  Function1<View, RecommendationScreenBinding> {
  /**
   * The view passed in must be the root inflated from the matching layout, or bind cannot find the
   * child views it expects.
   */
  override fun invoke(p0: View): RecommendationScreenBinding = RecommendationScreenBinding.bind(p0)
}
