/*
 * Covers the rest of the app's screens in three styles. Most tests drive a view model from vm,
 * often after signIn and sometimes after writing backend state straight through HomeRepository or
 * AccountRepository, then await its LiveData. Several tests read codes the backend recorded in the
 * backend.TvAppHandlers maps. Others host real fragments in an AppCompatActivity that Robolectric
 * builds (show, rows, restored), lay out their RecyclerViews, click views and read texts, or
 * install a NavController that records navigate calls. The last tests build repositories on
 * reflective proxies that throw IOException, so failure paths are reached without the server.
 */
package tv.mola.app

import android.media.MediaDrm
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import support.TvAppTest
import tv.mola.app.adapter.DataGameItem
import tv.mola.app.adapter.DataItem
import tv.mola.app.adapter.HomeScreenAdapter
import tv.mola.app.adapter.ListDeviceAdapter
import tv.mola.app.adapter.MatchesPlaylistAdapter
import tv.mola.app.core.model.MovieHubModel
import tv.mola.app.core.retrofit.AccountApi
import tv.mola.app.core.retrofit.AccountRepository
import tv.mola.app.core.retrofit.HomeApi
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.core.retrofit.request.CheckPinRequest
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.core.retrofit.request.FavoriteRequest
import tv.mola.app.model.ActionLoadingState
import tv.mola.app.model.ActionViewState
import tv.mola.app.model.CardModel
import tv.mola.app.model.DeviceListModel
import tv.mola.app.model.PlaylistModel
import tv.mola.app.model.ReminderDataModel
import tv.mola.app.model.ChatMessageModel
import tv.mola.app.model.FavoriteType
import tv.mola.app.model.LeagueMatchesModel
import tv.mola.app.model.LivePlaylistModel
import tv.mola.app.model.ScreenState
import tv.mola.app.molaquiz.viewmodel.QuizHomeScreenViewModel
import tv.mola.app.molaquiz.viewmodel.QuizLeaderBoardViewModel
import tv.mola.app.view.ChangePINScreenView
import tv.mola.app.view.CountryBlockerScreenView
import tv.mola.app.view.DeviceListManagementScreenView
import tv.mola.app.view.EmailVerifyScreenView
import tv.mola.app.view.GenericWebViewScreenView
import tv.mola.app.view.GenericWebViewScreenViewArgs
import tv.mola.app.view.VerifikasiAkunForgetPasswordScreenView
import tv.mola.app.view.VerifikasiAkunRegisterScreenView
import tv.mola.app.view.QuizScreenView
import tv.mola.app.view.QuizScreenViewArgs
import tv.mola.app.view.OtpVerifyPhoneScreenView
import tv.mola.app.view.OtpVerifyScreenView
import tv.mola.app.view.OtpVerifyScreenViewArgs
import tv.mola.app.view.StandingsFullTableScreenView
import tv.mola.app.view.StandingsFullTableScreenViewArgs
import tv.mola.app.view.UpdatePasswordScreenView
import tv.mola.app.view.UpdatePasswordScreenViewArgs
import tv.mola.app.view.RecommendationScreenView
import tv.mola.app.view.LoginScreenView
import tv.mola.app.view.TabInboxScreenView
import tv.mola.app.view.TabOrderHistoryScreenView
import tv.mola.app.model.OrderHistoryModel
import tv.mola.app.model.Payload
import tv.mola.app.model.Voucher
import tv.mola.app.model.VoucherAttributes
import tv.mola.app.utils.AuthUtils
import tv.mola.app.viewmodel.AddEmailOrPhoneScreenViewModel
import tv.mola.app.viewmodel.ChangePINScreenViewModel
import tv.mola.app.viewmodel.ChatSupportScreenViewModel
import tv.mola.app.viewmodel.DeviceListManagementScreenViewModel
import tv.mola.app.viewmodel.DetailInboxScreenViewModel
import tv.mola.app.viewmodel.GameScreenViewModel
import tv.mola.app.viewmodel.InboxScreenViewModel
import tv.mola.app.viewmodel.LeagueMatchScreenViewModel
import tv.mola.app.viewmodel.LiveChatSupportScreenViewModel
import tv.mola.app.viewmodel.LiveScreenViewModel
import tv.mola.app.viewmodel.LoginScreenViewModel
import tv.mola.app.viewmodel.MatchesScreenViewModel
import tv.mola.app.viewmodel.MovieDetailViewModel
import tv.mola.app.viewmodel.MovieDetailViewModel.VideoDataState
import tv.mola.app.viewmodel.MyAccountScreenViewModel
import tv.mola.app.viewmodel.OtpVerifyScreenViewModel
import tv.mola.app.viewmodel.ParentalLockScreenViewModel
import tv.mola.app.viewmodel.ProfileEditScreenViewModel
import tv.mola.app.viewmodel.QuizScreenViewModel
import tv.mola.app.viewmodel.RecommendationScreenViewModel
import tv.mola.app.viewmodel.RegisterScreenViewModel
import tv.mola.app.viewmodel.ReminderViewModel
import tv.mola.app.viewmodel.SearchScreenViewModel
import tv.mola.app.viewmodel.SetupPINScreenViewModel
import tv.mola.app.viewmodel.SubscriptionBuyScreenViewModel
import tv.mola.app.viewmodel.SystemInfoViewModel
import tv.mola.app.viewmodel.TabHomeScreenViewModel
import tv.mola.app.viewmodel.TabInboxScreenViewModel
import tv.mola.app.viewmodel.TabMyWatchlistScreenViewModel
import tv.mola.app.viewmodel.ViewingRestrictionScreenViewModel
import java.time.Duration

/** More of the app's screens' jobs, through the view models Koin hands out as the application starts it, against the backend stand-in. */
class TvAppMoreJobsTest : TvAppTest() {

    /** Opens a video's detail the way the screen does; returns its view model once the video's state is known. */
    private fun detail(videoId: String, token: String, playlistId: String = ""): Pair<MovieDetailViewModel, VideoDataState> {
        val detail = vm<MovieDetailViewModel>()
        // Every detail opened here uses device-1. playlistId is passed through so the
        // recommendation row can come from a playlist.
        detail.start(videoId, "en", token, "device-1", playlistId)
        // The state returned is the first one past INITIALIZATION, such as READY_TO_PLAY, RESUME
        // or PIN_REQUIRED.
        return detail to detail.videoDataStatus.await { it != VideoDataState.INITIALIZATION }
    }

    @Test
    fun videoResumesWhereTheViewerStoppedUntilTheHistoryIsDeleted() {
        // The subscriber's plan covers V200, so with no history the state is READY_TO_PLAY.
        val token = signIn("subscriber@example.com", "premium456")
        val (first, state) = detail("V200", token)
        assertEquals(VideoDataState.READY_TO_PLAY, state)
        // The 95_500 posted through the view model is read back from the repository as a position
        // of 95.
        first.postVideoHistory(token, "V200", 95_500)
        // Saving runs asynchronously, so the repository is polled until the position reaches 95
        // before the video is opened again.
        awaitTrue { runBlocking { vm<HomeRepository>().getResumeVideoTimePosition(token, "V200").data.attributes.timePosition } == 95 }
        val (again, resumed) = detail("V200", token)
        // With a saved position the state is RESUME, and videoData carries the position to resume
        // from.
        assertEquals(VideoDataState.RESUME, resumed)
        assertEquals(95, again.videoData.timePosition)
        again.deleteResumeVideo(token, "V200")
        // Deleting the history sets the position back to 0, and the next opening is READY_TO_PLAY
        // again.
        awaitTrue { runBlocking { vm<HomeRepository>().getResumeVideoTimePosition(token, "V200").data.attributes.timePosition } == 0 }
        assertEquals(VideoDataState.READY_TO_PLAY, detail("V200", token).second)
    }

