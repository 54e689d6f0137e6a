package tv.mola.app

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import tv.mola.app.core.model.TrackVideoModel
import tv.mola.app.core.model.VideoPlayerState
import tv.mola.app.core.retrofit.AccountRepository
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.service.ExoPlayerService
import tv.mola.app.model.CardModel
import tv.mola.app.model.SidebarModel
import tv.mola.app.model.ScreenState
import tv.mola.app.utils.DateUtils
import tv.mola.app.viewmodel.CategoryScreenViewModel
import tv.mola.app.viewmodel.loadCategoryScreen
import tv.mola.app.viewmodel.ChatSupportScreenViewModel
import tv.mola.app.viewmodel.ConnectingMPSViewModel
import tv.mola.app.viewmodel.HomeScreenViewModel
import tv.mola.app.viewmodel.LiveScreenViewModel
import tv.mola.app.viewmodel.LoginScreenViewModel
import tv.mola.app.viewmodel.MovieDetailViewModel
import tv.mola.app.viewmodel.MovieDetailViewModel.VideoDataState
import tv.mola.app.viewmodel.MyAccountScreenViewModel
import tv.mola.app.viewmodel.OrderHistoryViewModel
import tv.mola.app.viewmodel.OtpVerifyScreenViewModel
import tv.mola.app.viewmodel.ProfileEditScreenViewModel
import tv.mola.app.viewmodel.RadioScreenViewModel
import tv.mola.app.viewmodel.RegisterScreenViewModel
import tv.mola.app.viewmodel.ResetPasswordScreenViewModel
import tv.mola.app.viewmodel.SearchScreenViewModel
import tv.mola.app.viewmodel.SetupPINScreenViewModel
import tv.mola.app.viewmodel.StandingsFullTableScreenViewModel
import tv.mola.app.viewmodel.SubMenuViewModel
import tv.mola.app.viewmodel.SubscriptionDetailScreenViewModel
import tv.mola.app.viewmodel.TabInboxScreenViewModel
import tv.mola.app.viewmodel.TabMyWatchlistScreenViewModel
import tv.mola.app.viewmodel.UpdatePasswordScreenViewModel
import support.TvAppTest

/** The app's screens' jobs through the view models Koin hands out as the application (MainApplication) starts it, against the backend stand-in. */
class TvAppJobsTest : TvAppTest() {

    @Test
    fun loginGivesTheTokenOnlyForTheRightPassword() {
        val login = vm<LoginScreenViewModel>()
        login.loginWithEmail("viewer@example.com", "secret123")
        assertEquals("Bearer", login.responseData.await().token_type)
        // The same instance is asked again with a wrong password, and the refusal must arrive
        // through errorLoginModel, a LiveData separate from responseData.
        login.loginWithEmail("viewer@example.com", "wrong")
        assertNotNull(login.errorLoginModel.await())
    }

    @Test
    fun radioShowsTheStation() {
        val radio = vm<RadioScreenViewModel>()
        // No sign-in happens first, so the station must load without any session token.
        radio.getRadioData()
        assertEquals("Sport Radio", radio.radioData.await().attributes.title)
    }

    @Test
    fun searchFindsVideosByTitleWords() {
        val search = vm<SearchScreenViewModel>()
        // Matching is by title words: "opening" must find Opening Match and leave out Season
        // Highlights, so a search that answered every video would fail the second check. The
        // device id is the key search history is kept under in the other jobs test.
        search.searchVideos("opening", "device-1")
        val found = search.listSearchVideo.await()
        assertTrue(found.any { it.title == "Opening Match" })
        assertTrue(found.none { it.title == "Season Highlights" })
    }

    @Test
    fun profileEditLoadsTheSignedInViewersProfile() {
        val token = signIn()
        val profile = vm<ProfileEditScreenViewModel>()
        // start takes only the token, so the profile shown belongs to whichever account the token
        // was issued for.
        profile.start(token)
        assertEquals("viewer@example.com", profile.profileModel.await().data.email)
    }

