/*
 * Builds MyWatchlistScreenViewModel for Koin with a single scope lookup.
 */
package tv.mola.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.viewmodel.MyWatchlistScreenViewModel

internal object MyWatchlistScreenViewModelCreator :
    Function2<Scope, ParametersHolder, MyWatchlistScreenViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): MyWatchlistScreenViewModel {
        // The HomeRepository is handed in under the constructor name movieRepository; no qualifier
        // is used and params is ignored.
        return MyWatchlistScreenViewModel(
            movieRepository = scope.get(HomeRepository::class, qualifier = null, parameters = null)
        )
    }
}
