/*
 * Supplies UpdatePasswordScreenViewModel to Koin with the unqualified AccountRepository from the
 * scope.
 */
package tv.mola.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tv.mola.app.core.retrofit.AccountRepository
import tv.mola.app.viewmodel.UpdatePasswordScreenViewModel

internal object UpdatePasswordScreenViewModelCreator :
    Function2<Scope, ParametersHolder, UpdatePasswordScreenViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): UpdatePasswordScreenViewModel {
        // The ParametersHolder is never read, so every instance gets its repository from the scope
        // alone.
        return UpdatePasswordScreenViewModel(repository = scope.get(AccountRepository::class, qualifier = null, parameters = null))
    }
}
