/*
 * Tablet-layout tests under Robolectric that reach search results and the download notification
 * from a real entry point, as a user would. The search test types into the home's search screen,
 * submits with ENTER and builds the results screen from the started intent. It then selects the
 * Live tab by its localised title and reads the live page's adapter items. The download test takes
 * a download from pickADownloadQuality and resolves its notification's tap intent to the tablet
 * downloads activity.
 */
package crashes

import android.view.KeyEvent
import com.zalsaro.activity.newVod.TabletDownloadActivity
import org.robolectric.RuntimeEnvironment
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalsaro.activity.TabletHomeActivity
import com.zalsaro.activity.TabletMgrSearchActivity
import com.zalsaro.activity.TabletMgrSearchResultActivity
import com.zalsaro.fragment.SearchVideoLiveFragment
import com.zalsaro.home.R
import com.zalsaro.network.bean.search.SearchResultData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.AppTest

/** Tablet jobs that crashed when reached from the start, each on the user's path. */
@Config(qualifiers = "xlarge-land")
class TabletCrashJobsTest : AppTest() {

    /** Search: a word typed in the home's search box lists the matching channels, by name, on the results' Live tab. */
    @Test
    fun theSearchsLiveTabListsTheMatchingChannels() {
        // The home is built in the xlarge-land configuration, so the tablet layout and its
        // searchContainer are used.
        val home = Robolectric.buildActivity(TabletHomeActivity::class.java).setup().get()
        home.dataBinding.searchContainer.performClick()
        val search = Robolectric.buildActivity(TabletMgrSearchActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        search.dataBinding.searchContent.setText("news")
        // Only an ACTION_UP ENTER event is dispatched, and it starts the results screen.
        search.dataBinding.searchContent.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        val results = Robolectric.buildActivity(TabletMgrSearchResultActivity::class.java, shadowOf(search).nextStartedActivity).setup().get()
        val tabs = results.dataBinding.tabLayout
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == results.getString(R.string.search_category_live) }.select()
        // The live page is the loaded SearchVideoLiveFragment whose "type" argument is "live".
        val live = await {
            results.supportFragmentManager.fragments.filterIsInstance<SearchVideoLiveFragment>()
                .firstOrNull { it.arguments?.getString("type") == "live" && it.isLoaded }
        }
        // The adapter's items are read as SearchInfo names, and an empty list keeps await waiting.
        val names = await {
            (live.dataBinding.recyclerView.adapter as BaseQuickAdapter<*, *>).data
                .map { (it as SearchResultData.Content.SearchInfo).name }.takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("City News"), names)
        // The data check alone does not prove the row shows the name, so the bound row's title is
        // checked as well.
        val row = await { live.dataBinding.recyclerView.getChildAt(0) }
        assertEquals("City News", row.findViewById<TextView>(R.id.title).text.toString())
    }

    /** Downloads: a quality picked in the download dialog starts the download, whose notification opens the tablet's downloads. */
    @Test
    fun theDownloadNotificationOpensTheDownloads() {
        val service = pickADownloadQuality().service
        // The notification's PendingIntent yields the intent a tap sends, after the service's last
        // foreground notification is awaited.
        val tap = shadowOf(await { shadowOf(service).lastForegroundNotification }.contentIntent).savedIntent
        // The system-style resolution must pick TabletDownloadActivity, not the phone's
        // DownloadActivity.
        assertEquals(TabletDownloadActivity::class.java.name, RuntimeEnvironment.getApplication().packageManager.resolveActivity(tap, 0)?.activityInfo?.name)
    }
}
