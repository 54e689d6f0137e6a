/*
 * Builds TabInboxScreenViewModel from the Android Application and a HomeRepository taken from the
 * Koin scope.
 */
package tv.mola.app.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.viewmodel.TabInboxScreenViewModel

internal object TabInboxScreenViewModelCreator : Function2<Scope, ParametersHolder, TabInboxScreenViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): TabInboxScreenViewModel {
        // The Application is fetched first and needs Koin started with an Android context; params
        // is not used.
        return TabInboxScreenViewModel(app = scope.androidApplication(),
                                       repository = scope.get(HomeRepository::class, qualifier = null, parameters = null))
    }
}
