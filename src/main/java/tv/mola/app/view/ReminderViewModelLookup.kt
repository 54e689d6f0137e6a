/*
 * Obtains a ReminderViewModel with Koin's getSharedViewModel, so the instance is shared with the
 * fragment's host activity rather than owned by the fragment. The result is typed only as
 * ViewModel, so callers must cast it.
 */
package tv.mola.app.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import tv.mola.app.viewmodel.ReminderViewModel

class ReminderViewModelLookup(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel =
        fragment.getSharedViewModel(
            qualifier,
            ReminderViewModel::class,
            parameters
        )
}
