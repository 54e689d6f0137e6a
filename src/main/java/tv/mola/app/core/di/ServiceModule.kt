/*
 * Registers the app's core services with Koin, so each is built once, on first request, and then
 * shared by every class that injects it. Each get() fills a constructor argument by type from the
 * same container, so every dependency must be declared in some loaded module. Declaration order
 * does not matter.
 */
package tv.mola.app.core.di

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.service.BillingService
import tv.mola.app.core.service.ExoPlayerService
import tv.mola.app.core.service.ExoRadioService
import tv.mola.app.core.service.MPSAccountService
import tv.mola.app.core.service.PlayerSecurityService
import tv.mola.app.core.service.QuizService
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.core.service.TokenService
import tv.mola.app.core.service.TrackingService

val serviceModule: Module = module {
    single { AccountService(get(), get(), get()) }
    // androidContext() resolves only if Koin was started with an Android context; otherwise the
    // first lookup fails.
    single { SharedPrefService(androidContext()) }
    single { MPSAccountService(get(), get(), get()) }
    single { AppParamService(get(), get(), get(), get()) }
    single { ExoPlayerService(get<Application>(), get(), get(), get()) }
    single { PlayerSecurityService(get(), get(), get()) }
    single { TrackingService(androidContext(), get(), get(), get(), get(), get()) }
    single { ExoRadioService(androidContext(), get()) }
    single { TokenService(get()) }
    single { QuizService(get(), get()) }
    single { BillingService(androidContext(), get(), get()) }
}
