/*
 * Drives the tablet app under Robolectric in landscape xlarge and checks that catalogue titles
 * open and play when reached the way a user reaches them. The first test goes from the home's
 * first recommendation row to a detail screen and its player. The second test goes from a search
 * result's tabs to either a detail screen or a live channel. Each step waits on await until a view
 * or adapter is ready, then clicks it and reads the intent the shadow recorded. That intent is
 * then used to build the next activity, so each screen receives exactly the extras the click put
 * in.
 */
package catalogue

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tellato.elrefen.base.CMSMediaData
import com.zalsaro.activity.TabletHomeActivity
import com.zalsaro.activity.newVod.TabletVodDetailActivity
import com.zalsaro.adapter.vodFragment.VodRecommendRvAdapter
import com.zalsaro.home.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import support.AppTest

/** Tablet: titles of the stand-in's one catalogue, reached from the home as a user reaches them, open and play. */
@org.robolectric.annotation.Config(qualifiers = "xlarge-land")
class CatalogueTabletJobsTest : AppTest() {

    /**
     * Overrides AppTest's clockStep with a 20 ms step for these tests.
     */
    override val clockStep: java.time.Duration = java.time.Duration.ofMillis(20)

    /**
     * A RecyclerView creates no view holders until it is measured and laid out, so
     * findViewHolderForAdapterPosition returns null before this runs. Forcing an exact 1920 by
     * 1080 pass makes the first holders exist.
     */
    private fun RecyclerView.laidOut() = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1920, 1080)
    }

    /** The home's first section's first title opens its detail by the id the tile carries, and plays. */
    @Test
    fun theHomesFirstTitleOpensItsDetailAndPlays() {
        // setup() runs the activity through create, start and resume, so the home's fragments are
        // attached before the search below.
        val home = Robolectric.buildActivity(TabletHomeActivity::class.java).setup().get()
        // The lambda yields null until a VodFragment exists and its adapter holds data, and the
        // value await hands back is used as non-null.
        val rows = await {
            home.supportFragmentManager.fragments.filterIsInstance<app.search.VodFragment>().firstOrNull()?.dataBinding?.recyclerView
                ?.takeIf { (it.adapter as? VodRecommendRvAdapter)?.data?.isNotEmpty() == true }
        }
        // The first row's item holds a nested RecyclerView of tiles. The outer list is laid out
        // first so that row 0 has a holder, and the tiles are taken only once they have children.
        val tiles = await { rows.laidOut().findViewHolderForAdapterPosition(0)?.itemView?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.childCount > 0 } }
        tiles.laidOut().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // nextStartedActivity pops the intent that the click recorded, so reading it again would
        // give the next one or null.
        val opened = shadowOf(home).nextStartedActivity
        assertEquals("vod-1001", opened.getStringExtra("contentId"))
        // The detail screen is built from the popped intent, so it sees the contentId just
        // asserted.
        val detail = Robolectric.buildActivity(TabletVodDetailActivity::class.java, opened).setup().get()
        // The result counts only once the player's media is a CMSMediaData with a chosen quality,
        // since currentQuality is dereferenced below.
        val media = await { (detail.dataBinding.playerView.getMediaData() as? CMSMediaData)?.takeIf { it.currentQuality != null } }
        // The URL must carry the tile's id and the 720P quality, for example a path ending in
        // /media/vod-1001/720P.mpd.
        assertTrue(media.currentQuality!!.playUrl.endsWith("/media/vod-1001/720P.mpd"))
    }

    /** A search's video result opens its detail and its live result the channel (the results carry each one's type). */
    @Test
    fun searchResultsOpenTheVideoAndTheChannel() {
        // The results screen is built directly from an intent with key_word "e", without going
        // through the search box.
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.zalsaro.activity.TabletMgrSearchResultActivity::class.java)
            .putExtra("key_word", "e")
        val results = Robolectric.buildActivity(com.zalsaro.activity.TabletMgrSearchResultActivity::class.java, intent).setup().get()
        val pager = results.dataBinding.viewPager
        // Selects the pager page whose title matches the given string resource, waits until that
        // page's list has items, clicks row 0 and returns the intent the click started. If no page
        // has that title, first throws.
        fun open(title: Int, list: () -> RecyclerView?): android.content.Intent {
            // Page titles are compared with the localised string, so this follows the app's own
            // resources.
            pager.currentItem = (0 until pager.adapter!!.count).first { pager.adapter!!.getPageTitle(it) == results.getString(title) }
            // list is a lambda because the page's fragment and binding only exist after the page
            // has been selected.
            val rows = await { list()?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
            rows.laidOut().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            return shadowOf(results).nextStartedActivity
        }
        // The video page's list is found through the first SearchVodFragment.
        val vod = open(R.string.search_category_vod) { results.supportFragmentManager.fragments.filterIsInstance<com.zalsaro.fragment.SearchVodFragment>().firstOrNull()?.dataBinding?.recyclerView }
        assertEquals("vod-movie-1", vod.getStringExtra("contentId"))
        // More than one SearchVideoLiveFragment can be present, so the one whose "type" argument
        // is "live" is picked.
        val live = open(R.string.search_category_live) {
            results.supportFragmentManager.fragments.filterIsInstance<com.zalsaro.fragment.SearchVideoLiveFragment>()
                .firstOrNull { it.arguments?.getString("type") == "live" }?.dataBinding?.recyclerView
        }
        // A live result starts TabletLiveActivity rather than a detail screen.
        assertEquals(com.zalsaro.activity.TabletLiveActivity::class.java.name, live.component!!.className)
        // The check is on the extras' text form, so it passes whichever key carries the schedule
        // id.
        assertTrue(live.extras.toString().contains("sched-news-1"))
    }
}
