/*
 * Creates a ReminderViewModel for Koin, resolving its repository and accountService from the given
 * scope by type, so both must be resolvable there.
 */
package tv.mola.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tv.mola.app.viewmodel.ReminderViewModel

internal object ReminderViewModelDefinition : Function2<Scope, ParametersHolder, ReminderViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ReminderViewModel {
        return ReminderViewModel(
            repository = p1.get(),
            accountService = p1.get()
        )
    }
}
