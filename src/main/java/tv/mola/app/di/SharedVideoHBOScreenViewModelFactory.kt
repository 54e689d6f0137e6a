/*
 * Creates a SharedVideoHBOScreenViewModel through its empty constructor, so neither the Koin scope
 * nor the injection parameters are read.
 */
package tv.mola.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tv.mola.app.viewmodel.SharedVideoHBOScreenViewModel

val SharedVideoHBOScreenViewModelFactory: Function2<Scope, ParametersHolder, SharedVideoHBOScreenViewModel> = { _, _ ->
    SharedVideoHBOScreenViewModel()
}
