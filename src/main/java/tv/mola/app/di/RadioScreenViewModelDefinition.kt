/*
 * Koin definition for RadioScreenViewModel that fetches a context and a repository from the
 * supplied scope, matching each by its declared constructor type.
 */
package tv.mola.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tv.mola.app.viewmodel.RadioScreenViewModel

internal object RadioScreenViewModelDefinition : Function2<Scope, ParametersHolder, RadioScreenViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): RadioScreenViewModel {
        return RadioScreenViewModel(
            context = p1.get(),
            repository = p1.get()
        )
    }
}