    @Test
    fun accountSidebarSplitsTheMenuByLoginAndCountsUnreadInbox() {
        val token = signIn()
        val account = vm<MyAccountScreenViewModel>()
        account.start(token, "en")
        // The sidebar getters read what start loaded, so READY is awaited before either getter is
        // read.
        account.screenStatus.await { it == ScreenState.READY }
        // Signed out, the menu is Subscribe, Log in and Redeem; signed in, Log in is dropped and
        // Inbox and Watchlist lead the list.
        assertEquals(listOf("Subscribe", "Log in", "Redeem"), account.getNotLoginSidebarData().map { it.label })
        assertEquals(listOf("Inbox", "Watchlist", "Subscribe", "Redeem"), account.getLoginSidebarData().map { it.label })
        // The inbox row's counter_notification is the unread count: 1 here, and 0 in the other
        // jobs test after the message has been opened.
        assertEquals(1, account.getLoginSidebarData().first { it.action == "inbox" }.counter_notification)
    }

    @Test
    fun watchlistTabListsTheViewersFavourites() {
        signIn()
        val watchlist = vm<TabMyWatchlistScreenViewModel>()
        // Tab 1 is the favourites list; the other jobs test asks for tabs 2 and 3, reminders and
        // continue watching. "desc" is the sort order.
        watchlist.start(1, "desc")
        // The account may or may not have favourites, so either settled state passes, but READY
        // must go with a non-empty myFavoriteData and EMPTY with an empty one.
        val state = watchlist.screenStatus.await { it != ScreenState.LOADING }
        assertTrue(state == ScreenState.READY || state == ScreenState.EMPTY)
        assertEquals(state == ScreenState.READY, watchlist.myFavoriteData.value.orEmpty().isNotEmpty())
    }

    @Test
    fun homeShowsOneTabPerPlaylistOfTheRoot() {
        val home = vm<HomeScreenViewModel>()
        home.start()
        home.screenStatus.await { it == ScreenState.READY }
        // The root playlist's children, Sport and Movies, become the tabs in that order, and
        // screenList holds one screen per tab, hence 2.
        assertEquals(listOf("Sport", "Movies"), home.menuList.map { it.title })
        assertEquals(2, home.screenList.size)
    }

    @Test
    fun categoryListsThePlaylistsVideos() {
        val category = vm<CategoryScreenViewModel>()
        // PL-SPORT holds videos rather than child playlists, so singleCategoryList is its videos.
        // They are sorted before comparing because their order is not part of this check.
        category.start("", "en", CardModel(id = "PL-SPORT"), emptyList())
        category.screenStatus.await { it == ScreenState.READY }
        assertEquals(listOf("Opening Match", "Season Highlights"), category.singleCategoryList.map { it.title }.sorted())
    }

    @Test
    fun categoryListsItsChildPlaylistsInTheirOrder() {
        val category = vm<CategoryScreenViewModel>()
        // PL-HOME holds playlists, so the list is its child playlists. These are compared unsorted
        // because they must keep the backend's order.
        category.start("", "en", CardModel(id = "PL-HOME"), emptyList())
        category.screenStatus.await { it == ScreenState.READY }
        assertEquals(listOf("Sport", "Movies"), category.singleCategoryList.map { it.title })
    }

    @Test
    fun categoryWhosePlaylistFailsToLoadEndsInError() {
        val category = vm<CategoryScreenViewModel>()
        // loadCategoryScreen runs inside runBlocking, so it has finished before the state is read.
        // The backend has no playlist PL-NONE, and the load must end in ERROR.
        runBlocking { category.loadCategoryScreen(this, CardModel(id = "PL-NONE"), "", emptyList()) }
        assertTrue(category.screenStatus.await() is ScreenState.ERROR)
    }

