/*
 * Supplies DetailInboxScreenViewModel to Koin, wiring in the HomeRepository registered without a
 * qualifier.
 */
package tv.mola.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.viewmodel.DetailInboxScreenViewModel

internal object DetailInboxScreenViewModelCreator :
    Function2<Scope, ParametersHolder, DetailInboxScreenViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): DetailInboxScreenViewModel {
        // The passed parameters are unused, so callers cannot supply a different repository for
        // one instance.
        return DetailInboxScreenViewModel(repository = scope.get(HomeRepository::class, qualifier = null, parameters = null))
    }
}
