/*
 * Registers all screen view models of the app, including the quiz flow ones from the molaquiz
 * package, as Koin factory definitions in one module named appModule. Declaring the module builds
 * nothing. A class is constructed only when something asks Koin for it, and Koin then looks up its
 * constructor arguments in the container by type. This module therefore works only once it is
 * loaded together with the modules that supply those arguments.
 */
package tv.mola.app.di

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import tv.mola.app.viewmodel.AddEmailOrPhoneScreenViewModel
import tv.mola.app.viewmodel.AuthScreenViewModel
import tv.mola.app.viewmodel.CategoryScreenViewModel
import tv.mola.app.viewmodel.ChangePINScreenViewModel
import tv.mola.app.viewmodel.ChangePasswordScreenViewModel
import tv.mola.app.viewmodel.ChatSupportScreenViewModel
import tv.mola.app.viewmodel.ConnectingMPSViewModel
import tv.mola.app.viewmodel.DetailInboxScreenViewModel
import tv.mola.app.viewmodel.DeviceListManagementScreenViewModel
import tv.mola.app.viewmodel.ExoVideoDataViewModel
import tv.mola.app.viewmodel.GameScreenViewModel
import tv.mola.app.viewmodel.GenericWebViewScreenViewModel
import tv.mola.app.viewmodel.HBOPlayerViewModel
import tv.mola.app.viewmodel.HomeScreenViewModel
import tv.mola.app.viewmodel.InboxScreenViewModel
import tv.mola.app.viewmodel.LeagueMatchScreenViewModel
import tv.mola.app.viewmodel.LiveChatSupportScreenViewModel
import tv.mola.app.viewmodel.LiveScreenViewModel
import tv.mola.app.viewmodel.LoginScreenViewModel
import tv.mola.app.viewmodel.MatchesScreenViewModel
import tv.mola.app.viewmodel.MediaPlayerRecommendationViewModel
import tv.mola.app.viewmodel.MediaPlayerViewModel
import tv.mola.app.viewmodel.MovieDetailViewModel
import tv.mola.app.viewmodel.MyAccountScreenViewModel
import tv.mola.app.viewmodel.MyWatchlistScreenViewModel
import tv.mola.app.viewmodel.OrderHistoryViewModel
import tv.mola.app.viewmodel.OtpVerifyScreenViewModel
import tv.mola.app.viewmodel.ParentalControlSettingsViewModel
import tv.mola.app.viewmodel.ParentalLockScreenViewModel
import tv.mola.app.viewmodel.ProfileEditScreenViewModel
import tv.mola.app.viewmodel.QrScreenViewModel
import tv.mola.app.viewmodel.QuizScreenViewModel
import tv.mola.app.viewmodel.RadioScreenViewModel
import tv.mola.app.viewmodel.RecommendationScreenViewModel
import tv.mola.app.viewmodel.RegisterAddEmailOrPhoneScreenViewModel
import tv.mola.app.viewmodel.RegisterScreenViewModel
import tv.mola.app.viewmodel.ReminderViewModel
import tv.mola.app.viewmodel.ResetPasswordScreenViewModel
import tv.mola.app.viewmodel.SearchScreenViewModel
import tv.mola.app.viewmodel.SetupPINScreenViewModel
import tv.mola.app.viewmodel.SharedVideoHBOScreenViewModel
import tv.mola.app.viewmodel.StandingsFullTableScreenViewModel
import tv.mola.app.viewmodel.SubMenuViewModel
import tv.mola.app.viewmodel.SubscriptionBuyRecommendScreenViewModel
import tv.mola.app.viewmodel.SubscriptionBuyScreenViewModel
import tv.mola.app.viewmodel.SubscriptionDetailScreenViewModel
import tv.mola.app.viewmodel.SubscriptionOwnedScreenViewModel
import tv.mola.app.viewmodel.SystemInfoViewModel
import tv.mola.app.viewmodel.TabHomeScreenViewModel
import tv.mola.app.viewmodel.TabInboxScreenViewModel
import tv.mola.app.viewmodel.TabMyWatchlistScreenViewModel
import tv.mola.app.viewmodel.TabOrderHistoryViewModel
import tv.mola.app.viewmodel.UpdatePasswordScreenViewModel
import tv.mola.app.viewmodel.VerifikasiAkunForgetPasswordScreenViewModel
import tv.mola.app.viewmodel.VerifikasiAkunRegisterScreenViewModel
import tv.mola.app.viewmodel.ViewingRestrictionScreenViewModel
import tv.mola.app.viewmodel.SplashScreenViewModel
import tv.mola.app.viewmodel.EmailVerifyScreenViewModel
import tv.mola.app.viewmodel.ChangePhoneNumberScreenViewModel
import tv.mola.app.viewmodel.SubscriptionReviewOrderViewModel
import tv.mola.app.molaquiz.viewmodel.GettingStartedNameScreenViewModel
import tv.mola.app.molaquiz.viewmodel.GettingStartedOTPScreenViewModel
import tv.mola.app.molaquiz.viewmodel.GettingStartedPhoneScreenViewModel
import tv.mola.app.molaquiz.viewmodel.QuizGetPrizeScreenViewModel
import tv.mola.app.molaquiz.viewmodel.QuizHomeScreenViewModel
import tv.mola.app.molaquiz.viewmodel.QuizLeaderBoardViewModel
import tv.mola.app.molaquiz.viewmodel.QuizQuestionScreenViewModel

