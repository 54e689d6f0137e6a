/*
 * Constructs a MediaPlayerRecommendationViewModel with no arguments, ignoring both the scope and
 * the injection parameters Koin supplies.
 */
package tv.mola.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tv.mola.app.viewmodel.MediaPlayerRecommendationViewModel

val MediaPlayerRecommendationViewModelFactory: Function2<Scope, ParametersHolder, MediaPlayerRecommendationViewModel> = { _, _ ->
    MediaPlayerRecommendationViewModel()
}
