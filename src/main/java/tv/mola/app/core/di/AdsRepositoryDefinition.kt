/*
 * Supplies Koin with an AdsRepository by resolving AdsApi from the requesting scope and handing it
 * to provideAdsRepository.
 */
package tv.mola.app.core.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tv.mola.app.core.retrofit.AdsApi
import tv.mola.app.core.retrofit.AdsRepository

internal object AdsRepositoryDefinition : Function2<Scope, ParametersHolder, AdsRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AdsRepository {
        // Koin runs this whenever it creates the binding, so AdsApi must be resolvable by then.
        return provideAdsRepository(
            scope.get<AdsApi>(),
        )
    }
}