/**
 * module { } only collects definitions into a Module value. They take effect after the module is
 * handed to Koin at startup, for example through startKoin or loadKoinModules. No entry has a
 * qualifier, so each class is keyed by its type alone, and a request for a given view model type
 * matches exactly one line below.
 */
val appModule = module {
    // factoryOf with a constructor reference builds a fresh instance on every request and keeps
    // none, so two screens, or two requests from one screen, never share state through Koin. Each
    // constructor parameter is resolved with get(). If a parameter type has no definition in the
    // loaded modules, the failure shows up when this class is requested, not when the app starts.
    factoryOf(::CategoryScreenViewModel)
    factoryOf(::ChangePasswordScreenViewModel)
    factoryOf(::TabHomeScreenViewModel)
    factoryOf(::HomeScreenViewModel)
    factoryOf(::LeagueMatchScreenViewModel)
    factoryOf(::LiveScreenViewModel)
    // The order of these lines carries no meaning. Koin resolves lazily, so a view model may
    // depend on types declared further down this block or in other modules.
    factoryOf(::AuthScreenViewModel)
    factoryOf(::LoginScreenViewModel)
    factoryOf(::RegisterAddEmailOrPhoneScreenViewModel)
    factoryOf(::MatchesScreenViewModel)
    factoryOf(::MyAccountScreenViewModel)
    factoryOf(::ViewingRestrictionScreenViewModel)
    factoryOf(::ParentalLockScreenViewModel)
    factoryOf(::SetupPINScreenViewModel)
    factoryOf(::ChangePINScreenViewModel)
    factoryOf(::ProfileEditScreenViewModel)
    factoryOf(::ParentalControlSettingsViewModel)
    factoryOf(::RegisterScreenViewModel)
    factoryOf(::AddEmailOrPhoneScreenViewModel)
    factoryOf(::OtpVerifyScreenViewModel)
    factoryOf(::SearchScreenViewModel)
    factoryOf(::SubscriptionBuyScreenViewModel)
    factoryOf(::SubscriptionBuyRecommendScreenViewModel)
    factoryOf(::SubscriptionOwnedScreenViewModel)
    factoryOf(::SystemInfoViewModel)
    factoryOf(::UpdatePasswordScreenViewModel)
    factoryOf(::VerifikasiAkunForgetPasswordScreenViewModel)
    factoryOf(::VerifikasiAkunRegisterScreenViewModel)
    factoryOf(::QrScreenViewModel)
    factoryOf(::ConnectingMPSViewModel)
    factoryOf(::InboxScreenViewModel)
    factoryOf(::TabInboxScreenViewModel)
    factoryOf(::DetailInboxScreenViewModel)
    factoryOf(::DeviceListManagementScreenViewModel)
    factoryOf(::MyWatchlistScreenViewModel)
    factoryOf(::TabMyWatchlistScreenViewModel)
    factoryOf(::ChatSupportScreenViewModel)
    factoryOf(::GameScreenViewModel)
    factoryOf(::QuizScreenViewModel)
    factoryOf(::SharedVideoHBOScreenViewModel)
    factoryOf(::MovieDetailViewModel)
    // Because each request builds a new player view model, playback state held inside one instance
    // is not seen by the next instance built. Code that needs that state must keep the instance it
    // was given.
    factoryOf(::MediaPlayerViewModel)
    factoryOf(::MediaPlayerRecommendationViewModel)
    factoryOf(::ExoVideoDataViewModel)
    factoryOf(::HBOPlayerViewModel)
    factoryOf(::OrderHistoryViewModel)
    factoryOf(::TabOrderHistoryViewModel)
    factoryOf(::SubMenuViewModel)
    factoryOf(::StandingsFullTableScreenViewModel)
    factoryOf(::ResetPasswordScreenViewModel)
    factoryOf(::LiveChatSupportScreenViewModel)
    factoryOf(::RecommendationScreenViewModel)
    factoryOf(::SubscriptionDetailScreenViewModel)
    factoryOf(::ReminderViewModel)
    factoryOf(::GenericWebViewScreenViewModel)
    factoryOf(::RadioScreenViewModel)
    factoryOf(::SplashScreenViewModel)
    factoryOf(::EmailVerifyScreenViewModel)
    factoryOf(::ChangePhoneNumberScreenViewModel)
    factoryOf(::SubscriptionReviewOrderViewModel)
    // These entries come from the molaquiz.viewmodel package but sit in the same module, so
    // loading appModule alone makes them resolvable too. Removing a line here still lets its class
    // compile, but any request for it then fails at run time.
    factoryOf(::GettingStartedNameScreenViewModel)
    factoryOf(::GettingStartedOTPScreenViewModel)
    factoryOf(::GettingStartedPhoneScreenViewModel)
    factoryOf(::QuizGetPrizeScreenViewModel)
    factoryOf(::QuizHomeScreenViewModel)
    factoryOf(::QuizLeaderBoardViewModel)
    factoryOf(::QuizQuestionScreenViewModel)
}
