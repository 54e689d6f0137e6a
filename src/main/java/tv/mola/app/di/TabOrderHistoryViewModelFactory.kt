/*
 * Constructs a TabOrderHistoryViewModel with no dependencies; the Koin scope and injection
 * parameters are ignored.
 */
package tv.mola.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tv.mola.app.viewmodel.TabOrderHistoryViewModel

val TabOrderHistoryViewModelFactory: Function2<Scope, ParametersHolder, TabOrderHistoryViewModel> = { _, _ ->
    TabOrderHistoryViewModel()
}
