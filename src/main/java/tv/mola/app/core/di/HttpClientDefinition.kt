/*
 * Supplies Koin with the OkHttpClient that the Retrofit definitions here resolve, built by
 * provideHttpClient from a TokenService, a ChuckerInterceptor and an HttpLoggingInterceptor taken
 * from the requesting scope.
 */
package tv.mola.app.core.di

import com.chuckerteam.chucker.api.ChuckerInterceptor
import kotlin.jvm.functions.Function2
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tv.mola.app.core.service.TokenService

internal object HttpClientDefinition : Function2<Scope, ParametersHolder, OkHttpClient> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OkHttpClient {
        // All three dependencies must be registered in Koin, and their order must follow
        // provideHttpClient's parameters.
        return provideHttpClient(
            scope.get<TokenService>(),
            scope.get<ChuckerInterceptor>(),
            scope.get<HttpLoggingInterceptor>(),
        )
    }
}
