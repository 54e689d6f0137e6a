/*
 * Supplies SubscriptionBuyRecommendScreenViewModel to Koin, built from one HomeRepository lookup.
 */
package tv.mola.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.viewmodel.SubscriptionBuyRecommendScreenViewModel

internal object SubscriptionBuyRecommendScreenViewModelCreator :
    Function2<Scope, ParametersHolder, SubscriptionBuyRecommendScreenViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): SubscriptionBuyRecommendScreenViewModel {
        // The repository is passed positionally, so it must stay the constructor's first
        // parameter; the unqualified definition is used and params is ignored.
        return SubscriptionBuyRecommendScreenViewModel(scope.get(HomeRepository::class, qualifier = null, parameters = null))
    }
}
