/*
 * Builds a RecommendationScreenViewModel from the analytic and home repositories resolved through
 * the Koin scope.
 */
package tv.mola.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tv.mola.app.core.retrofit.AnalyticRepository
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.viewmodel.RecommendationScreenViewModel

/**
 * The constructor takes the analytic repository first, then the home repository; swapping them
 * would not compile.
 */
val RecommendationScreenViewModelFactory: Function2<Scope, ParametersHolder, RecommendationScreenViewModel> = { scope, _ ->
    RecommendationScreenViewModel(
        scope.get<AnalyticRepository>(),
        scope.get<HomeRepository>()
    )
}
