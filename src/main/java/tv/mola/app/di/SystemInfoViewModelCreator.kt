/*
 * Builds SystemInfoViewModel from the Android Application and a SharedPrefService, resolved in
 * that order from the Koin scope.
 */
package tv.mola.app.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.viewmodel.SystemInfoViewModel

internal object SystemInfoViewModelCreator : Function2<Scope, ParametersHolder, SystemInfoViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SystemInfoViewModel {
        // androidApplication() needs an Android context registered with Koin; the service comes
        // from the unqualified definition, and params is unused.
        return SystemInfoViewModel(
            app = scope.androidApplication(),
            sharedPrefService = scope.get(SharedPrefService::class, qualifier = null, parameters = null))
    }
}
