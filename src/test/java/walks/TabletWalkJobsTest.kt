/*
 * Walks the tablet home in Robolectric on an xlarge landscape screen through four user paths: the
 * Live tab, a Shorts row, a paid title and the favourites row. Each test builds
 * TabletHomeActivity, polls with await or awaitTrue until lists and players fill, then clicks.
 * Robolectric only records the activities a click starts, so each test reads the home's shadow for
 * the recorded intent and builds the next screen from it. Sign-in and favourite marking are
 * awaited before the home is built, so its first loads already see the account and the favourite.
 */
package walks

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.tablet.model.HomeMenuRecommendItem
import app.viewmodel.AccountViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalsaro.activity.TabletHomeActivity
import com.zalsaro.activity.TabletShortVideoDetailsActivity
import com.zalsaro.activity.newVod.TabletVodDetailActivity
import com.zalsaro.adapter.vodFragment.VodRecommendRvAdapter
import com.zalsaro.fragment.newLive.NewLiveFragment
import com.zalsaro.home.R
import com.zalsaro.network.bean.Category
import com.zalsaro.network.bean.FavoritesLiveChannel
import com.zalsaro.network.bean.WeMediaHistoryData
import com.zalsaro.tablet_mine.activity.TabletWatchHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import support.AppTest

/** Tablet paths walked from the home as a user takes them: the Live tab, a Shorts row, a locked title. */
@org.robolectric.annotation.Config(qualifiers = "xlarge-land")
class TabletWalkJobsTest : AppTest() {

    override val clockStep: java.time.Duration = java.time.Duration.ofMillis(20)


    private fun home() = Robolectric.buildActivity(TabletHomeActivity::class.java).setup().get()

    /** Taps the home bar's tab of that name; returns its index. */
    private fun TabletHomeActivity.tap(name: String): Int {
        // indexOfFirst gives -1 when no tab has that name, and takeIf turns that into null, as
        // does an unloaded getData(); await keeps polling until the bar's data holds the name.
        val tab = await { dataBinding.bottomNavigation.getData()?.indexOfFirst { it.menuName == name }?.takeIf { it >= 0 } }
        // The tab is clicked by the same index as its data entry, which relies on the bar's
        // children being in data order.
        dataBinding.bottomNavigation.getChildAt(tab).performClick()
        return tab
    }

    /** The menu's Live tab is the live page: the channel categories and channels, the first channel playing; Home shows its page again. */
    @Test
    fun theLiveTabShowsTheChannelsAndPlaysAndHomeComesBack() {
        val home = home()
        val tab = home.tap("Live")
        // Tapping a bar tab must also move the view pager to that index.
        assertEquals(tab, home.dataBinding.viewPager.currentItem)
        // Requiring isResumed skips a live fragment that already exists but is not the page shown.
        val live = await { home.supportFragmentManager.fragments.filterIsInstance<NewLiveFragment>().firstOrNull()?.takeIf { it.isResumed } }
        // The check below drops the first two categories, so polling waits until there are more
        // than two entries to compare.
        val categories = await { (live.dataBinding.categoryRecyclerView.adapter as BaseQuickAdapter<*, *>).data.takeIf { it.size > 2 } }
        assertEquals(listOf("Free to air", "Music"), categories.drop(2).map { (it as Category).categoryName })
        val channels = await { (live.dataBinding.channelRecyclerView.adapter as BaseQuickAdapter<*, *>).data.takeIf { it.isNotEmpty() } }
        assertEquals("City News", (channels[0] as FavoritesLiveChannel.Content).channelName)
        // The first channel, City News, is expected to play this stream.
        awaitTrue { live.dataBinding.playerView.mediaData?.currentPlayUrl?.endsWith("/media/sched-news-1/720P.mpd") == true }

        // Home is the bar's first tab, so tap returns index 0.
        assertEquals(0, home.tap("Home"))
        awaitTrue { home.supportFragmentManager.fragments.filterIsInstance<app.search.VodFragment>().any { it.isResumed } }
    }

