/*
 * Assembles a MovieDetailViewModel from seven dependencies resolved in the Koin scope: four
 * retrofit repositories, the WebSocket live chat repository and two services.
 */
package tv.mola.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tv.mola.app.core.retrofit.AccountRepository
import tv.mola.app.core.retrofit.AdsRepository
import tv.mola.app.core.retrofit.AnalyticRepository
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.core.scarlet.WsLiveChatRepository
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.viewmodel.MovieDetailViewModel

/**
 * Arguments are positional, so their order must match the constructor; any missing definition
 * makes scope.get throw when the view model is requested.
 */
val MovieDetailViewModelFactory: Function2<Scope, ParametersHolder, MovieDetailViewModel> = { scope, _ ->
    MovieDetailViewModel(
        scope.get<HomeRepository>(), scope.get<AccountRepository>(),
        scope.get<AdsRepository>(), scope.get<AnalyticRepository>(),
        scope.get<WsLiveChatRepository>(), scope.get<AppParamService>(),
        scope.get<SharedPrefService>()
    )
}
