/*
 * Creates VerifikasiAkunRegisterScreenViewModel for Koin with an AccountRepository taken from the
 * scope.
 */
package tv.mola.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tv.mola.app.core.retrofit.AccountRepository
import tv.mola.app.viewmodel.VerifikasiAkunRegisterScreenViewModel

internal object VerifikasiAkunRegisterScreenViewModelCreator :
    Function2<Scope, ParametersHolder, VerifikasiAkunRegisterScreenViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): VerifikasiAkunRegisterScreenViewModel {
        // Only the unqualified AccountRepository definition can satisfy this lookup; params is
        // ignored, so callers cannot pass a repository in.
        return VerifikasiAkunRegisterScreenViewModel(repository = scope.get(AccountRepository::class, qualifier = null, parameters = null))
    }
}
