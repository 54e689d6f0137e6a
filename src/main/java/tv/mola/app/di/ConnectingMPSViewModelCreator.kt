/*
 * Builds ConnectingMPSViewModel from the Koin scope, passing the Android Application and an
 * AccountRepository; the caller's parameters are never read.
 */
package tv.mola.app.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tv.mola.app.core.retrofit.AccountRepository
import tv.mola.app.viewmodel.ConnectingMPSViewModel

internal object ConnectingMPSViewModelCreator : Function2<Scope, ParametersHolder, ConnectingMPSViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ConnectingMPSViewModel {
        // androidApplication() needs Koin to be started with an Android context, otherwise
        // creation fails before the repository is looked up.
        return ConnectingMPSViewModel(app = scope.androidApplication(),
                                      accountRepository = scope.get(AccountRepository::class, qualifier = null, parameters = null))
    }
}
