/*
 * Drives the tablet's sign-in, search, message count, VOD home, Shorts tab and watch history,
 * partly through view models and partly through the home screen's buttons. Tests that use screens
 * open them with Robolectric and build each next screen from the intent the previous one started.
 * Asynchronous results are waited on through helpers such as await before asserting. vodHistory
 * records plays straight through ApiClient and then opens the history's VOD tab. The two history
 * tests share it and add their own editing or paging steps on its page.
 */
package tablet

import android.os.Looper
import app.network.ApiClient
import app.viewmodel.AccountViewModel
import app.viewmodel.HistoryViewModel
import app.viewmodel.NotificationViewModel
import app.viewmodel.VodViewModel
import com.zalsaro.activity.TabletHomeActivity
import com.zalsaro.activity.TabletSearchActivity
import com.zalsaro.activity.TabletSearchResultActivity
import com.zalsaro.tablet_mine.activity.TabletWatchHistoryActivity
import com.zalsaro.common.util.UserInfoUtils
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import support.AppTest

/** The tablet jobs (sign-in, messages, and from the home: search, the VOD home, the watch history), against the backend stand-in. */
@org.robolectric.annotation.Config(qualifiers = "xlarge-land")
class TabletJobsTest : AppTest() {

    @Test
    fun signInStoresTheUser() {
        // The demo account signs in with result code 0. Its token and nickname are then kept in
        // UserInfoUtils.
        val result = AccountViewModel().apply { login("demo@example.com", "demo1234") }.loginResult.await()
        assertEquals(0, result.resultCode)
        assertTrue(UserInfoUtils.token.isNotEmpty())
        assertEquals("Demo", UserInfoUtils.userInfo().userInfo.nickName)
    }

    @Test
    fun aWrongPasswordIsRefusedAndNothingIsStored() {
        val result = AccountViewModel().apply { login("demo@example.com", "wrong") }.loginResult.await()
        // 1011 is the refusal code for a wrong password, and no token is stored.
        assertEquals(1011, result.resultCode)
        assertTrue(UserInfoUtils.token.isEmpty())
    }

