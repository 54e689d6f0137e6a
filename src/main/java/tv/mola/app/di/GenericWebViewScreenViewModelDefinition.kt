/*
 * Builds a GenericWebViewScreenViewModel for Koin with no constructor arguments, so nothing is
 * taken from the scope and each call creates a new instance.
 */
package tv.mola.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tv.mola.app.viewmodel.GenericWebViewScreenViewModel

internal object GenericWebViewScreenViewModelDefinition : Function2<Scope, ParametersHolder, GenericWebViewScreenViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): GenericWebViewScreenViewModel {
        return GenericWebViewScreenViewModel()
    }
}
