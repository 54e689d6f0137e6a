/*
 * Builds a LeagueMatchScreenViewModel from the Android application plus the HomeRepository and
 * SharedPrefService resolved through Koin.
 */
package tv.mola.app.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.viewmodel.LeagueMatchScreenViewModel

/**
 * androidApplication() throws unless Koin was started with an Android context.
 */
val LeagueMatchScreenViewModelFactory: Function2<Scope, ParametersHolder, LeagueMatchScreenViewModel> = { scope, _ ->
    LeagueMatchScreenViewModel(
        scope.androidApplication(), scope.get<HomeRepository>(), scope.get<SharedPrefService>()
    )
}
