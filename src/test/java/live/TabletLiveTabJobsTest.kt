package live

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tellato.elrefen.base.CMSMediaData
import com.tellato.elrefen.player.elreFen.ElreFenView
import com.zalsaro.activity.TabletHomeActivity
import com.zalsaro.fragment.newLive.EpgCatchUpFragment
import com.zalsaro.fragment.newLive.LiveEpgFragment
import com.zalsaro.fragment.newLive.NewLiveFragment
import com.zalsaro.home.R
import com.zalsaro.network.bean.Category
import com.zalsaro.network.bean.FavoritesLiveChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import support.AppTest

/** The tablet home's Live tab as a user takes it: a category's channels, a programme of yesterday's guide. */
@org.robolectric.annotation.Config(qualifiers = "xlarge-land")
class TabletLiveTabJobsTest : AppTest() {

    override val clockStep: java.time.Duration = java.time.Duration.ofMillis(20)


    /** The live page of the home's Live tab, tapped in the home bar. */
    private fun liveTab(): NewLiveFragment {
        val home = Robolectric.buildActivity(TabletHomeActivity::class.java).setup().get()
        val tab = await { home.dataBinding.bottomNavigation.getData()?.indexOfFirst { it.menuName == "Live" }?.takeIf { it >= 0 } }
        home.dataBinding.bottomNavigation.getChildAt(tab).performClick()
        return await { home.supportFragmentManager.fragments.filterIsInstance<NewLiveFragment>().firstOrNull()?.takeIf { it.isResumed } }
    }

    private fun channels(live: NewLiveFragment) =
        (live.dataBinding.channelRecyclerView.adapter as BaseQuickAdapter<*, *>).data.map { (it as FavoritesLiveChannel.Content).channelName }

    /** Tapping the Music category lists Music's channels. */
    @Test
    fun aCategoryListsItsChannels() {
        val live = liveTab()
        val categories = await { live.dataBinding.categoryRecyclerView.takeIf { (it.adapter?.itemCount ?: 0) > 2 } }
        awaitTrue { channels(live).size == 2 }
        val music = (categories.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as Category).categoryName == "Music" }
        categories.laidOut().findViewHolderForAdapterPosition(music)!!.itemView.findViewById<View>(R.id.condition).performClick()
        assertEquals(listOf("Harbour FM TV"), await { channels(live).takeIf { it.size == 1 } })
    }

    /** A channel picked, its guide's yesterday, a programme tapped: the player plays that programme's catch-up. */
    @Test
    fun aProgrammeOfYesterdayPlaysItsCatchUp() {
        val live = liveTab()
        val first = await { live.childFragmentManager.fragments.filterIsInstance<LiveEpgFragment>().firstOrNull() }
        live.dataBinding.channelRecyclerView.laidOut().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val guide = await { live.childFragmentManager.fragments.filterIsInstance<LiveEpgFragment>().firstOrNull { it !== first && it.isResumed } }
        // the day tabs run from three days back: the third is yesterday
        guide.dataBinding.tabLayout.getTabAt(2)!!.select()
        val page = await { guide.childFragmentManager.fragments.filterIsInstance<EpgCatchUpFragment>()
            .firstOrNull { it.arguments?.getInt("offset") == -1 && it.dataBinding.recyclerView.adapter?.itemCount == 4 } }
        page.dataBinding.recyclerView.laidOut().getChildAt(2).performClick()
        val player = live.dataBinding.playerView
        val media = await { (player.mediaData as? CMSMediaData)?.takeIf { it.playType == "catchup" && it.currentPlayUrl.isNotEmpty() && player.state == ElreFenView.PlayerState.PLAYING } }
        assertEquals("ch-news/${java.time.LocalDate.now().minusDays(1)}/2", media.contentId)
        // the stand-in serves a programme's catch-up from its channel's stream
        assertTrue(media.currentPlayUrl.endsWith("/media/sched-news-1/720P.mpd"))
    }
}
