/*
 * Supplies Koin with an AnalyticRepository by resolving AnalyticApi from the requesting scope and
 * handing it to provideAnalyticRepository.
 */
package tv.mola.app.core.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tv.mola.app.core.retrofit.AnalyticApi
import tv.mola.app.core.retrofit.AnalyticRepository

internal object AnalyticRepositoryDefinition :
    Function2<Scope, ParametersHolder, AnalyticRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AnalyticRepository {
        // Koin runs this whenever it creates the binding, so AnalyticApi must be resolvable by
        // then.
        return provideAnalyticRepository(
            scope.get<AnalyticApi>(),
        )
    }
}
