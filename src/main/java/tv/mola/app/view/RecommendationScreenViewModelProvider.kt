/*
 * Gives callers a () -> ViewModel that resolves RecommendationScreenViewModel for the owner
 * through Koin's getViewModel.
 */
package tv.mola.app.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import tv.mola.app.viewmodel.RecommendationScreenViewModel

internal class RecommendationScreenViewModelProvider(
  private val owner: ViewModelStoreOwner,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?,
) : Lambda<ViewModel>(0), () -> ViewModel {
  /**
   * The optional qualifier and parameter supplier pass through unchanged, and the owner's
   * ViewModelStore keeps the instance for reuse across calls.
   */
  override fun invoke(): ViewModel =
    owner.getViewModel(qualifier, RecommendationScreenViewModel::class, parameters)
}