    @Test
    fun favouriteToggleShowsAndChangesTheViewersWatchlist() {
        val token = signIn()
        val (first, _) = detail("V200", token)
        // The viewer starts without V200 on the watchlist.
        assertEquals(ActionViewState.INACTIVE, first.favoriteViewState.await())
        // triggerFavorite flips the current state. The awaits wait for the flipped value rather
        // than the first one posted.
        first.triggerFavorite(token)
        assertEquals(ActionViewState.ACTIVE, first.favoriteViewState.await { it == ActionViewState.ACTIVE })
        // A new detail screen reads the server's answer, so ACTIVE here shows the add was saved.
        // The last line checks the removal the same way.
        val (again, _) = detail("V200", token)
        assertEquals(ActionViewState.ACTIVE, again.favoriteViewState.await())
        again.triggerFavorite(token)
        assertEquals(ActionViewState.INACTIVE, again.favoriteViewState.await { it == ActionViewState.INACTIVE })
        assertEquals(ActionViewState.INACTIVE, detail("V200", token).first.favoriteViewState.await())
    }

    @Test
    fun recommendationsRowHoldsTheVideosSharingAPlaylist() {
        val token = signIn()
        val (detail, _) = detail("V100", token, "PL-SPORT")
        // Opened from PL-SPORT, V100's recommendation is the other video of that playlist.
        assertEquals("Season Highlights", detail.recommendationVideo.await().title)
    }

    @Test
    fun languageTheViewerPickedIsKeptForTheirNextVideo() {
        val token = signIn()
        val (first, _) = detail("V100", token)
        // No language preference has been saved for this account yet.
        assertEquals("", first.userLanguagePreferenceData)
        first.saveUserLanguagePreference(token, "id")
        // The saved language is polled from the repository before the video is opened again.
        awaitTrue { runBlocking { vm<HomeRepository>().getLanguagePreference(token).data.attributes?.language } == "id" }
        val (again, _) = detail("V100", token)
        // The preference comes with the detail screen's data, so detailScreenStatus is awaited to
        // READY before it is read.
        again.detailScreenStatus.await { it == ScreenState.READY }
        assertEquals("id", again.userLanguagePreferenceData)
    }

    @Test
    fun prerollAdIsAskedForWithTheAdServicesLocation() {
        val (detail, _) = detail("V100", signIn())
        // The ad URL must be a single line; a line break would split it before Uri parses it.
        assertFalse(detail.videoData.adsPrerollUrl.contains("\n"))
        // The params query value is URL-safe Base64 of a JSON object, decoded here to read its
        // fields.
        val params = Uri.parse(detail.videoData.adsPrerollUrl).getQueryParameter("params")
        val ad = JSONObject(String(Base64.decode(params, Base64.URL_SAFE)))
        // loc must carry the location the backend reports for this client, and video_id the video
        // opened.
        assertEquals("ID-JK-Jakarta", ad.getString("loc"))
        assertEquals("V100", ad.getString("video_id"))
    }

    @Test
    fun homeTabShowsItsBannersThenContinueWatchingAndFavouritesBeforeItsPlaylists() {
        val token = signIn()
        // A history entry and a favourite are written straight through HomeRepository, so the tab
        // finds them on its first load.
        runBlocking {
            vm<HomeRepository>().postVideoHistory(token, "V200", 300)
            vm<HomeRepository>().addFavorite(token, FavoriteRequest("V100", FavoriteType.VIDEO.type))
        }
        val tab = vm<TabHomeScreenViewModel>()
        // resumeVideo = true asks for the Continue Watching row. The other arguments are passed as
        // the screen passes them.
        tab.start(RuntimeEnvironment.getApplication(), token, "PL-HOME", "desktop-featured", "id", resumeVideo = true, hubId = "H1")
        tab.screenStatus.await { it == ScreenState.READY }
        // Banners come first. Then come the rows: Continue Watching, My Favorites, and the root
        // playlist's children in their order.
        assertEquals(listOf("Opening Match live", "Season Highlights"), tab.bannerData.map { it.name })
        assertEquals(listOf("Continue Watching", "My Favorites", "Sport", "Movies"), tab.featuredData.map { it.title })
        // Continue Watching holds V200 with the 300 posted as its timePosition, and My Favorites
        // holds V100.
        assertEquals(listOf("V200" to 300), tab.featuredData[0].cardList.map { it.id to it.timePosition })
        assertEquals(listOf("V100"), tab.featuredData[1].cardList.map { it.id })
    }

    @Test
    fun reminderIsSetOnlyForAMatchYetToStartAndListedOnTheWatchlistsRemindersTab() {
        val token = signIn()
        val reminder = vm<ReminderViewModel>()
        // M100 is already under way, so no reminder is set and lastReminderData stays null once
        // loading ends. M200 is yet to start and comes back with isReminder true.
        reminder.triggerReminder(token, "M100", false, 0, 0)
        reminder.reminderLoadingState.await { it == ActionLoadingState.READY }
        assertEquals(null, reminder.lastReminderData.value)
        reminder.triggerReminder(token, "M200", false, 1, 0)
        assertEquals(true, reminder.lastReminderData.await().isReminder)
        val tab = vm<TabMyWatchlistScreenViewModel>()
        // Tab 2 of the watchlist lists reminders, sorted "asc".
        tab.start(2, "asc")
        tab.screenStatus.await { it == ScreenState.READY }
        // The reminder tab shows the M200 match by its title, with isReminder set.
        assertEquals(listOf("Greens vs Whites" to true), tab.myFavoriteData.value!!.map { it.title to it.isReminder })
    }

    @Test
    fun reminderForAMatchUnderWayIsReportedAsFailed() {
        val reminder = vm<ReminderViewModel>()
        val states = mutableListOf<ActionLoadingState>()
        // The observer is attached before the call, so every state is recorded in order.
        reminder.reminderLoadingState.observeForever { states += it }
        reminder.triggerReminder(signIn(), "M100", false, 0, 0)
        reminder.reminderLoadingState.await { it == ActionLoadingState.READY }
        // A refused reminder posts ERROR and then READY, so loading ends even on failure.
        assertEquals(listOf(ActionLoadingState.LOADING, ActionLoadingState.ERROR, ActionLoadingState.READY), states)
    }

    @Test
    fun gamesScreenShowsTheRunningQuizAndTheGamesAndTheQuizListPutsRunningThenComingThenOver() {
        val games = vm<GameScreenViewModel>()
        games.start()
        games.screenStatus.await { it == ScreenState.READY }
        // One start fills the banner, the running quiz and both game types.
        assertEquals(listOf("Quiz night"), games.bannerData.value!!.map { it.name })
        // Only QuizItem rows are compared; other DataItem kinds in the list are skipped.
        assertEquals(listOf("Half Time Quiz"), games.quizData.value!!.filterIsInstance<DataItem.QuizItem>().map { it.quizModel.title })
        assertEquals(listOf("quiz", "predictor"), games.gameData.value!!.filterIsInstance<DataGameItem.GameItem>().map { it.gameModel.type })
        val quizzes = vm<QuizScreenViewModel>()
        quizzes.start()
        quizzes.screenStatus.await { it == ScreenState.READY }
        // The list is ordered by state 2, then 1, then 3, so it is not sorted by the number.
        assertEquals(listOf("Half Time Quiz" to 2, "Season Quiz" to 1, "Final Whistle Quiz" to 3), quizzes.quizData.value!!.map { it.title to it.state })
    }

