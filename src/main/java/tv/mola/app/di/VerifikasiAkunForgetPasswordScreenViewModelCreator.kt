/*
 * Builds VerifikasiAkunForgetPasswordScreenViewModel for Koin, wiring in one AccountRepository
 * resolved from the scope.
 */
package tv.mola.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tv.mola.app.core.retrofit.AccountRepository
import tv.mola.app.viewmodel.VerifikasiAkunForgetPasswordScreenViewModel

internal object VerifikasiAkunForgetPasswordScreenViewModelCreator :
    Function2<Scope, ParametersHolder, VerifikasiAkunForgetPasswordScreenViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): VerifikasiAkunForgetPasswordScreenViewModel {
        // The lookup is by class only, without qualifier or parameters, and the passed params are
        // ignored, so a missing definition makes creation fail.
        return VerifikasiAkunForgetPasswordScreenViewModel(repository = scope.get(AccountRepository::class, qualifier = null, parameters = null))
    }
}
