/*
 * Obtains the RegisterScreenViewModel through Koin for the given view model store owner, which
 * ties the instance to that owner's store.
 */
package tv.mola.app.view

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import tv.mola.app.viewmodel.RegisterScreenViewModel

private class RegisterScreenViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<RegisterScreenViewModel> {
    /**
     * The qualifier and the parameter supplier are passed through unchanged and may be null.
     */
    override fun invoke(): RegisterScreenViewModel = owner.getViewModel(qualifier, RegisterScreenViewModel::class, parameters)
}
