/*
 * Creates a StandingsFullTableScreenViewModel backed by the HomeRepository looked up in the Koin
 * scope; parameters passed at injection are not used.
 */
package tv.mola.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.viewmodel.StandingsFullTableScreenViewModel

val StandingsFullTableScreenViewModelFactory: Function2<Scope, ParametersHolder, StandingsFullTableScreenViewModel> = { scope, _ ->
    StandingsFullTableScreenViewModel(
        scope.get<HomeRepository>()
    )
}
