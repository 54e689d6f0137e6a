/*
 * Obtains GenericWebViewScreenViewModel through Koin, using the optional qualifier and parameters.
 * The instance is held in the given owner's ViewModelStore, so repeated calls for the same owner
 * return the same view model.
 */
package tv.mola.app.view

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import tv.mola.app.viewmodel.GenericWebViewScreenViewModel

internal class GenericWebViewViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) :
    Function0<GenericWebViewScreenViewModel> {
    /**
     * The lifetime of the result follows the owner's ViewModelStore, unlike the services, which
     * are looked up from a Koin scope.
     */
    override fun invoke(): GenericWebViewScreenViewModel {
        return owner.getViewModel(
            qualifier = qualifier,
            clazz = GenericWebViewScreenViewModel::class.java.kotlin,
            parameters = parameters,
        )
    }
}
