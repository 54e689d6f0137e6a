package tablet

import android.os.Looper
import androidx.lifecycle.LiveData
import app.viewmodel.AccountViewModel
import app.viewmodel.NotificationViewModel
import app.viewmodel.SearchViewModel
import app.viewmodel.VodViewModel
import com.zalsaro.activity.TabletHomeActivity
import com.zalsaro.tablet_mine.activity.TabletWatchHistoryActivity
import com.zalsaro.common.util.UserInfoUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import androidx.startup.InitializationProvider
import org.robolectric.Robolectric
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The tablet jobs through the view models their screens use (sign-in, search, messages), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TabletJobsTest {

    /** Each test's application (MainApplication) starts Koin anew. */
    @org.junit.After
    fun stopKoinAfterTest() = org.koin.core.context.stopKoin()

    companion object {
        /** Before the application is created: the app's settings read the stand-in's address when their classes load. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend.Backend.start()
        }
    }

    /** The app's start-up initializers, run the way the platform runs them (androidx.startup's provider). */
    @Before
    fun setUp() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "tv.mola.app.androidx-startup")
        // ML Kit's provider runs once a process, as on a device; the sandbox keeps its context from test to test
        if (runCatching { com.google.mlkit.common.sdkinternal.MlKitContext.getInstance() }.isFailure) {
            Robolectric.setupContentProvider(com.google.mlkit.common.internal.MlKitInitProvider::class.java, "tv.mola.app.mlkitinitprovider")
        }
    }

    /** Runs the main looper until the live data holds a value. */
    private fun <T> LiveData<T>.await(): T {
        observeForever { }
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no value arrived")
    }

    /** Runs the main looper until next() gives something. */
    private fun <T> await(next: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            next()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun signInStoresTheUser() {
        val result = AccountViewModel().apply { login("demo@example.com", "demo1234") }.loginResult.await()
        assertEquals(0, result.resultCode)
        assertTrue(UserInfoUtils.token.isNotEmpty())
        assertEquals("Demo", UserInfoUtils.userInfo().userInfo.nickName)
    }

    @Test
    fun aWrongPasswordIsRefusedAndNothingIsStored() {
        val result = AccountViewModel().apply { login("demo@example.com", "wrong") }.loginResult.await()
        assertEquals(1011, result.resultCode)
        assertTrue(UserInfoUtils.token.isEmpty())
    }

    @Test
    fun searchFindsTheCatalogAndKeepsTheKeyword() {
        val search = SearchViewModel()
        val result = search.apply { fetchSearchResult("ocean", "vod", terminalType = "pad") }.searchResult.await()
        assertEquals(listOf("Ocean Stories"), result.contents.flatMap { it.content }.map { it.name })
        val history = search.apply { fetchSearchHistory() }.searchHistory.await()
        assertEquals(listOf("ocean"), history.keywords.map { it.keyword })
    }

    @Test
    fun unreadMessagesAreCountedForTheBadge() {
        AccountViewModel().apply { login("demo@example.com", "demo1234") }.loginResult.await()
        assertEquals(2, NotificationViewModel().getUnreadNotificationCount().await())
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "xlarge-land")
    fun theHomeOpensTheWatchHistoryWithWhatWasPlayed() {
        val home = Robolectric.buildActivity(TabletHomeActivity::class.java).setup().get()
        AccountViewModel().apply { login("demo@example.com", "demo1234") }.loginResult.await()
        VodViewModel().addPlayHistory("vod-1002", "vod-1002", "Football Weekly", "1", "120", "")
        home.dataBinding.watchHistory.performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(TabletWatchHistoryActivity::class.java.name, opened.component!!.className)

        val history = Robolectric.buildActivity(TabletWatchHistoryActivity::class.java, opened).setup().get()
        val pager = history.dataBinding.viewPager
        val vodTab = (0 until pager.adapter!!.count).first { pager.adapter!!.getPageTitle(it) == history.getString(com.zalsaro.tablet_mine.R.string.watch_history_vod) }
        history.dataBinding.tabLayout.getTabAt(vodTab)!!.select()
        val names = await {
            val page = history.supportFragmentManager.fragments.filterIsInstance<app.history.WatchHistoryFragment>()
                .firstOrNull { it.arguments?.getString("type") == "vod" }
            (page?.dataBinding?.recyclerView?.adapter as? com.zalsaro.tablet_mine.adapter.history.WatchHistoryVodLiveAdapter)
                ?.data?.map { it.name }?.takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("Football Weekly"), names)
    }
}
