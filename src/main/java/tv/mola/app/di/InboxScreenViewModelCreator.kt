/*
 * Creates InboxScreenViewModel for Koin, giving it the unqualified HomeRepository from the current
 * scope.
 */
package tv.mola.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.viewmodel.InboxScreenViewModel

internal object InboxScreenViewModelCreator : Function2<Scope, ParametersHolder, InboxScreenViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): InboxScreenViewModel {
        // The ParametersHolder is ignored; only the scope feeds construction.
        return InboxScreenViewModel(repository = scope.get(HomeRepository::class, qualifier = null, parameters = null))
    }
}
