/*
 * Builds GameScreenViewModel from two repositories resolved out of the Koin scope.
 */
package tv.mola.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tv.mola.app.core.retrofit.GamesRepository
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.viewmodel.GameScreenViewModel

internal object GameScreenViewModelCreator :
    Function2<Scope, ParametersHolder, GameScreenViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): GameScreenViewModel {
        // HomeRepository is resolved before GamesRepository, so a missing HomeRepository
        // definition fails first; neither lookup takes a qualifier, and params is unused.
        return GameScreenViewModel(
            homeRepository = scope.get(HomeRepository::class, qualifier = null, parameters = null),
            gamesRepository = scope.get(GamesRepository::class, qualifier = null, parameters = null)
        )
    }
}