    @Test
    fun buyScreenOffersThePackagesThatUnlockTheVideoInTheGroupsOrder() {
        val buy = vm<SubscriptionBuyScreenViewModel>()
        // V200 is unlocked by package 31 in the Movies group and package 30 in the Sports group.
        // The groups keep their order, and the landing list holds 31 only.
        buy.start("V200", "")
        buy.screenStatus.await { it == ScreenState.READY }
        assertEquals(listOf("Movies" to listOf(31), "Sports" to listOf(30)), buy.getSubscriptionData().map { group -> group.title to group.subscriptionList.map { it.id } })
        assertEquals(listOf(31), buy.getLandingSubscriptionData().map { it.id })
        val forLive = vm<SubscriptionBuyScreenViewModel>()
        // V100 is only in the Sports group, and its landing list is empty.
        forLive.start("V100", "")
        forLive.screenStatus.await { it == ScreenState.READY }
        assertEquals(listOf("Sports"), forLive.getSubscriptionData().map { it.title })
        assertEquals(emptyList<Int>(), forLive.getLandingSubscriptionData().map { it.id })
    }

    @Test
    fun searchScreenKeepsTheDevicesQueriesLatestFirstUntilClearedAndPicksTheMostWatched() {
        val token = signIn()
        // One history entry for V200 is posted before listPopular is read.
        runBlocking { vm<HomeRepository>().postVideoHistory(token, "V200", 60) }
        val search = vm<SearchScreenViewModel>()
        search.start()
        // listPopular keeps the order the backend serves.
        assertEquals(listOf("Season Highlights", "Opening Match", "Kuala Lumpur Derby"), search.listPopular.await().map { it.title })
        // device-9 is used by no other search here, so its history holds exactly these two
        // queries, latest first.
        search.searchVideos("opening", "device-9")
        search.listSearchVideo.await()
        search.searchVideos("season", "device-9")
        // The predicate waits for the second search's results, so the first search's results are
        // not taken for them.
        search.listSearchVideo.await { list -> list.any { it.title == "Season Highlights" } }
        search.getHistories("device-9")
        assertEquals(listOf("season", "opening"), search.historySearch.await().map { it.attributes.keyword })
        search.deleteHistory("device-9")
        // deleteHistory empties this instance's list. A fresh instance then reads the history from
        // the server again, and it must be empty too.
        search.historySearch.await { it.isEmpty() }
        val reopened = vm<SearchScreenViewModel>()
        reopened.getHistories("device-9")
        assertEquals(emptyList<String>(), reopened.historySearch.await().map { it.attributes.keyword })
    }

    @Test
    fun openingAnInboxMessageShowsItAndTakesItOffTheUnreadCount() {
        val token = signIn()
        val message = vm<DetailInboxScreenViewModel>()
        // Opening M1 returns it with status 1. The account sidebar's unread count then drops to 0,
        // where the first jobs test saw 1.
        message.start(token, "M1")
        message.screenStatusInbox.await { it == ScreenState.READY }
        assertEquals("Welcome" to 1, message.dataInbox.value!!.let { it.tamplate.title to it.status })
        val account = vm<MyAccountScreenViewModel>()
        account.start(token, "en")
        account.screenStatus.await { it == ScreenState.READY }
        assertEquals(0, account.getLoginSidebarData().first { it.action == "inbox" }.counter_notification)
    }

    @Test
    fun recommendationFeedMarksTheViewersFavouritesAndAddsOne() {
        val token = signIn("fan@example.com", "goal2024")
        // V200 is added as this account's favourite before the feed loads.
        runBlocking { vm<HomeRepository>().addFavorite(token, FavoriteRequest("V200", FavoriteType.VIDEO.type)) }
        val feed = vm<RecommendationScreenViewModel>()
        feed.start("home", token, "en")
        feed.screenStatus.await { it == ScreenState.READY }
        // Each card carries isFavorite and trailerDuration; only the favourite added before
        // loading is marked.
        assertEquals(listOf(Triple("Season Highlights", true, 45), Triple("Opening Match", false, 30)),
            feed.getRecommendationList().map { Triple(it.title, it.isFavorite, it.trailerDuration) })
        // isSuccessTriggerFavorite is a pair of success and the card. Awaited until success is
        // true, the card comes back marked as a favourite.
        feed.addFavorite(feed.getRecommendationList()[1], token)
        assertEquals(true, feed.isSuccessTriggerFavorite.await { it.first }.second.isFavorite)
        val reopened = vm<RecommendationScreenViewModel>()
        reopened.start("home", token, "en")
        reopened.screenStatus.await { it == ScreenState.READY }
        // Reloaded, both cards are favourites, so the add reached the server.
        assertEquals(listOf(true, true), reopened.getRecommendationList().map { it.isFavorite })
    }

    @Test
    fun favouriteTheServerRefusesIsReportedAsFailed() {
        val feed = vm<RecommendationScreenViewModel>()
        // The feed loads signed out with an empty token. The add is then made with an expired
        // session.
        feed.start("home", "", "en")
        feed.screenStatus.await { it == ScreenState.READY }
        feed.addFavorite(feed.getRecommendationList()[1], "Bearer expired-session")
        // The refusal arrives as false, with the card still not a favourite.
        assertEquals(false to false, feed.isSuccessTriggerFavorite.await().let { it.first to it.second.isFavorite })
    }

    @Test
    fun profileEditSavesTheViewersDetailsButNotAnotherAccountsPhone() {
        val token = signIn()
        val edit = vm<ProfileEditScreenViewModel>()
        // The full name is split at its first space. A three-word name becomes firstName from the
        // first word and lastName from the other two.
        edit.updateProfile("Dewi Anggraini Lestari", "female", "viewer@example.com", "628123450000", "Bandung", token, "")
        assertEquals(ScreenState.READY, edit.globalScreenStatus.await { it != ScreenState.LOADING })
        val reopened = vm<ProfileEditScreenViewModel>()
        reopened.start(token)
        assertEquals(listOf("Dewi", "Anggraini Lestari", "628123450000", "Bandung", "1990-05-17"),
            reopened.profileModel.await().data.let { listOf(it.firstName, it.lastName, it.phone, it.location, it.birthdate) })
        // The second phone number already belongs to another account, and the ERROR carries the
        // server's message with its code.
        edit.updateProfile("Dewi Lestari", "female", "viewer@example.com", "628987654321", "Bandung", token, "")
        assertEquals(ScreenState.ERROR("PHONE ALREADY EXIST (1002)"), edit.globalScreenStatus.await { it is ScreenState.ERROR })
    }

