/*
 * Creates an OrderHistoryViewModel backed by the HomeRepository from the Koin scope, ignoring any
 * parameters given at injection.
 */
package tv.mola.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.viewmodel.OrderHistoryViewModel

val OrderHistoryViewModelFactory: Function2<Scope, ParametersHolder, OrderHistoryViewModel> = { scope, _ ->
    OrderHistoryViewModel(
        scope.get<HomeRepository>()
    )
}