    @Test
    fun liveGroupsEachLeaguesMatchesByDay() {
        val live = vm<LiveScreenViewModel>()
        // The trailing lambda is the callback start takes. An empty one is enough because only the
        // LiveData is checked.
        live.start("id", "live-banner", "") {}
        live.screenStatus.await { it == ScreenState.READY }
        // listIdLeagues keeps the backend's league order.
        assertEquals(listOf("Premier League", "Cup"), live.listIdLeagues.value.orEmpty().map { it.title })
        // listDate flags one day isToday. Its dateNow is matched against each ListLeague entry's
        // dateId to find today's group of leagues.
        val today = live.ListLeague.first { day -> day.dateId == live.listDate.first { it.isToday }.dateNow }
        // The videos of every league of the day are flattened, so the single title means only one
        // match falls today across both leagues.
        assertEquals(listOf("Reds vs Blues"), today.leagueData.data.flatMap { it.attributes?.videos.orEmpty() }.map { it.attributes.title })
    }

    @Test
    fun inboxListsTheViewersMessages() {
        val token = signIn()
        val inbox = vm<TabInboxScreenViewModel>()
        // The last argument is the inbox category: 0 here, while the other jobs test asks for
        // categories 1 and 2 separately.
        inbox.start(token, "desc", 0)
        inbox.screenStatus.await { it == ScreenState.READY }
        assertEquals(listOf("Welcome"), inbox.listDataInbox.value.orEmpty().map { it.tamplate.title })
    }

    @Test
    fun inboxOfASessionTheServerRefusesShowsTheEmptyPage() {
        val inbox = vm<TabInboxScreenViewModel>()
        // The server refuses the expired token. The tab must settle on EMPTY, and because the
        // predicate skips only LOADING, an ERROR would also reach the assertion and fail it.
        inbox.start("Bearer expired-token", "desc", 0)
        assertEquals(ScreenState.EMPTY, inbox.screenStatus.await { it != ScreenState.LOADING })
    }

    @Test
    fun videoDetailLetsTheViewerPlayOnlyWhatTheirPlanAllows() {
        val token = signIn()
        val detail = vm<MovieDetailViewModel>()
        // V100 plays under the viewer's plan. The same instance is then started for V200, which
        // the plan does not cover, and for V200 with no token, which asks for a login. Each start
        // is awaited past INITIALIZATION before its state is compared.
        detail.start("V100", "en", token, "device-1")
        assertEquals(VideoDataState.READY_TO_PLAY, detail.videoDataStatus.await { it != VideoDataState.INITIALIZATION })
        assertEquals("Opening Match", detail.videoData.title)
        detail.start("V200", "en", token, "device-1")
        assertEquals(VideoDataState.SUBSCRIPTION_REQUIRED, detail.videoDataStatus.await { it != VideoDataState.INITIALIZATION })
        detail.start("V200", "en")
        assertEquals(VideoDataState.LOGIN_REQUIRED, detail.videoDataStatus.await { it != VideoDataState.INITIALIZATION })
    }

    @Test
    fun orderHistoryListsTheViewersOrdersNewestFirstWithTheirPackages() {
        val token = signIn()
        val orders = vm<OrderHistoryViewModel>()
        orders.start(token)
        orders.screenStatus.await { it == ScreenState.READY }
        val list = orders.orderHistoryData.value.orEmpty()
        // Orders come newest first, each with its package name and orderStatus: 1 for the first
        // and 2 for the second.
        assertEquals(listOf("Movies Monthly", "Premium Sports"), list.map { it.packageName })
        assertEquals(listOf(1, 2), list.map { it.orderStatus })
        // The voucher code is read from the first order's payload.
        assertEquals("FILM10", list.first().payload.voucher.voucherCode)
    }

    @Test
    fun ratingSlateCountsItsSecondsDownAndHidesBeforePlayback() {
        // AppParamService is started and awaited until it reports its parameters available before
        // the player is set up. nameRating "13+" is the rating the slate is shown for.
        val params = vm<AppParamService>()
        params.start()
        params.getIsAppParamAvailable().await { it }
        val player = vm<ExoPlayerService>()
        player.setData(drmEnabled = false, streamSourceUrl = "${System.getProperty("backend.url")}media/V100.m3u8",
            contentType = 1, subtitleList = arrayListOf(), nameRating = "13+")
        val counted = mutableListOf<Int>()
        // observeForever keeps the observer without a lifecycle, so every countdown value is
        // recorded, not only the latest.
        player.countdownRatingSlate.observeForever { counted += it }
        player.start()
        // Waiting for the slate to show and then hide brackets the whole countdown, so counted
        // holds all of it: 3, 2, 1, one value per step and no 0.
        player.showRatingSlate.await { it }
        player.showRatingSlate.await { !it }
        assertEquals(listOf(3, 2, 1), counted)
    }