    @Test
    fun viewingRestrictionSavesTheBirthDateTheViewerGives() {
        val token = signIn("fan@example.com", "goal2024")
        val restriction = vm<ViewingRestrictionScreenViewModel>()
        // The birth date is sent as yyyy-MM-dd and read back unchanged through AccountRepository.
        restriction.updateProfile(token, "2010-02-03")
        assertEquals(ScreenState.READY, restriction.screenState.await { it != ScreenState.LOADING })
        assertEquals("2010-02-03", runBlocking { vm<AccountRepository>().getProfile(token) }.data.birthdate)
    }

    @Test
    fun pinChangesOnlyFromTheRightOldPinAndIsResetThroughThePassword() {
        val token = signIn("fan@example.com", "goal2024")
        val setup = vm<SetupPINScreenViewModel>()
        // A PIN is set first because changePIN checks the old one.
        setup.setPIN("1234")
        assertEquals(ScreenState.READY, setup.screenState.await { it != ScreenState.LOADING })
        val change = vm<ChangePINScreenViewModel>()
        change.changePIN("0000", "5678")
        // A wrong old PIN ends in ERROR("ERROR"). The right one changes the PIN to 5678.
        assertEquals(ScreenState.ERROR("ERROR"), change.screenState.await { it != ScreenState.LOADING })
        change.changePIN("1234", "5678")
        assertEquals(ScreenState.READY, change.screenState.await { it == ScreenState.READY })
        // forgotPIN checks the account password; a wrong one answers false with an empty code.
        change.forgotPIN(token, "wrong-password")
        assertEquals(false to "", change.isPasswordValid.await())
        // A fresh instance is used because change still holds its false answer, so this await sees
        // only the new answer.
        val forgot = vm<ChangePINScreenViewModel>()
        forgot.forgotPIN(token, "goal2024")
        val (valid, code) = forgot.isPasswordValid.await()
        // The right password gives true and a non-empty code, which resetPIN takes along with the
        // new PIN.
        assertTrue(valid && code.isNotEmpty())
        forgot.resetPIN(token, code, "2468")
        assertEquals(true, forgot.isResetPinSuccess.await())
        // The PIN is checked straight on the repository: 5678 no longer matches, and 2468 does.
        val pinOf = { pin: String -> runBlocking { vm<HomeRepository>().checkPin(token, CheckPinRequest(pin)).body()!!.data } }
        assertEquals(listOf("PIN_NOT_MATCHED", "PIN matched"), listOf(pinOf("5678"), pinOf("2468")))
    }

    @Test
    fun forgotPinOfASessionTheServerRefusesAnswersThatThePasswordWasNotTaken() {
        val forgot = vm<ChangePINScreenViewModel>()
        // An expired session gets the same false and empty code as a wrong password.
        forgot.forgotPIN("Bearer expired-token", "goal2024")
        assertEquals(false to "", forgot.isPasswordValid.await())
    }

    @Test
    fun parentalLockMarksTheRatingsFromTheViewersLimitUp() {
        signIn("fan@example.com", "goal2024")
        val lock = vm<ParentalLockScreenViewModel>()
        // The limit of 17 is set without any PIN.
        lock.setParentalControlWithoutPIN(17)
        assertEquals(ScreenState.READY, lock.screenState.await { it != ScreenState.LOADING })
        lock.getAgeRatingList("id")
        // Ratings from the limit upward are isSelected, so 17+ and 21+ are marked and SU and 13+
        // are not.
        assertEquals(listOf("SU" to false, "13+" to false, "17+" to true, "21+" to true), lock.ageRatingList.await().map { it.name to it.isSelected })
    }

    @Test
    fun addPhoneSendsACodeToTheNewNumberAndPutsItOnTheProfileOnceVerified() {
        val token = signIn("fan@example.com", "goal2024")
        val add = vm<AddEmailOrPhoneScreenViewModel>()
        // The new number is sent a code, which the backend records in sentCodes, and the response
        // echoes the number.
        add.addPhoneNumberGetOtp("628555000111", token)
        assertEquals("628555000111", add.getAddPhoneNumberGetOtpResponse().await().data.phone)
        val verify = vm<OtpVerifyScreenViewModel>()
        // Verifying with the recorded code puts the number on the profile, which is read back
        // through AccountRepository.
        verify.addPhoneNumberVerifyOtp("628555000111", backend.TvAppHandlers.sentCodes.getValue("628555000111"), token)
        verify.addPhoneNumberVerifyOtpResponse.await()
        assertEquals("628555000111", runBlocking { vm<AccountRepository>().getProfile(token) }.data.phone)
    }

    /** The device's Widevine module (a device has one; Robolectric's MediaDrm answers no property). */
    @Implements(MediaDrm::class)
    class WidevineL3 {
        /**
         * Only securityLevel is answered, with L3; every other property name gets an empty string.
         */
        @Implementation
        fun getPropertyString(name: String): String = if (name == "securityLevel") "L3" else ""
    }

    @Test
    @Config(shadows = [WidevineL3::class])
    fun systemInfoShowsTheDeviceAndWhereItsAddressIs() {
        // ANDROID_ID is fixed so deviceID can be compared.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "tv-device-7")
        val info = vm<SystemInfoViewModel>()
        // The argument is the user id, which comes back unchanged on userIdModel.
        info.start("1001")
        info.screenStatus.await { it == ScreenState.READY }
        assertEquals(listOf(Build.MODEL, "tv-device-7", "Jakarta", "Loopback Networks", "127.0.0.1", "Asia/Jakarta", "L3"),
            info.systemInfoModel.value!!.let { listOf(it.deviceModel, it.deviceID, it.city, it.ISP, it.IP, it.timeZone, it.widevine) })
        assertEquals("1001", info.userIdModel.value)

        // backend.url is kept and put back in finally, so later tests reach the backend again even
        // if the wait fails.
        val backendUrl = System.getProperty("backend.url")
        // Port 0 makes the socket take a free port, and use closes it at once, so connections to
        // that port are refused.
        System.setProperty("backend.url", "http://127.0.0.1:${java.net.ServerSocket(0).use { it.localPort }}/") // nothing listens
        try {
            // A view model started while the address leads nowhere must end in ERROR.
            vm<SystemInfoViewModel>().apply { start("1001") }.screenStatus.await { it is ScreenState.ERROR }
        } finally {
            System.setProperty("backend.url", backendUrl)
        }
    }

    @Test
    fun liveChatShowsTheDesksAnswerAndTheVisitorsMessages() {
        val form = vm<ChatSupportScreenViewModel>()
        // The pre-chat form opens the session whose key and affinity token the live chat then
        // uses.
        form.onClick("Vera Viewer", "viewer@example.com", "My stream stops")
        assertEquals(ScreenState.READY, form.screenState.await { it != ScreenState.LOADING })
        val chat = vm<LiveChatSupportScreenViewModel>()
        // The send is awaited past INIT and must reach SUCCESS.
        chat.sendMessage("It stops at half time", form.sessionKey, form.affinityToken)
        assertEquals(LiveChatSupportScreenViewModel.MessageState.SUCCESS, chat.getSendMessageState().await { it != LiveChatSupportScreenViewModel.MessageState.INIT })
        // Fetching returns the visitor's message and the desk's reply, so the wait is for both.
        chat.getMessage("", form.sessionKey, form.affinityToken)
        val shown = chat.getListMessageModel().await { it.size == 2 }
        // The reply greets the visitor by the name given on the form.
        assertEquals(listOf(ChatMessageModel.CHAT_SENT to "It stops at half time",
            ChatMessageModel.CHAT_RECEIVED to "Hi Vera Viewer, thanks for waiting. An agent has your message and will answer here."),
            shown.map { it.type to it.text })
        // The backend's transcript for the session holds only the visitor's message.
        assertEquals(listOf("It stops at half time"), backend.TvAppHandlers.chatTranscripts.getValue(form.sessionKey))
        chat.endChat(form.sessionKey, form.affinityToken)
        chat.isEndChat().await { it }
        chat.sendMessage("Still there?", form.sessionKey, form.affinityToken)
        // After endChat a new message fails. The predicate skips SUCCESS because the earlier send
        // left it.
        assertEquals(LiveChatSupportScreenViewModel.MessageState.FAILED, chat.getSendMessageState().await { it != LiveChatSupportScreenViewModel.MessageState.SUCCESS })
    }

