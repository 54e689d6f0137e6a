/*
 * Koin definition that creates a LiveScreenViewModel whose single repository argument is looked up
 * in the passed scope by its parameter type.
 */
package tv.mola.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tv.mola.app.viewmodel.LiveScreenViewModel

internal object LiveScreenViewModelDefinition : Function2<Scope, ParametersHolder, LiveScreenViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): LiveScreenViewModel {
        return LiveScreenViewModel(
            repository = p1.get()
        )
    }
}
