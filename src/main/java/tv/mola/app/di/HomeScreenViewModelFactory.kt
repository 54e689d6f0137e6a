/*
 * Looks up the HomeRepository and SharedPrefService in the Koin scope and passes them, in that
 * order, to a new HomeScreenViewModel.
 */
package tv.mola.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.viewmodel.HomeScreenViewModel

val HomeScreenViewModelFactory: Function2<Scope, ParametersHolder, HomeScreenViewModel> = { scope, _ ->
    HomeScreenViewModel(
        scope.get<HomeRepository>(), scope.get<SharedPrefService>()
    )
}