    @Test
    fun playerWithoutAStreamUrlEndsInError() {
        val player = vm<ExoPlayerService>()
        // An empty streamSourceUrl makes start end in ERROR with this exact message. assertEquals
        // passes only because VideoPlayerState.ERROR compares by its message.
        player.setData(drmEnabled = false, streamSourceUrl = "", contentType = 1, subtitleList = arrayListOf())
        player.start()
        assertEquals(VideoPlayerState.ERROR("Player Error - No StreamUrl Detected."), player.videoScreenStatus.await())
    }

    @Test
    fun parentalPinGuardsVideosRatedAboveTheViewersLimit() {
        // The subscriber's plan covers V200. Once a PIN and a limit of 13 are set, the video asks
        // for the PIN rather than a subscription.
        val token = signIn("subscriber@example.com", "premium456")
        val setup = vm<SetupPINScreenViewModel>()
        setup.setPIN("1234")
        assertEquals(ScreenState.READY, setup.screenState.await { it != ScreenState.LOADING })
        setup.setParentalControl(13, "1234")
        assertEquals(ScreenState.READY, setup.screenState.await { it != ScreenState.LOADING })
        val detail = vm<MovieDetailViewModel>()
        detail.start("V200", "en", token, "device-1")
        assertEquals(VideoDataState.PIN_REQUIRED, detail.videoDataStatus.await { it != VideoDataState.INITIALIZATION })
        // A wrong PIN sets isPinNotMatched to true. The right one is awaited until the value turns
        // false.
        detail.checkPin(token, "0000")
        assertEquals(true, detail.isPinNotMatched.await())
        detail.checkPin(token, "1234")
        assertEquals(false, detail.isPinNotMatched.await { !it })
    }

    @Test
    fun registerTellsAKnownEmailFromANewOne() {
        val register = vm<RegisterScreenViewModel>()
        register.checkEmail("viewer@example.com")
        // status is 1 for a registered address and -1 for an unknown one.
        assertEquals(1, register.getCheckEmailResponse().await()!!.data.status)
        register.checkEmail("newcomer@example.com")
        assertEquals(-1, register.getCheckEmailResponse().await { it!!.data.email == "newcomer@example.com" }!!.data.status)
    }

    @Test
    fun changePasswordNeedsTheOldOneAndReplacesIt() {
        val token = signIn()
        val update = vm<UpdatePasswordScreenViewModel>()
        // The old password is checked each time. A wrong one gives wrong_password and the right
        // one succeeds. After that the old password no longer counts, so a third change with it is
        // refused too.
        update.updatePassword("wrong-old", "brandnew789", token)
        assertEquals("wrong_password", update.changePasswordErrorModel.await().code)
        update.updatePassword("secret123", "brandnew789", token)
        assertEquals("success", update.changePasswordResponse.await().data.status)
        update.updatePassword("secret123", "another000", token)
        assertEquals("wrong_password", update.changePasswordErrorModel.await().code)
    }

    @Test
    fun settingsMenuShowsTheTogglesTheViewerSaved() {
        // The toggle is saved through one view model and read through another taken from vm, so
        // the value must come from storage rather than from the first instance.
        vm<SubMenuViewModel>().saveSettingsToggle("nextVideoEnabled", false)
        val settings = vm<SubMenuViewModel>()
        settings.start(listOf(SidebarModel(label = "Autoplay", defaultVariable = "nextVideoEnabled", login = true, not_login = true),
            SidebarModel(label = "Software decoder", defaultVariable = "videoSoftwareDecoder", login = true, isChecked = false),
            SidebarModel(label = "Change password", login = true)))
        settings.getScreenStatus().await { it == ScreenState.READY }
        // Autoplay shows the saved false and Software decoder keeps its own isChecked of false.
        // Change password has no defaultVariable and comes out checked.
        assertEquals(listOf("Autoplay" to false, "Software decoder" to false, "Change password" to true),
            settings.loginSidebarData.map { it.label to it.isChecked })
        // Only items with not_login = true reach notLoginSidebarData.
        assertEquals(listOf("Autoplay"), settings.notLoginSidebarData.map { it.label })
    }

