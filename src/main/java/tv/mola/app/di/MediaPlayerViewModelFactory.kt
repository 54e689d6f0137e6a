/*
 * Constructs a MediaPlayerViewModel with no dependencies; the Koin scope and parameters go unused.
 */
package tv.mola.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tv.mola.app.viewmodel.MediaPlayerViewModel

val MediaPlayerViewModelFactory: Function2<Scope, ParametersHolder, MediaPlayerViewModel> = { _, _ ->
    MediaPlayerViewModel()
}
