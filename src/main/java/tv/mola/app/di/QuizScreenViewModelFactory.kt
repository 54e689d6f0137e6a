/*
 * Creates a QuizScreenViewModel backed by the GamesRepository from the Koin scope, ignoring any
 * parameters given at injection.
 */
package tv.mola.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tv.mola.app.core.retrofit.GamesRepository
import tv.mola.app.viewmodel.QuizScreenViewModel

val QuizScreenViewModelFactory: Function2<Scope, ParametersHolder, QuizScreenViewModel> = { scope, _ ->
    QuizScreenViewModel(
        scope.get<GamesRepository>()
    )
}
