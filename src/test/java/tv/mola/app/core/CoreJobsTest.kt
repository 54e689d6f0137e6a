/*
 * Runs the core layer's account, home, tracking, radio and quiz-socket jobs against the test
 * backend, one behaviour per test, using the repositories and services the application's Koin
 * setup hands out. setUp fetches the two repositories and the preferences service before every
 * test. signIn gets real tokens and saves them where the app keeps them, so calls that read the
 * stored session see the signed-in viewer. Some tests read backend.CoreHandlers (sent codes,
 * published events) to compare what the app sent with what the server recorded. Services that load
 * asynchronously are polled with awaitTrue before their values are checked.
 */
package tv.mola.app.core

import com.tinder.scarlet.LifecycleState
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import com.tinder.scarlet.websocket.WebSocketEvent
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import retrofit2.HttpException
import tv.mola.app.core.model.MovieHubModel
import tv.mola.app.core.retrofit.AccountRepository
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.core.retrofit.request.FavoriteRequest
import tv.mola.app.core.scarlet.WsQuizRepository
import tv.mola.app.core.scarlet.request.AuthRequest
import tv.mola.app.core.scarlet.request.AuthRequestData
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.service.ExoRadioService
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.core.service.TrackingService
import support.AppTest

/**
 * The core layer's jobs through the repositories and services Koin hands out (started by the
 * application), against the backend stand-in.
 */
class CoreJobsTest : AppTest() {

    /**
     * Assigned in setUp before every test; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var accounts: AccountRepository
    private lateinit var home: HomeRepository
    private lateinit var prefs: SharedPrefService

    /** Koin as MainApplication starts it, with app and core modules. */
    @Before
    fun setUp() {
        // Resolved through the global Koin instance the application started.
        accounts = get(AccountRepository::class.java)
        home = get(HomeRepository::class.java)
        prefs = get(SharedPrefService::class.java)
    }

    /** Signs in as the stand-in's viewer and stores the tokens the way the app does. */
    private fun signIn(): String = runBlocking {
        // postToken returns a Retrofit Response, so a refused login does not throw here; body() is
        // then null and the !! fails the test.
        val token = accounts.postToken("viewer@example.com", "secret123").body()!!
        // Argument order is type, access, refresh; the header returned below is the type and
        // access token joined by one space.
        prefs.saveLoginData(token.token_type, token.access_token, token.refresh_token)
        "${token.token_type} ${token.access_token}"
    }

    @Test
    fun loginGivesTokensOnlyForTheRightPassword() = runBlocking {
        val ok = accounts.postToken("viewer@example.com", "secret123")
        assertTrue(ok.isSuccessful)
        assertEquals("Bearer", ok.body()!!.token_type)
        assertTrue(ok.body()!!.refresh_token.isNotBlank())
        // A wrong password comes back as a plain 401 response rather than an exception.
        assertEquals(401, accounts.postToken("viewer@example.com", "wrong").code())
    }

    @Test
    fun rejectedAccessTokenIsRenewedWithTheRefreshTokenAndTheCallRepeated() = runBlocking {
        // Real tokens are stored first, so the refresh token read next is one the server issued.
        val valid = signIn()
        val refresh = prefs.getRefreshToken()
        // Only the access token is spoiled; the refresh token stays valid, so the next rejected
        // call can be renewed.
        prefs.saveLoginData("Bearer", "stale-token", refresh)

        // The stale header is rejected. The call is expected to trade the refresh token for new
        // tokens, store them and repeat, so nothing is thrown.
        home.getFavorites("Bearer stale-token")

        // The renewed access token is neither the spoiled one nor the one from the first sign-in.
        assertNotEquals("stale-token", prefs.getAccessToken())
        assertNotEquals(valid, "Bearer " + prefs.getAccessToken())
        // A refresh token the server no longer knows renews nothing: the 401 reaches the caller.
        prefs.saveLoginData("Bearer", "stale-token", "revoked-refresh-token")
        // A failed getFavorites throws instead of returning a response, so runCatching is needed
        // to capture the error.
        val error = runCatching { home.getFavorites("Bearer stale-token") }.exceptionOrNull()
        // If the call had succeeded, error is null and the cast fails the test.
        assertEquals(401, (error as HttpException).code())
        // A failed renewal leaves the stored access token as it was.
        assertEquals("stale-token", prefs.getAccessToken())
    }

