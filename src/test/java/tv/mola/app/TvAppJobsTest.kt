package tv.mola.app

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.startup.InitializationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.mola.app.core.retrofit.AccountRepository
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.service.ExoPlayerService
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.model.CardModel
import tv.mola.app.model.ScreenState
import tv.mola.app.viewmodel.CategoryScreenViewModel
import tv.mola.app.viewmodel.HomeScreenViewModel
import tv.mola.app.viewmodel.LiveScreenViewModel
import tv.mola.app.viewmodel.LoginScreenViewModel
import tv.mola.app.viewmodel.MovieDetailViewModel
import tv.mola.app.viewmodel.MovieDetailViewModel.VideoDataState
import tv.mola.app.viewmodel.MyAccountScreenViewModel
import tv.mola.app.viewmodel.OrderHistoryViewModel
import tv.mola.app.viewmodel.ProfileEditScreenViewModel
import tv.mola.app.viewmodel.RadioScreenViewModel
import tv.mola.app.viewmodel.SearchScreenViewModel
import tv.mola.app.viewmodel.SetupPINScreenViewModel
import tv.mola.app.viewmodel.TabInboxScreenViewModel
import tv.mola.app.viewmodel.TabMyWatchlistScreenViewModel

/** The app's screens' jobs through the view models Koin hands out as the application (MainApplication) starts it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TvAppJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend.Backend.start()
        }
    }

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "tv.mola.app.androidx-startup")
    }

    @After
    fun tearDown() = stopKoin()

    private inline fun <reified T> vm(): T = get(T::class.java)

    /** Runs the main looper (its clock moving on as the time passes) until the live data holds a value that passes the check. */
    private fun <T> LiveData<T>.await(check: (T) -> Boolean = { true }): T {
        observeForever { }
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25))
            value?.let { if (check(it)) return it }
            Thread.sleep(25)
        }
        throw AssertionError("no value arrived")
    }

    /** Signs in as one of the stand-in's viewers the way the app stores a login; returns "Bearer <token>". */
    private fun signIn(email: String = "viewer@example.com", password: String = "secret123"): String = runBlocking {
        val token = vm<AccountRepository>().postToken(email, password).body()!!
        vm<SharedPrefService>().saveLoginData(token.token_type, token.access_token, token.refresh_token)
        "${token.token_type} ${token.access_token}"
    }

    @Test
    fun loginGivesTheTokenOnlyForTheRightPassword() {
        val login = vm<LoginScreenViewModel>()
        login.loginWithEmail("viewer@example.com", "secret123")
        assertEquals("Bearer", login.responseData.await().token_type)
        login.loginWithEmail("viewer@example.com", "wrong")
        assertNotNull(login.errorLoginModel.await())
    }

    @Test
    fun radioShowsTheStation() {
        val radio = vm<RadioScreenViewModel>()
        radio.getRadioData()
        assertEquals("Sport Radio", radio.radioData.await().attributes.title)
    }

    @Test
    fun searchFindsVideosByTitleWords() {
        val search = vm<SearchScreenViewModel>()
        search.searchVideos("opening", "device-1")
        val found = search.listSearchVideo.await()
        assertTrue(found.any { it.title == "Opening Match" })
        assertTrue(found.none { it.title == "Season Highlights" })
    }

    @Test
    fun profileEditLoadsTheSignedInViewersProfile() {
        val token = signIn()
        val profile = vm<ProfileEditScreenViewModel>()
        profile.start(token)
        assertEquals("viewer@example.com", profile.profileModel.await().data.email)
    }

    @Test
    fun accountSidebarSplitsTheMenuByLoginAndCountsUnreadInbox() {
        val token = signIn()
        val account = vm<MyAccountScreenViewModel>()
        account.start(token, "en")
        account.screenStatus.await { it == ScreenState.READY }
        assertEquals(listOf("Subscribe", "Log in", "Redeem"), account.getNotLoginSidebarData().map { it.label })
        assertEquals(listOf("Inbox", "Watchlist", "Subscribe", "Redeem"), account.getLoginSidebarData().map { it.label })
        assertEquals(1, account.getLoginSidebarData().first { it.action == "inbox" }.counter_notification)
    }

    @Test
    fun watchlistTabListsTheViewersFavourites() {
        signIn()
        val watchlist = vm<TabMyWatchlistScreenViewModel>()
        watchlist.start(1, "desc")
        val state = watchlist.screenStatus.await { it != ScreenState.LOADING }
        assertTrue(state == ScreenState.READY || state == ScreenState.EMPTY)
        assertEquals(state == ScreenState.READY, watchlist.myFavoriteData.value.orEmpty().isNotEmpty())
    }

    @Test
    fun homeShowsOneTabPerPlaylistOfTheRoot() {
        val home = vm<HomeScreenViewModel>()
        home.start()
        home.screenStatus.await { it == ScreenState.READY }
        assertEquals(listOf("Sport", "Movies"), home.menuList.map { it.title })
        assertEquals(2, home.screenList.size)
    }

    @Test
    fun categoryListsThePlaylistsVideos() {
        val category = vm<CategoryScreenViewModel>()
        category.start("", "en", CardModel(id = "PL-SPORT"), emptyList())
        category.screenStatus.await { it == ScreenState.READY }
        assertEquals(listOf("Opening Match", "Season Highlights"), category.singleCategoryList.map { it.title }.sorted())
    }

    @Test
    fun liveGroupsEachLeaguesMatchesByDay() {
        val live = vm<LiveScreenViewModel>()
        live.start("id", "live-banner", "") {}
        live.screenStatus.await { it == ScreenState.READY }
        assertEquals(listOf("Premier League", "Cup"), live.listIdLeagues.value.orEmpty().map { it.title })
        val today = live.ListLeague.first { day -> day.dateId == live.listDate.first { it.isToday }.dateNow }
        assertEquals(listOf("Reds vs Blues"), today.leagueData.data.flatMap { it.attributes?.videos.orEmpty() }.map { it.attributes.title })
    }

    @Test
    fun inboxListsTheViewersMessages() {
        val token = signIn()
        val inbox = vm<TabInboxScreenViewModel>()
        inbox.start(token, "desc", 0)
        inbox.screenStatus.await { it == ScreenState.READY }
        assertEquals(listOf("Welcome"), inbox.listDataInbox.value.orEmpty().map { it.tamplate.title })
    }

    @Test
    fun videoDetailLetsTheViewerPlayOnlyWhatTheirPlanAllows() {
        val token = signIn()
        val detail = vm<MovieDetailViewModel>()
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
        assertEquals(listOf("Movies Monthly", "Premium Sports"), list.map { it.packageName })
        assertEquals(listOf(1, 2), list.map { it.orderStatus })
        assertEquals("FILM10", list.first().payload.voucher.voucherCode)
    }

    @Test
    fun ratingSlateCountsItsSecondsDownAndHidesBeforePlayback() {
        val params = vm<AppParamService>()
        params.start()
        params.getIsAppParamAvailable().await { it }
        val player = vm<ExoPlayerService>()
        player.setData(drmEnabled = false, streamSourceUrl = "${System.getProperty("backend.url")}media/V100.m3u8",
            contentType = 1, subtitleList = arrayListOf(), nameRating = "13+")
        val counted = mutableListOf<Int>()
        player.countdownRatingSlate.observeForever { counted += it }
        player.start()
        player.showRatingSlate.await { it }
        player.showRatingSlate.await { !it }
        assertEquals(listOf(3, 2, 1), counted)
    }

    @Test
    fun parentalPinGuardsVideosRatedAboveTheViewersLimit() {
        val token = signIn("subscriber@example.com", "premium456")
        val setup = vm<SetupPINScreenViewModel>()
        setup.setPIN("1234")
        assertEquals(ScreenState.READY, setup.screenState.await { it != ScreenState.LOADING })
        setup.setParentalControl(13, "1234")
        assertEquals(ScreenState.READY, setup.screenState.await { it != ScreenState.LOADING })
        val detail = vm<MovieDetailViewModel>()
        detail.start("V200", "en", token, "device-1")
        assertEquals(VideoDataState.PIN_REQUIRED, detail.videoDataStatus.await { it != VideoDataState.INITIALIZATION })
        detail.checkPin(token, "0000")
        assertEquals(true, detail.isPinNotMatched.await())
        detail.checkPin(token, "1234")
        assertEquals(false, detail.isPinNotMatched.await { !it })
    }
}
