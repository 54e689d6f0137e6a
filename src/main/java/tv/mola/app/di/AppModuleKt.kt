/*
 * Registers every screen's view model with Koin so screens can obtain them with their dependencies
 * filled in. Each viewModel block is a factory that runs only when a screen asks for that view
 * model. Each get() is resolved by the constructor parameter's type from definitions that must be
 * loaded into the same Koin application. The file-level JvmName fixes the Java-facing class name
 * as AppModuleKt.
 */
@file:JvmName("AppModuleKt")

package tv.mola.app.di

import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import tv.mola.app.viewmodel.AddEmailOrPhoneScreenViewModel
import tv.mola.app.viewmodel.CategoryScreenViewModel
import tv.mola.app.viewmodel.ChangePINScreenViewModel
import tv.mola.app.viewmodel.ChangePasswordScreenViewModel
import tv.mola.app.viewmodel.ChannelDetailScreenViewModel
import tv.mola.app.viewmodel.ChannelsScreenViewModel
import tv.mola.app.viewmodel.HomeScreenViewModel
import tv.mola.app.viewmodel.ItemDetailScreenViewModel
import tv.mola.app.viewmodel.LoginScreenViewModel
import tv.mola.app.viewmodel.MatchesScreenViewModel
import tv.mola.app.viewmodel.MyAccountScreenViewModel
import tv.mola.app.viewmodel.OtpVerifyScreenViewModel
import tv.mola.app.viewmodel.ParentalControlSettingsViewModel
import tv.mola.app.viewmodel.ParentalLockScreenViewModel
import tv.mola.app.viewmodel.ProfileEditScreenViewModel
import tv.mola.app.viewmodel.RegisterScreenViewModel
import tv.mola.app.viewmodel.SearchScreenViewModel
import tv.mola.app.viewmodel.SetupPINScreenViewModel
import tv.mola.app.viewmodel.SubscriptionBuyScreenViewModel
import tv.mola.app.viewmodel.SubscriptionScreenViewModel
import tv.mola.app.viewmodel.ViewingRestrictionScreenViewModel

/**
 * The module only becomes active once it is passed to Koin at startup. A get() whose type has no
 * loaded definition throws at the moment that view model is first requested, not at startup.
 */
val appModule: Module = module {
    // androidApplication() supplies the Application instance that Koin was started with, for view
    // models that need a context.
    viewModel { HomeScreenViewModel(androidApplication(), get(), get(), get(), get()) }
    viewModel { LoginScreenViewModel(get(), get(), get()) }
    viewModel { RegisterScreenViewModel(get(), get(), get()) }
    viewModel { AddEmailOrPhoneScreenViewModel(get()) }
    viewModel { OtpVerifyScreenViewModel(get(), get(), get()) }
    viewModel { ChannelsScreenViewModel(androidApplication(), get()) }
    viewModel { SubscriptionScreenViewModel(androidApplication(), get(), get()) }
    viewModel { SubscriptionBuyScreenViewModel(get(), get(), get()) }
    viewModel { MatchesScreenViewModel(androidApplication(), get()) }
    viewModel { SearchScreenViewModel(get(), get(), get()) }
    viewModel { ItemDetailScreenViewModel(androidApplication(), get()) }
    viewModel { ChannelDetailScreenViewModel(get(), get(), get(), get()) }
    viewModel { MyAccountScreenViewModel(get(), get(), get()) }
    viewModel { ProfileEditScreenViewModel(get()) }
    viewModel { ChangePINScreenViewModel(get(), get()) }
    viewModel { ChangePasswordScreenViewModel(get()) }
    viewModel { SetupPINScreenViewModel(get(), get(), get()) }
    viewModel { ParentalLockScreenViewModel(get(), get()) }
    viewModel { ViewingRestrictionScreenViewModel(get()) }
    viewModel { ParentalControlSettingsViewModel(get()) }
    // Arguments are matched by type and not by position. So two constructor parameters of the same
    // type would both receive the same definition.
    viewModel { CategoryScreenViewModel(get(), get(), get()) }
}