    @Test
    fun profileIsTheSignedInViewers() = runBlocking {
        // The header comes from signIn, so the profile must be the signed-in account's.
        val profile = accounts.getProfile(signIn()).data
        assertEquals("viewer@example.com", profile.email)
        assertEquals("Dewi", profile.first_name)
    }

    @Test
    fun otpIsValidOnlyForTheCodeLastSent() = runBlocking {
        val auth = signIn()
        assertEquals("628123456789", accounts.sendOtp(auth, "628123456789", "sms").data.sentTo)
        // Reads the code the backend recorded for the account; getValue throws if no code was
        // sent.
        val code = backend.CoreHandlers.codes.getValue("viewer@example.com")
        // Chooses a six-digit code that differs from the real one, even when the real code happens
        // to be all zeros.
        assertFalse(accounts.otpVerify(auth, if (code == "000000") "000001" else "000000").data.isValid)
        assertTrue(accounts.otpVerify(auth, code).data.isValid)
        // The same right code is refused a second time, so a code is used up by its first
        // successful check.
        assertFalse(accounts.otpVerify(auth, code).data.isValid)
    }

    @Test
    fun playbackUrlOnlyForVideosTheViewerMayWatch() = runBlocking {
        val auth = signIn()
        // V100 is free to watch, so the response carries a playback URL.
        val free = home.getVideoPermission(auth, "V100").data.attributes
        assertTrue(free.valid)
        assertTrue(free.streamSourceUrl!!.endsWith("media/V100.m3u8"))
        val paid = home.getVideoPermission(auth, "V200").data.attributes
        // For V200, a paid video, the viewer gets valid false and no URL.
        assertFalse(paid.valid)
        assertEquals(null, paid.streamSourceUrl)
    }

    @Test
    fun subscriberMayWatchPaidVideosTheirPlanLists() = runBlocking {
        // A second account, whose plan includes V200, replaces the stored session.
        val token = accounts.postToken("subscriber@example.com", "premium456").body()!!
        prefs.saveLoginData(token.token_type, token.access_token, token.refresh_token)
        // single() requires exactly one plan for this argument, and that plan lists exactly one
        // subscription.
        val plan = home.getUserSubscription("1002", "en").data.single().attributes
        assertEquals("Premium Sports", plan.subscriptions.single().attributes.title)
        // The permission check goes out with the stored token, whatever the caller passes.
        assertTrue(home.getVideoPermission("", "V200").data.attributes.valid)
        // The other argument returns an empty plan list instead of an error.
        assertTrue(home.getUserSubscription("1001", "en").data.isEmpty())
    }

    @Test
    fun homeRootListsTheTabsAndEachTabItsVideos() = runBlocking {
        // The root entry only points to a playlist id. That playlist's first item lists the tabs,
        // and each tab's id is then looked up for its videos.
        val rootId = home.getPlaylistRoot("playlists-root").data.attributes.playlistsId
        val tabs = home.getPlaylistData(rootId, "en").data.first().attributes.playlists
        assertEquals(listOf("Sport", "Movies"), tabs.map { it.attributes.title })
        val sport = home.getPlaylistData(tabs.first().id, "en", fromCache = false).data.first().attributes
        assertEquals(listOf("Opening Match", "Season Highlights"), sport.videos.map { it.attributes.title })
    }

    @Test
    fun videoDetailAndHubAreServed() = runBlocking {
        val video = home.getVideoData("V200", "en").data.single()
        assertEquals("Season Highlights", video.attributes.title)
        assertEquals(listOf("Football", "Highlights"), video.attributes.genre)
        // MovieHubModel.getData splits the hub response into a top list of named entries and a
        // bottom list of destination playlist ids.
        val hub = MovieHubModel.getData(home.getHubFromPlaylist("H1", "id"))
        assertEquals(listOf("Classics"), hub.listHubTop.map { it.name })
        assertEquals(listOf("P21", "P22"), hub.listHubBottom.map { it.destinationPlaylistId })
    }

    @Test
    fun watchlistKeepsAddedVideosUntilRemoved() = runBlocking {
        val auth = signIn()
        // Added in the order V200 then V100, but the list below comes back as V100 then V200, so
        // it is not in the order of adding.
        home.addFavorite(auth, FavoriteRequest("V200", 1))
        home.addFavorite(auth, FavoriteRequest("V100", 1))
        assertEquals(listOf("V100", "V200"), home.getFavorites(auth).data.attributes.map { it.id })
        // Removal takes the same request shape as adding.
        home.deleteFavorite(auth, FavoriteRequest("V100", 1))
        val left = home.getFavorites(auth).data.attributes
        // Only V200's title remains after V100 is removed.
        assertEquals(listOf("Season Highlights"), left.map { it.attributes.title })
    }

