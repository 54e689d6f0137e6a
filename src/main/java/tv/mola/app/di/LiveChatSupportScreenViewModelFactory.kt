/*
 * Creates a LiveChatSupportScreenViewModel whose only dependency, the SalesforceRepository, is
 * looked up in the Koin scope; injection parameters are unused.
 */
package tv.mola.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tv.mola.app.core.retrofit.SalesforceRepository
import tv.mola.app.viewmodel.LiveChatSupportScreenViewModel

val LiveChatSupportScreenViewModelFactory: Function2<Scope, ParametersHolder, LiveChatSupportScreenViewModel> = { scope, _ ->
    LiveChatSupportScreenViewModel(
        scope.get<SalesforceRepository>()
    )
}
