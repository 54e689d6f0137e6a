/*
 * Builds a SubscriptionDetailScreenViewModel from a Context and the HomeRepository, both resolved
 * from the Koin scope.
 */
package tv.mola.app.di

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.viewmodel.SubscriptionDetailScreenViewModel

/**
 * Context comes from a plain get, so a Context definition must be registered in Koin.
 */
val SubscriptionDetailScreenViewModelFactory: Function2<Scope, ParametersHolder, SubscriptionDetailScreenViewModel> = { scope, _ ->
    SubscriptionDetailScreenViewModel(
        scope.get<Context>(), scope.get<HomeRepository>()
    )
}