    @Test
    fun inboxListsTheViewersMessages() = runBlocking {
        // single() fails unless the inbox holds exactly one message; its template holds one
        // language entry.
        val inbox = home.getInbox(signIn(), "desc", 1, 10, 0, false)
        val message = inbox.data.single().attributes!!.template!!.lang.single()
        assertEquals("Welcome", message.title)
        assertEquals("V100", message.data!!.videoID)
    }

    @Test
    fun searchFindsVideosByTitleWords() = runBlocking {
        // The mixed-case query still matches, so matching ignores case.
        val found = home.getSearchVideo("season HIGHLIGHTS").body()!!.data
        assertEquals(listOf("V200"), found.map { it.id })
        // A query with no match returns an empty list, not an error.
        assertTrue(home.getSearchVideo("cooking").body()!!.data.isEmpty())
    }

    @Test
    fun appParamsAndLanguagesAreLoadedAtStart() {
        val params = get<AppParamService>(AppParamService::class.java)
        // start() loads in the background, so the values below are read only after the
        // availability flag turns true.
        params.start()
        awaitTrue { params.getIsAppParamAvailable().value == true }
        assertEquals(listOf("en", "id"), params.languageListData.value!!.map { it.locale })
        assertEquals(listOf("H1"), params.hubLibrariesIds)
        assertEquals(85, params.continueWatchingFinishedPercentage)
        assertEquals(15, params.appParams.playlistViewAll.limitPotrait)
        assertTrue(params.appParams.freeStreamingIndicator.enabled)
        // "liveTab" is listed for region "id" only; the stored country is none.
        awaitTrue { params.bottomNavList.value != null }
        assertEquals(listOf("homeTab", "moreTab"), params.bottomNavList.value!!.map { it.key })
    }

    @Test
    fun pageViewsArePublishedToTheTrackingTopic() {
        // Counting first makes the check pick up only events added by this test, whatever earlier
        // tests published.
        val before = backend.CoreHandlers.published.size
        get<TrackingService>(TrackingService::class.java).trackPage("home", "/home", utmSource = "newsletter")
        // Publishing is asynchronous, so the test waits for the recorded list to grow.
        awaitTrue { backend.CoreHandlers.published.size != before }
        @Suppress("UNCHECKED_CAST")
        val event = backend.CoreHandlers.published.last()["data"] as Map<String, Any?>
        assertEquals("/home", event["path"])
        assertEquals("newsletter", event["utm_source"])
    }

    @Test
    fun radioServiceLoadsTheChannel() {
        val radio = get<ExoRadioService>(ExoRadioService::class.java)
        // The fetch runs in the background; the radio data becomes non-null when it finishes, and
        // radioUrl is the relative path given by the channel.
        radio.fetchRadioData()
        awaitTrue { radio.getRadioData().value != null }
        assertEquals("Sport Radio", radio.getRadioData().value!!.attributes.title)
        assertEquals("radio/live.m3u8", radio.radioUrl)
    }

    @Test
    fun quizSocketAcceptsOnlyAnIssuedAccessToken() = runBlocking {
        signIn()
        val quiz: WsQuizRepository = get(WsQuizRepository::class.java)
        // Pushing Started into Scarlet's lifecycle registry lets the socket open; the test then
        // waits up to ten seconds for the open event.
        get<LifecycleRegistry>(LifecycleRegistry::class.java).onNext(LifecycleState.Started)
        withTimeout(10_000) {
            quiz.observeWebSocketEvent().filterIsInstance<WebSocketEvent.OnConnectionOpened<*>>().first()
        }
        // Collection of the first two auth replies starts before anything is sent, and the short
        // delay gives it time to subscribe, so neither reply is missed.
        val replies = async { withTimeout(10_000) { quiz.observeAuth().take(2).toList() } }
        delay(300)
        // connect() is expected to draw the first reply, OK. The forged token sent next must draw
        // FAILED.
        quiz.connect()
        delay(300)
        quiz.sendAuth(AuthRequest(AuthRequestData("forged")))
        assertEquals(listOf("OK", "FAILED"), replies.await().map { it.status })
    }
}
