/*
 * Fetches ReminderViewModel through Koin's getSharedViewModel, which scopes it to the fragment's
 * host activity, so fragments in the same activity share one instance. The qualifier and parameter
 * factory are passed through unchanged.
 */
package tv.mola.app.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import tv.mola.app.viewmodel.ReminderViewModel

private class ReminderViewModelProvider(private val fragment: Fragment,
                                        private val qualifier: Qualifier?,
                                        private val function: (() -> ParametersHolder)?) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return fragment.getSharedViewModel(
            qualifier,
            ReminderViewModel::class,
            function
        )
    }
}