    @Test
    fun subscriptionDetailShowsThePaidOrdersPlanAndNoneForAnUnpaidOne() {
        val token = signIn()
        val paid = vm<SubscriptionDetailScreenViewModel>()
        // Order 9001 is paid, so both its payment method and its plan, id 30 with its expiry, are
        // filled.
        paid.getPaymentDetail(token, "9001")
        assertEquals("Card", paid.paymentData.await().payment_method_name)
        val plan = paid.subscriptionData.await().data
        assertEquals(30, plan.subcriptionId)
        assertEquals("2024-03-31T10:05:00Z", plan.expireAt)
        val unpaid = vm<SubscriptionDetailScreenViewModel>()
        // Order 9002 is unpaid. Its payment data still loads, but the plan lookup ends in ERROR on
        // globalScreen and subscriptionData stays null.
        unpaid.getPaymentDetail(token, "9002")
        assertEquals("Bank transfer", unpaid.paymentData.await().payment_method_name)
        // awaitTrue waits until the error has been posted.
        awaitTrue { unpaid.globalScreen.value is ScreenState.ERROR }
        assertTrue(unpaid.globalScreen.value is ScreenState.ERROR)
        assertEquals(null, unpaid.subscriptionData.value)
    }

    @Test
    fun standingsRankTheLeaguesTeamsWithTheirMovesAndForm() {
        val standings = vm<StandingsFullTableScreenViewModel>()
        standings.getStandings("PL")
        standings.screenStatus.await { it == ScreenState.READY }
        val table = standings.standings.teams
        // Teams are ranked by points: 6, 3, 1, 1. The last two tie on 1 and keep the backend's
        // order. positionChanges are signed: 0, 2, -1, -1.
        assertEquals(listOf("Reds FC", "Blues United", "Greens Town", "Whites City"), table.map { it.name })
        assertEquals(listOf(6, 3, 1, 1), table.map { it.point })
        assertEquals(listOf(0, 2, -1, -1), table.map { it.positionChanges })
        // lastResult holds the second team's recent results as one letter each.
        assertEquals(listOf("L", "W"), table[1].lastResult)
        standings.getStandings("NOPE")
        // NOPE is an unknown league. The predicate skips READY as well as LOADING because the
        // earlier READY is still held.
        assertTrue(standings.screenStatus.await { it != ScreenState.LOADING && it != ScreenState.READY } is ScreenState.ERROR)
    }

