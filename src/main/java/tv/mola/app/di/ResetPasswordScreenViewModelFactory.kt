/*
 * Creates a ResetPasswordScreenViewModel whose single dependency, the AccountRepository, is
 * fetched from the Koin scope; injection parameters are ignored.
 */
package tv.mola.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tv.mola.app.core.retrofit.AccountRepository
import tv.mola.app.viewmodel.ResetPasswordScreenViewModel

val ResetPasswordScreenViewModelFactory: Function2<Scope, ParametersHolder, ResetPasswordScreenViewModel> = { scope, _ ->
    ResetPasswordScreenViewModel(
        scope.get<AccountRepository>()
    )
}