    @Test
    fun leaguePageGroupsItsMatchesByDayWithTheirTeams() {
        // Dates are formatted as yyyyMMdd; 3 * 86,400,000 ms is three days, so the range runs from
        // today to three days ahead.
        val day = java.text.SimpleDateFormat("yyyyMMdd")
        val league = vm<LeagueMatchScreenViewModel>()
        league.getLeagueMatch("", day.format(java.util.Date()), day.format(java.util.Date(System.currentTimeMillis() + 3 * 86_400_000L)), "L-PREMIER", "id", emptyList())
        league.globalScreenStatus.await { it == ScreenState.READY }
        // The league's title and image come with its matches.
        assertEquals("Premier League" to "https://img.example/premier.png", league.titleLeague.value to league.imageLeague.value)
        val groups = league.listDataLeagueMatch.value!!
        // Matches are grouped by day into two groups. Across them each match has exactly one home
        // team and one away team, since single throws otherwise.
        assertEquals(2, groups.size)
        assertEquals(listOf(Triple("Reds vs Blues", "Reds", "Blues"), Triple("Greens vs Whites", "Greens", "Whites")),
            groups.flatMap { it.videoList.orEmpty() }.map { Triple(it.title, it.homeTeam.single().name, it.awayTeam.single().name) })
    }

    @Test
    fun quizHomeCountsDownAComingShowAndSendsRunningAndEndedShowsOn() {
        val home = vm<QuizHomeScreenViewModel>()
        // Quiz 73 is still to come, so the next screen is the home screen, with a countdown to the
        // show.
        home.start("73", QuizHomeScreenViewModel.QUIZ_COMING_SOON)
        assertEquals(QuizHomeScreenViewModel.SCREEN_HOME, home.nextScreen.await())
        // The range allows for the countdown to have run down a little before it is read.
        assertTrue(home.countdown.duration in 86_000L..86_400L)
        // The rules load apart from nextScreen, so they are polled until their points arrive.
        awaitTrue { home.rules.points.isNotEmpty() }
        assertEquals(listOf("A right answer", "A fast answer"), home.rules.points.map { it.title })
        val running = vm<QuizHomeScreenViewModel>()
        // A running quiz goes straight to the question screen, and an ended one goes to the
        // leaderboard.
        running.start("72", QuizHomeScreenViewModel.QUIZ_ONGOING)
        assertEquals(QuizHomeScreenViewModel.SCREEN_QUESTION, running.nextScreen.await())
        val ended = vm<QuizHomeScreenViewModel>()
        ended.start("71", QuizHomeScreenViewModel.QUIZ_FINISHED)
        assertEquals(QuizHomeScreenViewModel.SCREEN_LEADERBOARD, ended.nextScreen.await())
    }

    @Test
    fun quizLeaderboardRanksByPointsThenByTheQuickerAnswers() {
        val board = vm<QuizLeaderBoardViewModel>()
        board.start(71)
        // The leaderboard posts the quiz module's own ScreenState, not the app's.
        board._screenStatus.await { it == tv.mola.app.molaquiz.model.ScreenState.READY }
        // Two players tie on 80 points, and the one with quicker answers ranks second, so the
        // ranks run 1, 2, 3 with none shared.
        assertEquals(listOf(Triple(1, "Budi", 90), Triple(2, "Sari", 80), Triple(3, "Dewi", 80)), board.librarydata.map { Triple(it.rank, it.userName, it.point) })
    }

    @Test
    fun inboxTabsAreTheCategoriesInTheirOrderEachWithItsOwnMessages() {
        val token = signIn()
        val inbox = vm<InboxScreenViewModel>()
        inbox.start()
        inbox.screenStatusCategory.await { it == ScreenState.READY }
        // The categories keep their order: 1 Info and 2 Promo.
        assertEquals(listOf(1 to "Info", 2 to "Promo"), inbox.categoryMenu.value!!.map { it.id to it.name })
        val info = vm<TabInboxScreenViewModel>()
        // Each tab passes its category id. Info holds the welcome message; Promo holds none, so it
        // settles on EMPTY.
        info.start(token, "desc", 1)
        info.screenStatus.await { it == ScreenState.READY }
        assertEquals(listOf("Welcome"), info.listDataInbox.value!!.map { it.tamplate.title })
        val promo = vm<TabInboxScreenViewModel>()
        promo.start(token, "desc", 2)
        assertEquals(ScreenState.EMPTY, promo.screenStatus.await { it != ScreenState.LOADING })
    }

    @Test
    fun continueWatchingTabRemovesAVideoTakesItBackOnUndoAndClearsAll() {
        val token = signIn("fan@example.com", "goal2024")
        runBlocking {
            // Two history entries are written, V200 after V100.
            vm<HomeRepository>().postVideoHistory(token, "V100", 10)
            vm<HomeRepository>().postVideoHistory(token, "V200", 20)
        }
        val tab = vm<TabMyWatchlistScreenViewModel>()
        tab.start(3, "desc")
        val watched = tab.myFavoriteData.await()
        // Tab 3 lists continue watching newest first, each item with its position.
        assertEquals(listOf("V200" to 20, "V100" to 10), watched.map { it.id to it.timePosition })
        // The second argument is the list position of the item removed.
        tab.triggerRemoveContinueWatching(watched[0], 0)
        assertEquals(listOf("V100"), tab.myFavoriteData.await { it.size == 1 }.map { it.id })
        // Undo puts the item back in its earlier place, with its position.
        tab.undoRemoveContinueWatching(watched[0])
        assertEquals(listOf("V200" to 20, "V100" to 10), tab.myFavoriteData.await { it.size == 2 }.map { it.id to it.timePosition })
        // deleteAllContinueWatching empties the list. A reopened tab settles on EMPTY, so the
        // delete reached the server.
        tab.deleteAllContinueWatching()
        tab.screenStatus.await { it == ScreenState.EMPTY }
        val reopened = vm<TabMyWatchlistScreenViewModel>()
        reopened.start(3, "desc")
        assertEquals(ScreenState.EMPTY, reopened.screenStatus.await { it != ScreenState.LOADING })
    }

