/*
 * Registers a Koin module that builds the app's network stack as container-held singletons. The
 * logging and Chucker interceptors feed an OkHttp client builder. Seven Retrofit builders are each
 * registered under a string qualifier, and each API singleton picks its builder by that qualifier.
 * Repositories sit on top and resolve their APIs by type. Per-environment base address constants
 * (staging, beta, production) are declared alongside.
 */
package tv.mola.app.core.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * With createdAtStart set to false, Koin builds each single lazily on first request rather than
 * when the module loads.
 */
val retrofitModule = module(createdAtStart = false) { retrofitModuleDeclaration() }

private const val URL = "streaming.example"
private const val STAG_URL = "https://stag.$URL/api/v2/"
private const val BETA_URL = "https://beta.$URL/api/v2/"
private const val PROD_URL = "https://$URL/api/v2/"
private const val STAG_ACCOUNT_URL = "https://stag.$URL/accounts/_/"
private const val BETA_ACCOUNT_URL = "https://beta.$URL/accounts/_/"
private const val PROD_ACCOUNT_URL = "https://$URL/accounts/_/"
private const val STAG_GAMES_URL = "https://stag.$URL/api/v2/games/"
private const val BETA_GAMES_URL = "https://beta.$URL/api/v2/games/"
private const val PROD_GAMES_URL = "https://$URL/api/v2/games/"

private const val STAG_ADS_URL = "https://api.stag.sportsvc.example/v1/"
private const val BETA_ADS_URL = "https://beta-api.adsvc.example/v1/"
private const val PROD_ADS_URL = "https://api.adsvc.example/v1/"
private const val STAG_ANALYTIC_URL = "https://api.stag.sportsvc.example/v1/"
private const val BETA_ANALYTIC_URL = "https://beta-api.adsvc.example/v1/"
private const val PROD_ANALYTIC_URL = "https://api.adsvc.example/v1/"
private const val STAG_TRACKING_URL =
    "https://pubsub.googleapis.com/v1/projects/example-staging/"
private const val BETA_TRACKING_URL = "https://pubsub.googleapis.com/v1/projects/example-beta/"
private const val PROD_TRACKING_URL = "https://pubsub.googleapis.com/v1/projects/example-analytics/"

private const val STAG_SALESFORCE_URL = "https://d.la2-c1-hnd.salesforceliveagent.com/chat/"
private const val PROD_SALESFORCE_URL = "https://d.la2-c1-hnd.salesforceliveagent.com/chat/"

/**
 * The definitions are written as an extension on Module, so the module builder above only has to
 * call this function.
 */
private fun Module.retrofitModuleDeclaration() {
    single { provideHttpLoggingInterceptor() }

    // androidContext() only resolves if the Android context was registered when Koin started.
    single { provideChuckerInterceptor(androidContext()) }

    single { provideOkHttpClientBuilder(get(), get()) }

    // Each qualifier string must exactly match the string used in get(named(...)) below, or
    // resolution fails at runtime.
    single(named("home")) { provideHomeRetrofitBuilder(get(), get()) }
    single(named("account")) { provideAccountRetrofitBuilder(get(), get()) }
    single(named("games")) { provideGamesRetrofitBuilder(get(), get()) }
    single(named("ads")) { provideAdsRetrofitBuilder(get()) }
    single(named("analytic")) { provideAnalyticRetrofitBuilder(get()) }
    single(named("tracking")) { provideTrackingRetrofitBuilder(get()) }
    single(named("salesforce")) { provideSalesforceRetrofitBuilder(get()) }

    single { provideHomeApi(get(named("home"))) }
    single { provideAccountApi(get(named("account"))) }
    single { provideGamesApi(get(named("games"))) }
    single { provideAdsApi(get(named("ads"))) }
    single { provideAnalyticApi(get(named("analytic"))) }
    single { provideTrackingApi(get(named("tracking"))) }
    single { provideSalesforceApi(get(named("salesforce"))) }

    // Alrez and billing APIs share the home Retrofit instance
    single { provideAlrezApi(get(named("home"))) }
    single { provideBillingApi(get(named("home"))) }

    // The argument is resolved by type alone, so exactly one unqualified definition of that type
    // must exist here.
    single { provideHomeRepository(get()) }

    single { provideBillingRepository(get()) }
}
