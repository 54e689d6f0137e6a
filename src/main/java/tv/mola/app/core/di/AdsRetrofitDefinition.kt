/*
 * Supplies Koin with the Retrofit built by provideAdsRetrofitBuilder from the OkHttpClient
 * resolved in the requesting scope.
 */
package tv.mola.app.core.di

import kotlin.jvm.functions.Function2
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object AdsRetrofitDefinition : Function2<Scope, ParametersHolder, Retrofit> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Retrofit {
        // OkHttpClient must already be registered in Koin.
        return provideAdsRetrofitBuilder(
            scope.get<OkHttpClient>(),
        )
    }
}