    @Test
    fun qrScanSignsTheDeviceInAsTheCodesAccountOnce() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // ANDROID_ID is fixed before the scan, so the QR login is made for a known device id.
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "tv-device-1")
        val qr = vm<ConnectingMPSViewModel>()
        qr.authQrCode("TV-7QK2")
        val token = qr.token.await()
        val profile = runBlocking { vm<AccountRepository>().getProfile("${token.token_type} ${token.access_token}") }
        assertEquals("subscriber@example.com", profile.data.email)
        // A second scan of the same code is refused with ERROR("QR Invalid"), so a code signs a
        // device in only once.
        qr.authQrCode("TV-7QK2")
        assertEquals(ScreenState.ERROR("QR Invalid"), qr.globalScreenStatus.await { it != ScreenState.LOADING && it != ScreenState.READY })
    }

    @Test
    fun resetPasswordAcceptsOnlyTheMailedCode() {
        val reset = vm<ResetPasswordScreenViewModel>()
        // sendOTPEmail for a known address reaches READY. The code it mails is then read from the
        // backend's mailedCodes.
        reset.sendOTPEmail("viewer@example.com")
        assertEquals(ScreenState.READY, reset.globalScreenStatus.await { it != ScreenState.LOADING })
        val mailed = backend.TvAppHandlers.mailedCodes.getValue("viewer@example.com")
        val otp = vm<OtpVerifyScreenViewModel>()
        // A wrong code gives otp_invalid. The mailed code returns the address it was sent to.
        otp.validatePasswordOtp("viewer@example.com", "wrong")
        assertEquals("otp_invalid", otp.otpVerifyErrorModel.await().code)
        otp.validatePasswordOtp("viewer@example.com", mailed)
        assertEquals("viewer@example.com", otp.validateOtpResponse.await()!!.data!!.email)
        // An unknown address makes sendOTPEmail end in ERROR. The predicate skips READY because
        // the first send left it.
        reset.sendOTPEmail("nobody@example.com")
        assertTrue(reset.globalScreenStatus.await { it != ScreenState.LOADING && it != ScreenState.READY } is ScreenState.ERROR)
    }

    @Test
    fun chatSupportOpensALiveAgentSessionWithThePreChatForm() {
        val chat = vm<ChatSupportScreenViewModel>()
        // The pre-chat form takes a name, an email and a first message. Success leaves a session
        // key and an affinity token, which the live chat in the other jobs test uses.
        chat.onClick("Vera Viewer", "viewer@example.com", "My stream stops")
        assertEquals(ScreenState.READY, chat.screenState.await { it != ScreenState.LOADING })
        assertTrue(chat.sessionKey.isNotEmpty() && chat.affinityToken.isNotEmpty())
        // An empty name must end in ERROR; READY is skipped because the first form left it.
        chat.onClick("", "viewer@example.com", "My stream stops")
        assertTrue(chat.screenState.await { it != ScreenState.LOADING && it != ScreenState.READY } is ScreenState.ERROR)
    }

    @Test
    fun playerClockAndCardLengthCarryAWholeMinuteOrHour() {
        // getControlBarDurationString takes milliseconds. 60,000 is one minute, shown as 01:00;
        // 3,600,000 is one hour, which adds an hours field, 01:00:00.
        assertEquals("01:00", DateUtils.getControlBarDurationString(60_000))
        assertEquals("01:00:00", DateUtils.getControlBarDurationString(3_600_000))
        // getCardDurationString(120) gives "2h": a whole hour count is shown with no minutes part.
        assertEquals("2h", DateUtils.getCardDurationString(120))
    }

    @Test
    fun ageGrowsOnTheBirthdayItself() {
        // The birth date is today's month and day in 2000, so the age must already be the full
        // year difference on the birthday itself.
        val today = java.time.LocalDate.now()
        assertEquals(today.year - 2000, DateUtils.getAge(today.withYear(2000).toString()))
    }

    @Test
    fun playerListsTheTracksOfAStreamWithoutSound() {
        val player = vm<ExoPlayerService>()
        // ad-11.mpd carries no sound, so audioLiveData must post an empty list.
        player.setData(drmEnabled = false, streamSourceUrl = "${System.getProperty("backend.url")}media/ad-11.mpd",
            contentType = 1, subtitleList = arrayListOf())
        player.start()
        assertEquals(listOf<TrackVideoModel>(), player.audioLiveData.await())
    }

    @Test
    fun playerBuildsTheTrackListsAgainForTheNextEntry() {
        val player = vm<ExoPlayerService>()
        val lists = mutableListOf<List<TrackVideoModel>>()
        // Every quality list posted is recorded. The loop loads ad-11.mpd and then ad-21.mpd on
        // the same player.
        player.qualityLiveData.observeForever { lists += it }
        for (entry in 1..2) {
            player.setData(drmEnabled = false, streamSourceUrl = "${System.getProperty("backend.url")}media/ad-${entry}1.mpd",
                contentType = 1, subtitleList = arrayListOf())
            player.start()
            // One more list must arrive after each entry, so the second stream rebuilds the track
            // lists rather than keeping those of the first.
            awaitTrue { lists.size == entry }
        }
    }
}
