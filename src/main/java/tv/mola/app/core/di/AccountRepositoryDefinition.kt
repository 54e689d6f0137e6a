/*
 * Supplies Koin with an AccountRepository by resolving AccountApi and SharedPrefService from the
 * requesting scope and passing them to provideAccountRepository.
 */
package tv.mola.app.core.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tv.mola.app.core.retrofit.AccountApi
import tv.mola.app.core.retrofit.AccountRepository
import tv.mola.app.core.service.SharedPrefService

internal object AccountRepositoryDefinition : Function2<Scope, ParametersHolder, AccountRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AccountRepository {
        // Arguments are matched by position, so their order must follow provideAccountRepository's
        // parameters.
        return provideAccountRepository(
            scope.get<AccountApi>(),
            scope.get<SharedPrefService>(),
        )
    }
}
