/*
 * Registers the app's network stack as a Koin module: one OkHttpClient, several Retrofit
 * instances, and the API interfaces and repositories built on them. The client carries token
 * handling, optional certificate pinning and optional Chucker inspection. The Retrofit instances
 * share one type and differ only in base URL, so each is registered under a name qualifier. Each
 * API definition picks its instance by that name, and each repository then takes its API by type
 * alone. BuildConfig flags pick the environment URLs and switch the client's optional features.
 */
package tv.mola.app.core.di

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import tv.mola.app.core.BuildConfig
import tv.mola.app.core.retrofit.AccountApi
import tv.mola.app.core.retrofit.AccountRepository
import tv.mola.app.core.retrofit.AdsApi
import tv.mola.app.core.retrofit.AdsRepository
import tv.mola.app.core.retrofit.AlrezApi
import tv.mola.app.core.retrofit.AlrezRepository
import tv.mola.app.core.retrofit.AnalyticApi
import tv.mola.app.core.retrofit.AnalyticRepository
import tv.mola.app.core.retrofit.BillingApi
import tv.mola.app.core.retrofit.BillingRepository
import tv.mola.app.core.retrofit.GamesApi
import tv.mola.app.core.retrofit.GamesRepository
import tv.mola.app.core.retrofit.HomeApi
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.core.retrofit.SalesforceApi
import tv.mola.app.core.retrofit.SalesforceRepository
import tv.mola.app.core.retrofit.TrackingApi
import tv.mola.app.core.retrofit.TrackingRepository
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.core.service.TokenService
import tv.mola.app.core.utils.TokenAuthenticator
import tv.mola.app.core.utils.TokenInterceptor
import tv.mola.app.core.utils.backendUrl

/**
 * With createdAtStart = false nothing is built when Koin starts; each single is constructed on its
 * first injection and then reused, so the first consumer of a repository pays for building the
 * whole client chain.
 */
