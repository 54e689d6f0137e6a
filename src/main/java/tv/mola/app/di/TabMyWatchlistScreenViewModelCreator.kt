/*
 * Creates TabMyWatchlistScreenViewModel for Koin with a HomeRepository and an AccountService from
 * the scope.
 */
package tv.mola.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.core.service.AccountService
import tv.mola.app.viewmodel.TabMyWatchlistScreenViewModel

internal object TabMyWatchlistScreenViewModelCreator :
    Function2<Scope, ParametersHolder, TabMyWatchlistScreenViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): TabMyWatchlistScreenViewModel {
        // HomeRepository goes in under the name movieRepository and is resolved before
        // AccountService; both lookups are unqualified and params is ignored.
        return TabMyWatchlistScreenViewModel(
            movieRepository = scope.get(HomeRepository::class, qualifier = null, parameters = null),
            accountService = scope.get(AccountService::class, qualifier = null, parameters = null)
        )
    }
}