    /** A Shorts row opens its video, which plays; the watch history's short-video page (wemedia/browseList) then lists it. */
    @Test
    fun aShortsRowOpensItsVideoWhichPlaysAndTheHistoryListsIt() {
        // Sign-in finishes before the home is built, so the history call later runs for this
        // account.
        AccountViewModel().apply { login("demo@example.com", "demo1234") }.loginResult.await()
        val home = home()
        home.tap("Shorts")
        val rows = await {
            home.supportFragmentManager.fragments.filterIsInstance<app.shortvideo.ui.ShortVideoFragment>().firstOrNull()?.dataBinding?.recyclerView
                ?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
        }
        // Only adapter position 0's info view is clicked, so the row must be laid out to have a
        // view holder there.
        rows.laidOut().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.info).performClick()
        // The click was only recorded, so the details screen is built from the intent the home
        // started.
        val detail = Robolectric.buildActivity(TabletShortVideoDetailsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        awaitTrue { detail.dataBinding.playerView.mediaData?.currentPlayUrl?.endsWith("/media/short-3001/720P.mpd") == true }

        home.dataBinding.watchHistory.performClick()
        val history = Robolectric.buildActivity(TabletWatchHistoryActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // Page 1 holds the WatchHistoryFragment3 searched for below.
        history.dataBinding.viewPager.currentItem = 1
        val titles = await {
            history.supportFragmentManager.fragments.filterIsInstance<app.history.WatchHistoryFragment3>().firstOrNull()?.dataBinding?.recyclerView
                ?.let { (it.adapter as BaseQuickAdapter<*, *>).data.map { b -> (b as WeMediaHistoryData.Browse).title } }?.takeIf { it.isNotEmpty() }
        }
        // Only the first history entry is checked.
        assertEquals("Goal of the week", titles.first())
    }

    /** A paid title of the home's "New this week" opens its detail, whose player shows the buy prompt. */
    @Test
    fun aLockedTitleOfTheHomeShowsItsBuyPrompt() {
        val home = home()
        val rows = await {
            home.supportFragmentManager.fragments.filterIsInstance<app.search.VodFragment>().firstOrNull()?.dataBinding?.recyclerView
                ?.takeIf { (it.adapter as? VodRecommendRvAdapter)?.data?.isNotEmpty() == true }
        }
        // The row is found by its title rather than a fixed position, so it still works if the
        // home reorders its sections.
        val row = (rows.adapter as VodRecommendRvAdapter).data.indexOfFirst { (it as HomeMenuRecommendItem).recommend?.title == "New this week" }
        rows.laidOut().scrollToPosition(row)
        // The inner carousel is polled for after scrolling, because the outer row is bound only
        // after the scroll lays it out.
        val tiles = await { rows.laidOut().findViewHolderForAdapterPosition(row)?.itemView?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.childCount > 0 } }
        // Scrolling to tile 3 first gives it a view holder for the click below.
        tiles.laidOut().scrollToPosition(3)
        tiles.laidOut().findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val opened = shadowOf(home).nextStartedActivity
        // The paid tile's intent must carry its id under the contentId extra.
        assertEquals("vod-paid-2", opened.getStringExtra("contentId"))
        val detail = Robolectric.buildActivity(TabletVodDetailActivity::class.java, opened).setup().get()
        val prompt = detail.dataBinding.playerView.findViewById<TextView>(R.id.hitText)
        // Polling waits until the prompt is both shown and shows the rental text, since the player
        // fills it in later.
        awaitTrue { prompt.isShown && prompt.text.toString() == detail.getString(R.string.player_control_watch_after_rental) }
        assertEquals(View.VISIBLE, detail.dataBinding.playerView.findViewById<View>(R.id.hitButton).visibility)
    }

    /** A favourite title is a tile of the home's favourites row, which opens its detail. */
    @Test
    fun theFavouritesRowOpensAFavouriteTitle() {
        AccountViewModel().apply { login("demo@example.com", "demo1234") }.loginResult.await()
        // The favourite is stored on the server before the home loads its rows.
        app.viewmodel.WeMediaViewModel().apply { collection("vod-1001", true, "vod") }.collectResult.await()
        val home = home()
        val rows = await {
            home.supportFragmentManager.fragments.filterIsInstance<app.search.VodFragment>().firstOrNull()?.dataBinding?.recyclerView
                ?.takeIf { (it.adapter as? VodRecommendRvAdapter)?.data?.any { r -> (r as HomeMenuRecommendItem).recommend?.rContent?.isNotEmpty() == true && r.recommend?.style == "style_favorite" } == true }
        }
        val row = (rows.adapter as VodRecommendRvAdapter).data.indexOfFirst { (it as HomeMenuRecommendItem).recommend?.style == "style_favorite" }
        rows.laidOut().scrollToPosition(row)
        val tiles = await { rows.laidOut().findViewHolderForAdapterPosition(row)?.itemView?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.childCount > 0 } }
        tiles.laidOut().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The favourites row's first tile must open the title marked above.
        assertEquals("vod-1001", shadowOf(home).nextStartedActivity.getStringExtra("contentId"))
    }
}
