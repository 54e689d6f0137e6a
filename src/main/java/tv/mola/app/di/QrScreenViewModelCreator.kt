/*
 * Creates QrScreenViewModel with the Android Application and an AccountRepository, both taken from
 * the Koin scope.
 */
package tv.mola.app.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tv.mola.app.core.retrofit.AccountRepository
import tv.mola.app.viewmodel.QrScreenViewModel

internal object QrScreenViewModelCreator : Function2<Scope, ParametersHolder, QrScreenViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): QrScreenViewModel {
        // The Application lookup runs first and needs Koin started with an Android context; params
        // is never read.
        return QrScreenViewModel(
            app = scope.androidApplication(),
            accountRepository = scope.get(AccountRepository::class, qualifier = null, parameters = null))
    }
}
