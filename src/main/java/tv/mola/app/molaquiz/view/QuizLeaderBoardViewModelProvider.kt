/*
 * Resolves QuizLeaderBoardViewModel through Koin when invoked, scoped to the given
 * ViewModelStoreOwner, so repeated calls return the same instance while that owner's store lives.
 * The qualifier and the parameter function are passed on unchanged, and either may be null.
 */
package tv.mola.app.molaquiz.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import tv.mola.app.molaquiz.viewmodel.QuizLeaderBoardViewModel

internal class QuizLeaderBoardViewModelProvider(
  private val owner: ViewModelStoreOwner,
  private val qualifier: Qualifier?,
  private val function: Function0<ParametersHolder>?
) : Lambda<ViewModel>(0), Function0<ViewModel> {
  public override fun invoke(): ViewModel = owner.getViewModel(qualifier,
      QuizLeaderBoardViewModel::class, function)
}
