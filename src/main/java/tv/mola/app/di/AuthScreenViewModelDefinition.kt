/*
 * Builds an AuthScreenViewModel for Koin, resolving both repository arguments from the given scope
 * by their declared constructor types on each invocation.
 */
package tv.mola.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tv.mola.app.viewmodel.AuthScreenViewModel

internal object AuthScreenViewModelDefinition : Function2<Scope, ParametersHolder, AuthScreenViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AuthScreenViewModel {
        return AuthScreenViewModel(
            repository = p1.get(),
            homeRepository = p1.get()
        )
    }
}
