/*
 * Supplies Koin with an AlrezRepository by resolving AlrezApi from the requesting scope and
 * handing it to provideAlrezRepository.
 */
package tv.mola.app.core.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tv.mola.app.core.retrofit.AlrezApi
import tv.mola.app.core.retrofit.AlrezRepository

internal object AlrezRepositoryDefinition : Function2<Scope, ParametersHolder, AlrezRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AlrezRepository {
        // Koin runs this whenever it creates the binding, so AlrezApi must be resolvable by then.
        return provideAlrezRepository(
            scope.get<AlrezApi>(),
        )
    }
}
