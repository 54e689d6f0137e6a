/*
 * Supplies Koin with a TrackingRepository by resolving TrackingApi from the requesting scope and
 * handing it to provideTrackingRepository.
 */
package tv.mola.app.core.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tv.mola.app.core.retrofit.TrackingApi
import tv.mola.app.core.retrofit.TrackingRepository

internal object TrackingRepositoryDefinition :
    Function2<Scope, ParametersHolder, TrackingRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TrackingRepository {
        // Koin runs this whenever it creates the binding, so TrackingApi must be resolvable by
        // then.
        return provideTrackingRepository(
            scope.get<TrackingApi>(),
        )
    }
}