    @Test
    fun searchingFromTheHomeListsTheMatchingTitlesAndKeepsTheKeyword() {
        val home = Robolectric.buildActivity(TabletHomeActivity::class.java).setup().get()
        home.dataBinding.search.performClick()
        // The search screen is built from the intent the home started when its search view was
        // tapped.
        val search = Robolectric.buildActivity(TabletSearchActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        search.dataBinding.searchItem.performClick()
        val results = Robolectric.buildActivity(TabletSearchResultActivity::class.java, shadowOf(search).nextStartedActivity).setup().get()
        results.dataBinding.etSearch.setText("ocean")
        // the screen searches a second after the typing stops
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // The results screen holds one SearchVideoFragment per kind, so the VOD one is picked by
        // its "type" argument.
        val vod = await { results.supportFragmentManager.fragments.filterIsInstance<app.search.SearchVideoFragment>().firstOrNull { it.arguments?.getString("type") == "vod" } }
        // A lambda, so the adapter's current data is read each time it is called, both before and
        // after the second keyword.
        val shown = { (vod.dataBinding.recyclerView.adapter as com.zalsaro.adapter.search.SearchVideoAdapter).data.map { (it as com.zalsaro.network.bean.search.SearchResultData.Content.SearchInfo).name } }
        val names = await { shown().takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Ocean Stories"), names)
        // A new search screen shows the kept history, with "ocean" as its only keyword.
        val again = Robolectric.buildActivity(TabletSearchActivity::class.java).setup().get()
        val history = await { (again.dataBinding.rvHistory.adapter as com.zalsaro.adapter.search.HistoryAdapter).data.map { it.keyword }.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("ocean"), history)

        // a new keyword that no title matches: the titles found for "ocean" go
        results.dataBinding.etSearch.setText("xylophone")
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // The wait is for a result that has no "vod" group at all, rather than for an empty list.
        // After that the adapter must be emptied.
        vod.viewModel.searchResult.await { it != null && it.contents.none { group -> group.type == "vod" } }
        assertEquals(emptyList<String>(), shown())
    }

    @Test
    fun unreadMessagesAreCountedForTheBadge() {
        AccountViewModel().apply { login("demo@example.com", "demo1234") }.loginResult.await()
        // The demo account has two unread messages.
        assertEquals(2, NotificationViewModel().getUnreadNotificationCount().await())
    }

    @Test
    fun theHomeOpensTheWatchHistoryWithWhatWasPlayed() {
        val home = Robolectric.buildActivity(TabletHomeActivity::class.java).setup().get()
        AccountViewModel().apply { login("demo@example.com", "demo1234") }.loginResult.await()
        // Recorded after sign-in so the play is stored under the demo account.
        VodViewModel().addPlayHistory("vod-1002", "vod-1002", "Football Weekly", "1", "120", "")
        home.dataBinding.watchHistory.performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(TabletWatchHistoryActivity::class.java.name, opened.component!!.className)

        val history = Robolectric.buildActivity(TabletWatchHistoryActivity::class.java, opened).setup().get()
        val pager = history.dataBinding.viewPager
        // The VOD tab is found by its title, so the test does not depend on the tabs' order.
        val vodTab = (0 until pager.adapter!!.count).first { pager.adapter!!.getPageTitle(it) == history.getString(com.zalsaro.tablet_mine.R.string.watch_history_vod) }
        history.dataBinding.tabLayout.getTabAt(vodTab)!!.select()
        val names = await {
            val page = history.supportFragmentManager.fragments.filterIsInstance<app.history.WatchHistoryFragment>()
                .firstOrNull { it.arguments?.getString("type") == "vod" }
            (page?.dataBinding?.recyclerView?.adapter as? com.zalsaro.tablet_mine.adapter.history.WatchHistoryVodLiveAdapter)
                ?.data?.map { it.name }?.takeIf { it.isNotEmpty() }
        }
        // the latest played comes first (other tests of this class may have played more)
        assertEquals("Football Weekly", names.first())
    }

    /** The titles played, then Home -> Watch history -> its VOD tab, once that tab lists them. */
    private fun vodHistory(played: List<String>): Pair<TabletWatchHistoryActivity, app.history.WatchHistoryFragment> {
        for (id in played) {
            // Each play's type is taken from backend.Catalogue so the server files it in the right
            // history kind.
            val body = """{"assetId":"$id","playId":"$id","type":"${backend.Catalogue.title(id)["type"]}","playSort":"1","playProgress":"60"}"""
            runBlocking { ApiClient.vodApi.recordPlay(body.toRequestBody("application/json".toMediaType())) }
        }
        val home = Robolectric.buildActivity(TabletHomeActivity::class.java).setup().get()
        home.dataBinding.watchHistory.performClick()
        val history = Robolectric.buildActivity(TabletWatchHistoryActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val pager = history.dataBinding.viewPager
        history.dataBinding.tabLayout.getTabAt((0 until pager.adapter!!.count).first { pager.adapter!!.getPageTitle(it) == history.getString(com.zalsaro.tablet_mine.R.string.watch_history_vod) })!!.select()
        // The VOD page is returned only once it shows min(played, 15) rows. For example, 16 plays
        // wait for 15 rows and 2 plays wait for 2.
        return history to await {
            history.supportFragmentManager.fragments.filterIsInstance<app.history.WatchHistoryFragment>()
                .firstOrNull { it.arguments?.getString("type") == "vod" && (it.dataBinding.recyclerView.adapter?.itemCount ?: 0) >= minOf(played.size, 15) }
        }
    }

    @Test
    fun aLoadMorePastTheEndOfTheWatchHistoryKeepsTheRowsShown() {
        signUpAndIn("history")
        // sixteen titles played, one more than the history's page of 15
        val played = backend.Catalogue.playableIds(true).take(16)
        // signUpAndIn gives a fresh account, so the history holds just these sixteen plays.
        val (_, page) = vodHistory(played)
        val rows = page.dataBinding.recyclerView.adapter as com.zalsaro.tablet_mine.adapter.history.WatchHistoryVodLiveAdapter
        // The first page shows only 15 of the sixteen.
        assertEquals(15, rows.data.size)
        // one of them is removed from the account's history elsewhere (another device), so no title is left past the first page
        HistoryViewModel().apply { deletePlayHistory(played.first(), "vod") }.historyDeleted.await()
        // the list's end reached: its load-more asks for the next page, which comes back empty
        page.dataBinding.swipeRefresh.startLoadMore()
        // The wait is for the next-page response with no contents.
        page.viewModel.playHistoryLiveData.await { it.contents.isNullOrEmpty() }
        // The empty page leaves the 15 shown rows in place.
        assertEquals(15, rows.data.size)
    }

    @Test
    fun selectAllChecksEveryRowAgainAfterEditingWasLeft() {
        signUpAndIn("reselect")
        val (history, page) = vodHistory(backend.Catalogue.playableIds(true).take(2))
        val rows = page.dataBinding.recyclerView.adapter as com.zalsaro.tablet_mine.adapter.history.WatchHistoryVodLiveAdapter
        // edit, select all, leave editing, edit again and select all once more
        history.dataBinding.title.performClick()
        // Taps title to enter editing, then headerText on the page to select all. The next two
        // title taps leave editing and enter it again.
        page.dataBinding.headerText.performClick()
        history.dataBinding.title.performClick()
        history.dataBinding.title.performClick()
        Thread.sleep(600) // the select-all button takes one tap in half a second
        page.dataBinding.headerText.performClick()
        // Every row is selected again on the second select-all.
        assertEquals(rows.data.size, rows.getSelectedItems().size)
    }

    @Test
    fun theVodHomeShowsTheMenusSectionsWithWhatWasPlayedLast() {
        AccountViewModel().apply { login("demo@example.com", "demo1234") }.loginResult.await()
        VodViewModel().addPlayHistory("vod-1004", "vod-1004", "Space Between Stars", "1", "60", "")
        val home = Robolectric.buildActivity(TabletHomeActivity::class.java).setup().get()
        // The wait passes only once the "style_history" section is non-empty, that is, once the
        // recorded play has reached the VOD home.
        val rows = await {
            val vod = home.supportFragmentManager.fragments.filterIsInstance<app.search.VodFragment>().firstOrNull()
            (vod?.dataBinding?.recyclerView?.adapter as? com.zalsaro.adapter.vodFragment.VodRecommendRvAdapter)?.data
                ?.map { (it as app.tablet.model.HomeMenuRecommendItem).recommend!! }
                ?.takeIf { rows -> rows.any { it.rContent.isNotEmpty() && it.style == "style_history" } }
        }
        // The VOD home shows the server's eight sections in this order.
        assertEquals(listOf("Popular", "Continue watching", "New this week", "Live channels", "On now", "Live events", "Shorts", "My favourites"), rows.map { it.title })
        // The second section, "Continue watching", starts with the title played last.
        assertEquals("Space Between Stars", rows[1].rContent.first().name)
    }

    @Test
    fun theShortsTabListsItsCategorysShortVideos() {
        val home = Robolectric.buildActivity(TabletHomeActivity::class.java).setup().get()
        // the user taps "Shorts" in the home's bar once the server's menus are in
        val tab = await { home.dataBinding.bottomNavigation.getData()?.indexOfFirst { it.menuName == "Shorts" }?.takeIf { it >= 0 } }
        home.dataBinding.bottomNavigation.getChildAt(tab).performClick()
        val titles = await {
            home.supportFragmentManager.fragments.filterIsInstance<app.shortvideo.ui.ShortVideoFragment>().firstOrNull()
                ?.let { (it.dataBinding.recyclerView.adapter as com.zalsaro.fragment.newShortVideo.ShortVideoAdapter).data }
                ?.map { it.resourceName }?.takeIf { it.isNotEmpty() }
        }
        // The Shorts tab lists that category's two short videos, in the server's order.
        assertEquals(listOf("Goal of the week", "Street food in 60 seconds"), titles)
    }
}
