/*
 * Creates a LoginScreenViewModel for Koin, pulling repository and homeRepository from the scope;
 * each get resolves by that parameter's type, so both must have definitions.
 */
package tv.mola.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tv.mola.app.viewmodel.LoginScreenViewModel

internal object LoginScreenViewModelDefinition : Function2<Scope, ParametersHolder, LoginScreenViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): LoginScreenViewModel {
        return LoginScreenViewModel(
            repository = p1.get(),
            homeRepository = p1.get(),
        )
    }
}
