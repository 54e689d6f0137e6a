/*
 * Creates a new HBOPlayerViewModel with no dependencies, ignoring both the Koin scope and any
 * injection parameters.
 */
package tv.mola.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tv.mola.app.viewmodel.HBOPlayerViewModel

val HBOPlayerViewModelFactory: Function2<Scope, ParametersHolder, HBOPlayerViewModel> = { _, _ ->
    HBOPlayerViewModel()
}
