/*
 * Supplies Koin with a SalesforceRepository by resolving SalesforceApi from the requesting scope
 * and handing it to provideSalesforceRepository.
 */
package tv.mola.app.core.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tv.mola.app.core.retrofit.SalesforceApi
import tv.mola.app.core.retrofit.SalesforceRepository

internal object SalesforceRepositoryDefinition :
    Function2<Scope, ParametersHolder, SalesforceRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SalesforceRepository {
        // Koin runs this whenever it creates the binding, so SalesforceApi must be resolvable by
        // then.
        return provideSalesforceRepository(
            scope.get<SalesforceApi>(),
        )
    }
}