val retrofitModule = module(createdAtStart = false) {

    // The second ChuckerCollector argument turns on Chucker's notification, and
    // alwaysReadResponseBody(true) makes it read and record response bodies even when the caller
    // never consumes them.
    fun provideChuckerInterceptor(context: Context): ChuckerInterceptor {
        return ChuckerInterceptor.Builder(context)
            .collector(ChuckerCollector(context, true))
            .alwaysReadResponseBody(true)
            .build()
    }

    // BODY level logs request and response lines, headers and full bodies.
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }
    }

    // Builds the single client that every Retrofit here shares, so they share its connection pool,
    // token handling and pinning. OkHttp runs application interceptors in the order added, so
    // Chucker, added last, records requests after TokenInterceptor has changed them. OkHttp
    // consults the authenticator when a response comes back 401.
    fun provideHttpClient(
        service: TokenService,
        chuckerInterceptor: ChuckerInterceptor,
        loggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {

        return OkHttpClient.Builder().apply {
            authenticator(TokenAuthenticator(service))
            addInterceptor(TokenInterceptor(service))

            // Both pins name the same host, and OkHttp accepts the connection if any certificate
            // in the verified chain matches either hash. Hosts not listed here are not pinned.
            if (BuildConfig.SSL_PINNING) {
                certificatePinner(
                    CertificatePinner.Builder()
                        .add(
                            "videoportal.example",
                            "sha256/abWSzfgeaMnA4lZ5zf/6EM2c+0zTR4bjYLO6WrodrBU="
                        )
                        .add(
                            "videoportal.example",
                            "sha256/WNdXrsiUTsXj1Y57lJGuFPrie0G425Pb+PT92ADCVSY="
                        )
                        .build()
                )
            }

            // The interceptor is resolved from Koin as a parameter either way, so its singleton is
            // built even when this flag is off.
            if (BuildConfig.CHUCK) {
                addInterceptor(chuckerInterceptor)
            }

        }.build()
    }

    // STAGING is tested before BETA, so a build with both flags set talks to staging, and a build
    // with neither uses production. Retrofit rejects a base URL whose path lacks a trailing slash,
    // so whatever backendUrl returns must keep it. The builders below follow the same pattern.
    fun provideHomeRetrofitBuilder(client: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create())
            .client(client)
            .apply {
                if (BuildConfig.STAGING) {
                    baseUrl(backendUrl("https://stag.videoportal.example/api/v2/"))
                } else if (BuildConfig.BETA){
                    baseUrl(backendUrl("https://beta.videoportal.example/api/v2/"))
                } else {
                    baseUrl(backendUrl("https://videoportal.example/api/v2/"))
                }
            }
            .build()
    }

    // Account calls resolve their relative paths beneath the accounts path rather than the api/v2
    // path used by home.
    fun provideAccountRetrofitBuilder(client: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create())
            .client(client)
            .apply {
                if (BuildConfig.STAGING) {
                    baseUrl(backendUrl("https://stag.videoportal.example/accounts/_/"))
                } else if (BuildConfig.BETA){
                    baseUrl(backendUrl("https://beta.videoportal.example/accounts/_/"))
                } else {
                    baseUrl(backendUrl("https://videoportal.example/accounts/_/"))
                }
            }
            .build()
    }

    // Unlike the home and account builders, staging here points at a different host from beta and
    // production.
    fun provideAdsRetrofitBuilder(client: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create())
            .client(client)
            .apply {
                if (BuildConfig.STAGING) {
                    baseUrl(backendUrl("https://api.stag.footballhub.example/v1/"))
                } else if (BuildConfig.BETA){
                    baseUrl(backendUrl("https://beta-api.broadcaster.example/v1/"))
                } else {
                    baseUrl(backendUrl("https://api.broadcaster.example/v1/"))
                }
            }
            .build()
    }

    // There is no BETA branch, so beta builds send tracking to the same project path as
    // production.
    fun provideTrackingRetrofitBuilder(client: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create())
            .client(client)
            .apply {
                if (BuildConfig.STAGING) {
                    baseUrl(backendUrl("https://pubsub.googleapis.com/v1/projects/STAGING_PROJECT_ID/"))
                } else {
                    baseUrl(backendUrl("https://pubsub.googleapis.com/v1/projects/ANALYTICS_PROJECT_ID/"))
                }
            }
            .build()
    }

    // Same three URLs as the ads builder, but registered as a separate Retrofit under the
    // "analytic" name.
    fun provideAnalyticRetrofitBuilder(client: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create())
            .client(client)
            .apply {
                if (BuildConfig.STAGING) {
                    baseUrl(backendUrl("https://api.stag.footballhub.example/v1/"))
                } else if (BuildConfig.BETA){
                    baseUrl(backendUrl("https://beta-api.broadcaster.example/v1/"))
                } else {
                    baseUrl(backendUrl("https://api.broadcaster.example/v1/"))
                }
            }
            .build()
    }

    // The base URL nests under home's api/v2 path, so GamesApi's relative paths resolve beneath
    // games/.
    fun provideQuizRetrofitBuilder(client: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create())
            .client(client)
            .apply {
                if (BuildConfig.STAGING) {
                    baseUrl(backendUrl("https://stag.videoportal.example/api/v2/games/"))
                } else if (BuildConfig.BETA) {
                    baseUrl(backendUrl("https://beta.videoportal.example/api/v2/games/"))
                } else {
                    baseUrl(backendUrl("https://videoportal.example/api/v2/games/"))
                }

            }
            .build()
    }

    // Both branches yield the same chat base URL, so the build flags do not change this target.
    fun provideSalesforceRetrofitBuilder(client: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create())
            .client(client)
            .apply {
                if (BuildConfig.STAGING) {
                    baseUrl(backendUrl("https://d.la2-c1-hnd.salesforceliveagent.com/chat/"))
                } else {
                    baseUrl(backendUrl("https://d.la2-c1-hnd.salesforceliveagent.com/chat/"))
                }
            }
            .build()
    }

    // Always targets the beta API URL, ignoring the STAGING and BETA flags.
    fun provideBETAHomeRetrofitBuilder(client: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create())
            .client(client)
            .apply {
                baseUrl(backendUrl("https://beta.videoportal.example/api/v2/"))
            }
            .build()
    }

    // Retrofit generates the interface implementation here, so the base URL an API uses depends
    // only on which named Retrofit its registration passes in.
    fun provideHomeApi(retrofit: Retrofit): HomeApi {
        return retrofit.create(HomeApi::class.java)
    }

    fun provideBillingApi(retrofit: Retrofit): BillingApi {
        return retrofit.create(BillingApi::class.java)
    }

    fun provideAnalyticApi(retrofit: Retrofit): AnalyticApi {
        return retrofit.create(AnalyticApi::class.java)
    }

    fun provideAlrezApi(retrofit: Retrofit): AlrezApi {
        return retrofit.create(AlrezApi::class.java)
    }

    fun provideAccountApi(retrofit: Retrofit): AccountApi {
        return retrofit.create(AccountApi::class.java)
    }

    fun provideAdsApi(retrofit: Retrofit): AdsApi {
        return retrofit.create(AdsApi::class.java)
    }

    fun provideTrackingApi(retrofit: Retrofit): TrackingApi {
        return retrofit.create(TrackingApi::class.java)
    }

    fun provideGamesApi(retrofit: Retrofit): GamesApi {
        return retrofit.create(GamesApi::class.java)
    }

    fun provideSalesforceApi(retrofit: Retrofit): SalesforceApi {
        return retrofit.create(SalesforceApi::class.java)
    }

    // Repositories simply wrap their API; the registrations below decide which API instance each
    // receives.
    fun provideHomeRepository(api: HomeApi): HomeRepository {
        return HomeRepository(api)
    }

    fun provideBillingRepository(api: BillingApi): BillingRepository {
        return BillingRepository(api)
    }

    fun provideAccountRepository(api: AccountApi, service: SharedPrefService): AccountRepository {
        return AccountRepository(api)
    }

    fun provideAdsRepository(api: AdsApi): AdsRepository {
        return AdsRepository(api)
    }

    fun provideTrackingRepository(api: TrackingApi): TrackingRepository {
        return TrackingRepository(api)
    }

    fun provideAnalyticRepository(api: AnalyticApi): AnalyticRepository {
        return AnalyticRepository(api)
    }

    // Only this repository is handed SharedPrefService together with its API.
    fun provideGamesRepository(api: GamesApi, service: SharedPrefService): GamesRepository {
        return GamesRepository(api, service)
    }

    fun provideSalesforceRepository(api: SalesforceApi): SalesforceRepository {
        return SalesforceRepository(api)
    }

    fun provideAlrezRepository(api: AlrezApi): AlrezRepository {
        return AlrezRepository(api)
    }

    // androidContext() needs the Android context to have been given to Koin at startup, or
    // resolution fails.
    single { provideChuckerInterceptor(androidContext()) }

    single { provideHttpLoggingInterceptor() }

    // The three get() calls resolve by type: TokenService from another module, and the Chucker and
    // logging interceptors from the two singles above.
    single { provideHttpClient(get(), get(), get()) }

    // Every Retrofit carries a name qualifier because all share the Retrofit type; the API
    // registrations below must ask for the matching name.
    single(named("home")) { provideHomeRetrofitBuilder(get()) }

    single(named("account")) { provideAccountRetrofitBuilder(get()) }

    single(named("ads")) { provideAdsRetrofitBuilder(get()) }

    single(named("analytic")) { provideAnalyticRetrofitBuilder(get()) }

    single(named("tracking")) { provideTrackingRetrofitBuilder(get()) }

    single(named("games")) { provideQuizRetrofitBuilder(get()) }

    single(named("salesforce")) { provideSalesforceRetrofitBuilder(get()) }

    single { provideHomeApi(get(named("home"))) }

    // Billing is built on the "home" Retrofit, so its calls go to the same base URL as HomeApi.
    single { provideBillingApi(get(named("home"))) }

    single { provideAccountApi(get(named("account"))) }

    single { provideAdsApi(get(named("ads"))) }

    single { provideAnalyticApi(get(named("analytic"))) }

    single { provideTrackingApi(get(named("tracking"))) }

    single { provideGamesApi(get(named("games"))) }

    single { provideSalesforceApi(get(named("salesforce"))) }

    // AlrezApi also uses the "home" Retrofit and its api/v2 base URL.
    single { provideAlrezApi(get(named("home"))) }

    // Plain get() finds each API by type, which works because each API interface is registered
    // exactly once above.
    single { provideHomeRepository(get()) }

    single { provideBillingRepository(get()) }

    // The two get() calls resolve AccountApi and SharedPrefService by type.
    single { provideAccountRepository(get(), get()) }

    single { provideAdsRepository(get()) }

    single { provideAnalyticRepository(get()) }

    single { provideTrackingRepository(get()) }

    // Resolves GamesApi, built on the "games" Retrofit, plus SharedPrefService.
    single { provideGamesRepository(get(), get()) }

    single { provideSalesforceRepository(get()) }

    // AlrezRepository receives the AlrezApi registered on the "home" Retrofit.
    single { provideAlrezRepository(get()) }
}
