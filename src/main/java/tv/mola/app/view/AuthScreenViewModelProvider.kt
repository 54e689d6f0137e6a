/*
 * Acts as a zero-argument function that obtains AuthScreenViewModel through Koin's getViewModel
 * for the stored owner, so the instance belongs to that owner's ViewModelStore.
 */
package tv.mola.app.view

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import tv.mola.app.viewmodel.AuthScreenViewModel

// Obtains the AuthScreenViewModel from the owner's view model store through Koin
class AuthScreenViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<AuthScreenViewModel>(0), Function0<AuthScreenViewModel> {
    /**
     * The qualifier and parameter factory are passed on unchanged, and either of them may be null.
     */
    override fun invoke(): AuthScreenViewModel = owner.getViewModel(
        qualifier, AuthScreenViewModel::class, parameters
    )
}