    @Test
    fun signUpMailsACodeAndMakesTheAccountOnlyWithIt() {
        val register = vm<RegisterScreenViewModel>()
        // A registered address is refused with email_exists. A new address is mailed a code, and
        // sentTo echoes it.
        register.signupEmail("viewer@example.com", "another123")
        assertEquals("email_exists", register.getOtpErrorModel().await().code)
        register.signupEmail("newfan@example.com", "kickoff99")
        assertEquals("newfan@example.com", register.getSignupNewResponse().await()!!.data.sentTo)
        val verify = vm<OtpVerifyScreenViewModel>()
        // The last argument is the birth date sent with the sign-up. A wrong code gives
        // otp_invalid; the mailed code creates the account and returns a Bearer token.
        verify.verifyEmail("newfan@example.com", "kickoff99", "not-the-code", "2000-01-01")
        assertEquals("otp_invalid", verify.otpVerifyErrorModel.await().code)
        verify.verifyEmail("newfan@example.com", "kickoff99", backend.TvAppHandlers.mailedCodes.getValue("newfan@example.com"), "2000-01-01")
        assertEquals("Bearer", verify.verifyEmailResponse.await()!!.token_type)
        val login = vm<LoginScreenViewModel>()
        // The new account's password now logs in.
        login.loginWithEmail("newfan@example.com", "kickoff99")
        assertEquals("Bearer", login.responseData.await().token_type)
    }

    /** Hosts a screen (fragment) of the app in an activity with the material theme its layouts need (the app's own host activity is native). */
    private fun <F : Fragment> show(screen: F): F {
        // The theme is set on the activity before setup, so the layouts find the Material
        // attributes when they are inflated.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
        host.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        // commitNow adds the fragment at once, so requireView works as soon as show returns.
        host.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        return screen
    }

    @Test
    fun devicesScreenListsOnlyThisDeviceWhileTheHboServiceRefuses() {
        signIn()
        // The screen is read through its own views, and only this device is listed.
        val view = show(DeviceListManagementScreenView()).requireView()
        val list = view.findViewById<RecyclerView>(R.id.list_device)
        // The adapter fills once the data arrives, so the item count is polled.
        awaitTrue { list.adapter!!.itemCount > 0 }
        // measure and layout are run by hand, so the RecyclerView creates the row holders that
        // findViewHolderForAdapterPosition returns.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(Build.MODEL, row.findViewById<TextView>(R.id.device_name).text.toString())
        // The last-used text of the current device's row is the screen's label for this device.
        assertEquals("Perangkat ini", row.findViewById<TextView>(R.id.last_used).text.toString())
        // The flipper shows the list page, and the device-limit header stays hidden.
        assertEquals(DeviceListManagementScreenView.LIST_SCREEN, view.findViewById<ViewFlipper>(R.id.flipper_device_management).displayedChild)
        assertEquals(View.GONE, view.findViewById<View>(R.id.limit_device_desc_header).visibility)
    }

    @Test
    fun deletingADeviceTheHboServiceRefusesEndsTheLoading() {
        signIn()
        val devices = vm<DeviceListManagementScreenViewModel>()
        // The refused delete must end in ERROR rather than remain LOADING.
        devices.deleteDevice("D1")
        assertTrue(devices.screenStatus.await { it != ScreenState.LOADING } is ScreenState.ERROR)
    }

    /** The texts a view shows, depth first. */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun todaysMatchesTabShowsTheMatchPlayingNowAndItsLeague() {
        val live = vm<LiveScreenViewModel>()
        live.start("id", "live-banner", "") {}
        live.screenStatus.await { it == ScreenState.READY }
        // screenList holds one fragment per day in listDate order, so the index of the day flagged
        // isToday picks today's tab.
        val today = show(live.screenList[live.listDate.indexOfFirst { it.isToday }])
        val list = today.requireView().findViewById<RecyclerView>(R.id.match_list)
        awaitTrue { list.adapter != null }
        list.measure(0, 0)
        // A height of 4000 lets every row be laid out and found by position.
        list.layout(0, 0, 1080, 4000)
        // Each row's visible texts are gathered, and rows with no text are dropped.
        val rows = (0 until list.adapter!!.itemCount).map { texts(list.findViewHolderForAdapterPosition(it)!!.itemView) }.filter { it.isNotEmpty() }
        // The same match shows twice, once under Currently playing and once under its league, and
        // each row shows both teams and Live now.
        assertEquals(listOf("Currently playing", "Premier League"), rows.map { row -> row.first { it == "Currently playing" || it == "Premier League" } })
        assertTrue(rows.all { it.containsAll(listOf("Reds", "Blues", "Live now")) })
    }

    @Test
    fun matchesTabStillListsAMatchThatComesWithoutItsTeams() {
        val today = java.text.SimpleDateFormat("yyyyMMdd").format(java.util.Date())
        // The day's leagues are fetched as the backend serves them, then copied with homeTeam and
        // awayTeam set to null on every match.
        val served = runBlocking { vm<HomeRepository>().getBulkLeaguesByDate(today, today, emptyList(), "id") }
        val withoutTeams = served.copy(data = served.data.map { league -> league.copy(attributes = league.attributes?.let { a ->
            a.copy(videos = a.videos?.map { it.copy(attributes = it.attributes.copy(homeTeam = null, awayTeam = null)) }) }) })
        val matches = vm<MatchesScreenViewModel>()
        // dateNow and leagueData are set by hand before start reads them.
        matches.dateNow = today
        matches.leagueData = listOf(LeagueMatchesModel().apply { dateId = today; leagueData = withoutTeams })
        matches.start()
        assertEquals(ScreenState.READY, matches.screenState.await { it != ScreenState.LOADING })
        // The match must still be listed under its league even though its teams are missing.
        assertEquals(listOf("Premier League" to listOf("Reds vs Blues")), matches.listDataMatch.map { it.title to it.videoList.map { v -> v.title } })
    }

    @Test
    fun quizLinkOpensItsShowOnceNotAgainWhenTheListIsShownAgain() {
        // showId 72 in the arguments makes the screen start an activity carrying that id.
        val screen = show(QuizScreenView().apply { arguments = QuizScreenViewArgs(showId = 72).toBundle() })
        val started = shadowOf(screen.requireActivity())
        // await polls until an activity start has been recorded.
        assertEquals(72, await { started.nextStartedActivity }.getIntExtra("showId", 0))
        // Detaching and attaching rebuild the view. Once the main looper is idle, no second
        // activity start may be recorded.
        screen.parentFragmentManager.beginTransaction().detach(screen).commitNow()
        screen.parentFragmentManager.beginTransaction().attach(screen).commitNow()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(null, started.nextStartedActivity)
    }

    @Test
    fun countryBlockerOpensTheSupportPagesTheAppParamsName() {
        // The links come from the app parameters, so these are loaded before the screen is shown.
        val params = vm<AppParamService>()
        params.start()
        params.getIsAppParamAvailable().await { it }
        val screen = show(CountryBlockerScreenView())
        // Each click starts an activity whose data is the link, and both links must be the ones
        // the parameters name.
        val opened = { button: Int ->
            screen.requireView().findViewById<View>(button).performClick()
            shadowOf(screen.requireActivity()).nextStartedActivity.dataString
        }
        assertEquals(listOf("https://instagram.example/videoportal", "https://facebook.example/videoportal"),
            listOf(opened(R.id.btn_instagram), opened(R.id.btn_facebook)))
    }

    @Test
    fun webPageThatNeedsALoginOpensForASignedInViewer() {
        signIn()
        // loginRequired = true with a signed-in viewer must load the URL unchanged in the WebView.
        val page = GenericWebViewScreenView().apply {
            arguments = GenericWebViewScreenViewArgs("https://checkout.example/redeem?code=FILM10", loginRequired = true).toBundle()
        }
        val web = show(page).requireView().findViewById<WebView>(R.id.webview)
        assertEquals("https://checkout.example/redeem?code=FILM10", shadowOf(web).lastLoadedUrl)
    }

