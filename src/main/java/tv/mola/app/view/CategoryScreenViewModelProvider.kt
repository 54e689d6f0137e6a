/*
 * When invoked, obtains a CategoryScreenViewModel through Koin for the given ViewModelStoreOwner
 * with the optional qualifier and parameters, and returns it typed as ViewModel. The owner's
 * ViewModelStore keeps the instance, so later calls with the same owner get the stored one.
 */
package tv.mola.app.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import tv.mola.app.viewmodel.CategoryScreenViewModel

private class CategoryScreenViewModelProvider(private val owner: ViewModelStoreOwner,
                                              private val qualifier: Qualifier?,
                                              private val function: (() -> ParametersHolder)?) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return owner.getViewModel(
            qualifier,
            CategoryScreenViewModel::class,
            function
        )
    }
}
