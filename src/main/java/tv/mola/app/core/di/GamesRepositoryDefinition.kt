/*
 * Supplies Koin with a GamesRepository by resolving GamesApi and SharedPrefService from the
 * requesting scope and passing them to provideGamesRepository.
 */
package tv.mola.app.core.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tv.mola.app.core.retrofit.GamesApi
import tv.mola.app.core.retrofit.GamesRepository
import tv.mola.app.core.service.SharedPrefService

internal object GamesRepositoryDefinition : Function2<Scope, ParametersHolder, GamesRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GamesRepository {
        // Arguments are matched by position, so their order must follow provideGamesRepository's
        // parameters.
        return provideGamesRepository(
            scope.get<GamesApi>(),
            scope.get<SharedPrefService>(),
        )
    }
}
