/*
 * Builds an ExoVideoDataViewModel, passing the HomeRepository and AppParamService from the Koin
 * scope in constructor order.
 */
package tv.mola.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.core.service.AppParamService
import tv.mola.app.viewmodel.ExoVideoDataViewModel

/**
 * Any parameters given at injection are ignored.
 */
val ExoVideoDataViewModelFactory: Function2<Scope, ParametersHolder, ExoVideoDataViewModel> = { scope, _ ->
    ExoVideoDataViewModel(
        scope.get<HomeRepository>(), scope.get<AppParamService>()
    )
}
