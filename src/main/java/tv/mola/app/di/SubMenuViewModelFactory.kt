/*
 * Builds a SubMenuViewModel from the account and home repositories and the account and shared
 * preference services, each resolved from the Koin scope.
 */
package tv.mola.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tv.mola.app.core.retrofit.AccountRepository
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.viewmodel.SubMenuViewModel

/**
 * Arguments follow the constructor order: repositories first, then services.
 */
val SubMenuViewModelFactory: Function2<Scope, ParametersHolder, SubMenuViewModel> = { scope, _ ->
    SubMenuViewModel(
        scope.get<AccountRepository>(), scope.get<HomeRepository>(),
        scope.get<AccountService>(), scope.get<SharedPrefService>(),
    )
}
