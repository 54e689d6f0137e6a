/*
 * Obtains a MediaPlayerViewModel for the given ViewModelStoreOwner through Koin's getViewModel,
 * passing the qualifier and parameters. The result is typed only as ViewModel, so callers must
 * cast it.
 */
package tv.mola.app.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import tv.mola.app.viewmodel.MediaPlayerViewModel

class MediaPlayerViewModelLookup(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel =
        owner.getViewModel(
            qualifier,
            MediaPlayerViewModel::class,
            parameters
        )
}
