/*
 * Creates TabHomeScreenViewModel by resolving five dependencies from the Koin scope: two
 * repositories and three services. Each is looked up by class alone, with no qualifier or
 * parameters, and the caller's ParametersHolder is ignored.
 */
package tv.mola.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tv.mola.app.core.retrofit.AnalyticRepository
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.viewmodel.TabHomeScreenViewModel

internal object TabHomeScreenViewModelCreator :
    Function2<Scope, ParametersHolder, TabHomeScreenViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): TabHomeScreenViewModel {
        // Lookups run top to bottom, so the first dependency without a Koin definition stops
        // construction and the later ones are never resolved.
        return TabHomeScreenViewModel(
            repository = scope.get(HomeRepository::class, qualifier = null, parameters = null),
            analyticRepository = scope.get(AnalyticRepository::class, qualifier = null, parameters = null),
            accountService = scope.get(AccountService::class, qualifier = null, parameters = null),
            appParamService = scope.get(AppParamService::class, qualifier = null, parameters = null),
            sharedPrefService = scope.get(SharedPrefService::class, qualifier = null, parameters = null)
        )
    }
}
