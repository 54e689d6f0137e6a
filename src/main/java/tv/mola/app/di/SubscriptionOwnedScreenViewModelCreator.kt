/*
 * Creates SubscriptionOwnedScreenViewModel with no constructor arguments, ignoring both the Koin
 * scope and the parameters it receives to fit the definition shape.
 */
package tv.mola.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tv.mola.app.viewmodel.SubscriptionOwnedScreenViewModel

internal object SubscriptionOwnedScreenViewModelCreator :
    Function2<Scope, ParametersHolder, SubscriptionOwnedScreenViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SubscriptionOwnedScreenViewModel {
        return SubscriptionOwnedScreenViewModel()
    }
}
