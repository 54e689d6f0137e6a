/*
 * Builds ChatSupportScreenViewModel for Koin, since the object has the definition shape (Scope,
 * ParametersHolder) -> T.
 */
package tv.mola.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tv.mola.app.core.retrofit.SalesforceRepository
import tv.mola.app.viewmodel.ChatSupportScreenViewModel

internal object ChatSupportScreenViewModelCreator :
    Function2<Scope, ParametersHolder, ChatSupportScreenViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ChatSupportScreenViewModel {
        // params is ignored, and the lookup has no qualifier, so only the unqualified
        // SalesforceRepository definition can satisfy it.
        return ChatSupportScreenViewModel(repository = scope.get(SalesforceRepository::class, qualifier = null, parameters = null))
    }
}