    /** A list of the adapter's rows on a screen, laid out. */
    private fun rows(adapter: (AppCompatActivity) -> RecyclerView.Adapter<*>): RecyclerView {
        // The host is themed like the one in show, and the RecyclerView becomes the activity's
        // whole content.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
        host.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = host.setup().get()
        return RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter(activity)
            activity.setContentView(this)
            // laidOut lays the list out, so holders exist for the test to find.
            laidOut()
        }
    }

    @Test
    fun aReminderSetWhileAHomeRowIsStillLoadingRedrawsThatRow() {
        // The row is still loading and holds one card, M1, the match the reminder is set for.
        val row = PlaylistModel(id = "P1", isLoading = true, cardList = listOf(CardModel(id = "M1")))
        // Only the row list matters here; the other arguments are empty lists, empty callbacks and
        // sizes of 10.
        val list = rows { HomeScreenAdapter(it, emptyList(), listOf(row), "id", MovieHubModel(), {}, {}, {}, {}, { _, _, _ -> }, 10, 10, { _, _, _ -> }) }
        val adapter = list.adapter as HomeScreenAdapter
        // refreshReminder marks the card in the model itself.
        adapter.refreshReminder(ReminderDataModel("M1", true, 0))
        list.laidOut()
        assertTrue(row.cardList[0].isReminder)
        // After layout the list still has one child, so the row was redrawn and not added a second
        // time.
        assertEquals(1, list.childCount)
    }

    @Test
    fun matchesListShowsTheStandingsButtonOnceItsPlaylistsCome() {
        val list = rows { MatchesPlaylistAdapter(it, {}, {}, { _, _, _ -> }) }
        (list.adapter as MatchesPlaylistAdapter).setMatchesPlaylist(listOf(LivePlaylistModel(title = "Premier League", id = "L-PREMIER")))
        // Once the playlists arrive, the row holding the standings button is laid out visible.
        list.laidOut()
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0)!!.itemView.visibility)
    }

    @Test
    fun aDeviceListedWhereThisDeviceWasShowsItsOptions() {
        // The adapter starts with the session device, and the row is first bound for it.
        val list = rows { ListDeviceAdapter(it) { _, _, _ -> }.apply { setData(listOf(DeviceListModel().apply { isSessionDevice = true; deviceName = "This phone" })) } }
        val adapter = list.adapter as ListDeviceAdapter
        // The same position is rebound to another device, whose options must show.
        adapter.setData(listOf(DeviceListModel().apply { deviceName = "Living room TV" }))
        list.laidOut()
        val row = list.findViewHolderForAdapterPosition(0) as ListDeviceAdapter.ViewHolder
        assertEquals(View.VISIBLE, row.moreOption.visibility)
    }

    @Test
    fun pinSaveIsOnOnlyWhileBothFieldsHoldAFullPin() {
        signIn("fan@example.com", "goal2024")
        // The screen is shown to a signed-in account.
        val view = show(ChangePINScreenView()).requireView()
        val save = view.findViewById<View>(R.id.btn_save_change)
        view.findViewById<TextView>(R.id.current_pin_view).text = "1234"
        view.findViewById<TextView>(R.id.create_pin_view).text = "5678"
        // With both fields holding four digits, save is on; cutting the new PIN to three digits
        // turns it off.
        val full = save.isEnabled
        view.findViewById<TextView>(R.id.create_pin_view).text = "567"
        assertEquals(listOf(true, false), listOf(full, save.isEnabled))
    }

    @Test
    fun emailPasswordGoesOnOnlyWhenBothMatchAndReachesTheCodeStep() {
        // The email arrives as a plain Bundle argument.
        val screen = show(EmailVerifyScreenView().apply { arguments = Bundle().apply { putString("email", "newfan@example.com") } })
        var sent: Bundle? = null
        // This NavController records the arguments of navigate instead of moving, so the code
        // step's arguments can be read.
        Navigation.setViewNavController(screen.requireView(), object : NavController(screen.requireContext()) {
            override fun navigate(resId: Int, args: Bundle?) { sent = args }
        })
        val view = screen.requireView()
        val next = view.findViewById<View>(R.id.btn_next)
        view.findViewById<TextView>(R.id.et_password).text = "kickoff99"
        view.findViewById<TextView>(R.id.et_confirm_password).text = "kickoff98"
        // While the confirmation differs, Next is off. Once the two match, the click navigates
        // carrying the password.
        val mismatched = next.isEnabled
        view.findViewById<TextView>(R.id.et_confirm_password).text = "kickoff99"
        next.performClick()
        assertEquals(listOf(false, "kickoff99"), listOf(mismatched, sent?.getString("password")))
    }

    @Test
    fun forgotPasswordCodeResendBecomesReadyAfterTheViewerLeftAndCameBack() {
        // The host is built by hand so it can be paused, stopped, started and resumed.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
        host.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val screen = VerifikasiAkunForgetPasswordScreenView().apply { arguments = Bundle().apply { putString("email", "viewer@example.com") } }
        host.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val view = screen.requireView()
        // Leaving and coming back stops the screen and starts it again.
        host.pause().stop()
        host.start().resume()
        // 31 seconds of main-looper time run after the return, and the resend must then be ready.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        // The address is shown masked, keeping its first and last letters before the @.
        assertTrue(view.findViewById<TextView>(R.id.text_resend_to).text.endsWith(" v••••r@example.com"))
        assertEquals("Kirim Ulang", view.findViewById<TextView>(R.id.resend_otp).text.toString())
    }

    @Test
    fun signUpCodeCheckStaysOffAfterAResendWhileTheCodeIsEmpty() {
        // A sign-up is made first, so the resend has a pending account to send to.
        vm<RegisterScreenViewModel>().apply { signupEmail("resend@example.com", "kickoff99") }.getSignupNewResponse().await()
        val view = show(VerifikasiAkunRegisterScreenView().apply { arguments = Bundle().apply { putString("email", "resend@example.com") } }).requireView()
        view.findViewById<View>(R.id.resend_otp).performClick()
        // The resend is confirmed by a toast reading sent.
        awaitTrue { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "sent" }
        // The code field is still empty, so the verify button stays off after the resend.
        assertFalse(view.findViewById<View>(R.id.verifikasi).isEnabled)
    }

    @Test
    fun codeScreenOffersAResendOnceItsCountdownRunsOut() {
        val view = show(OtpVerifyScreenView().apply { arguments = OtpVerifyScreenViewArgs("newfan@example.com", "kickoff99", "register").toBundle() }).requireView()
        // After 61 seconds of main-looper time, the resend link must be visible.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61))
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.tv_resend_otp).visibility)
    }

    @Test
    fun phoneCodeCountdownGoesOnAfterTheViewerLeavesTheAppAndComesBack() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
        host.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        // phone_number and method are passed in a plain Bundle.
        val screen = OtpVerifyPhoneScreenView().apply { arguments = Bundle().apply { putString("phone_number", "628555000111"); putString("method", "sms") } }
        host.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // Leaving and coming back must not halt the countdown. After 61 seconds it is gone and the
        // resend shows.
        host.pause().stop().start().resume()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61))
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(R.id.tv_countdown, R.id.tv_resend_otp).map { screen.requireView().findViewById<View>(it).visibility })
    }

    @Test
    fun newPasswordSaveIsOnOnlyWhileBothFieldsMatchAndAreLongEnough() {
        val view = show(UpdatePasswordScreenView().apply { arguments = UpdatePasswordScreenViewArgs("_pw=abc").toBundle() }).requireView()
        val save = view.findViewById<View>(R.id.btn_save)
        view.findViewById<TextView>(R.id.et_password).text = "brandnew789"
        view.findViewById<TextView>(R.id.et_confirm_password).text = "brandnew789"
        // Matching long passwords turn save on. Changing one turns it off, and matching
        // three-letter passwords keep it off as too short.
        val matched = save.isEnabled
        view.findViewById<TextView>(R.id.et_password).text = "brandnew780"
        val edited = save.isEnabled
        view.findViewById<TextView>(R.id.et_password).text = "abc"
        view.findViewById<TextView>(R.id.et_confirm_password).text = "abc"
        assertEquals(listOf(true, false, false), listOf(matched, edited, save.isEnabled))
    }

    @Test
    fun watchNowWhileSignedOutAsksForALoginOnceAndBackingOutLeavesTheFeed() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
        host.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = host.setup().get()
        val opened = mutableListOf<Int>()
        // The NavController is set on the content view, so the fragment's navigation finds it and
        // each destination is recorded instead of opened.
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), object : NavController(activity) {
            override fun navigate(resId: Int, args: Bundle?) { opened += resId }
        })
        val screen = RecommendationScreenView()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_recommendation)
        awaitTrue { list.adapter != null }
        list.laidOut()
        // Signed out, Watch now navigates to the auth screen.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_watch_now).performClick()
        // Detaching and attaching rebuild the view; the login must not be asked for again, so
        // exactly one navigation is recorded.
        activity.supportFragmentManager.beginTransaction().detach(screen).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(screen).commitNow()
        assertEquals(listOf(R.id.action_global_authScreenView), opened)
    }

    /** The screen hosted, then its activity built again from the state it saved (as after rotation or the process ended): the screen the system restores. */
    private fun restored(screen: Fragment): Fragment {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
        host.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        host.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // pause and stop come before saveInstanceState, as when the system saves state, and the
        // bundle holds the fragment manager's state.
        val saved = Bundle().also { host.pause().stop().saveInstanceState(it) }
        val again = Robolectric.buildActivity(AppCompatActivity::class.java)
        again.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        // The new activity recreates its fragments from the bundle through their no-argument
        // constructors. The fragment of the screen's class is the restored screen, and values
        // given to another constructor survive only if the screen saves them.
        return again.setup(saved).get().supportFragmentManager.fragments.first { it.javaClass == screen.javaClass }
    }

    @Test
    fun loginPageRestoredAfterRotationStillLeadsToTheCheckout() {
        // LoginScreenView receives these values through its constructor, and they must survive
        // restoration.
        val page = restored(LoginScreenView("authFromSubsList", subsId = "42", event = object : AuthUtils { override fun toRegisterPage(tabIndex: Int) {} })) as LoginScreenView
        assertEquals(listOf("authFromSubsList", "42"), listOf(page.authFromSubsList, page.subsId))
    }

    @Test
    fun inboxTabRestoredAfterRotationShowsItsOwnCategory() {
        signIn()
        // The tab is for category 2 with its third argument true, which shows the disable_scroll
        // view. Category 2 has no messages, so the empty page shows.
        val view = restored(TabInboxScreenView(2, TabInboxScreenView.DESCENDING, true)).requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.disable_scroll).visibility)
        awaitTrue { view.findViewById<ViewFlipper>(R.id.flipper_inbox).displayedChild == TabInboxScreenView.EMPTY_PAGE }
    }

    @Test
    fun orderHistoryTabRestoredAfterRotationStillListsItsOrders() {
        // A single order is passed through the constructor, and the restored list must still hold
        // it.
        val order = OrderHistoryModel(0, 7, "Premium", "", null, null, null, null, Payload(1, "O1", 0, Voucher(VoucherAttributes("", 0, 0), ""), null))
        val list = restored(TabOrderHistoryScreenView("Waiting", listOf(order))).requireView().findViewById<RecyclerView>(R.id.order_history_list)
        awaitTrue { list.adapter!!.itemCount == 1 }
    }

    @Test
    fun standingsLeagueAndWeekSheetsListTheLoadedChoices() {
        val view = show(StandingsFullTableScreenView().apply { arguments = StandingsFullTableScreenViewArgs("PL").toBundle() }).requireView()
        // The table counts as loaded once the flipper reaches child 2, and only then are the
        // sheets opened.
        awaitTrue { view.findViewById<ViewFlipper>(R.id.viewFlipper).displayedChild == 2 }
        val sheet = { button: Int, list: Int ->
            view.findViewById<View>(button).performClick()
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<RecyclerView>(list).adapter!!.itemCount
        }
        // Each button opens a dialog whose list holds the loaded choices: 2 leagues and 14
        // gameweeks.
        assertEquals(listOf(2, 14), listOf(sheet(R.id.view_select_league, R.id.rv_league), sheet(R.id.view_select_gameweeks, R.id.rv_gameweeks)))
    }

    @Test
    fun inboxMessageThatFailsToLoadEndsInError() {
        val message = vm<DetailInboxScreenViewModel>()
        // With an expired token the message fails to load and must end in ERROR.
        message.start("Bearer expired-token", "M1")
        assertTrue(message.screenStatusInbox.await { it != ScreenState.LOADING } is ScreenState.ERROR)
    }

    /** An API whose every call fails as it does with no network. */
    private inline fun <reified T> offline(): T = java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ ->
        throw java.io.IOException("offline") } as T

    @Test
    fun signUpWhileOfflineTellsTheViewerItFailed() {
        // The view model is built directly, so either repository can be swapped for one whose API
        // is offline.
        val register = { account: AccountRepository, home: HomeRepository -> RegisterScreenViewModel(account, home, vm<SharedPrefService>()) }
        // Each path must post to getErrorRegisterModel: the email check and the sign-up with the
        // account API offline, then the sign-up with the home API offline. await returning a value
        // is the check.
        register(AccountRepository(offline()), vm()).apply { checkEmail("newfan@example.com") }.getErrorRegisterModel().await()
        register(AccountRepository(offline()), vm()).apply { signupEmail("newfan@example.com", "kickoff99") }.getErrorRegisterModel().await()
        register(vm(), HomeRepository(offline())).apply { signupEmail("newfan@example.com", "kickoff99") }.getErrorRegisterModel().await()
    }

    @Test
    fun favouritesAreAskedForThePageTheCallerWants() {
        var asked = emptyList<Any?>()
        // The proxy records the arguments of the call made and then fails like the offline API.
        val api = java.lang.reflect.Proxy.newProxyInstance(HomeApi::class.java.classLoader, arrayOf(HomeApi::class.java)) { _, _, args ->
            asked = args.toList(); throw java.io.IOException("offline") } as HomeApi
        // runCatching drops the failure, since only the arguments matter.
        runCatching { runBlocking { HomeRepository(api).getFavorites("Bearer token", page = 3) } }
        // The token, the default sort "desc" and the page 3 asked for must reach the API in that
        // order.
        assertEquals(listOf("Bearer token", "desc", 3), asked.filter { it == "Bearer token" || it == "desc" || it == 3 })
    }
}
