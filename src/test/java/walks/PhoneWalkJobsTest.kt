package walks

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding3.TextRecyclerBinding
import app.tablet.model.HomeMenuRecommendItem
import com.alnora.mobile.mine.FavouritesActivity
import com.alnora.mobile.mine.HistoryActivity
import com.alnora.mobile.mine.PurchaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tellato.elrefen.player.elreFen.ElreFenView
import com.zalsaro.activity.TabletShortVideoDetailsActivity
import com.zalsaro.ott.HomeActivity
import com.zalsaro.ott.LiveChannelFragment
import com.zalsaro.ott.R
import com.zalsaro.ott.VodDetailInfoFragment
import com.zalsaro.ott.VodFragment
import com.zalsaro.ott.live.LiveActivity
import com.zalsaro.ott.liveEvent.LiveEventDetailActivity
import com.zalsaro.ott.liveEvent.LiveEventTimeLineFragment
import com.zalsaro.ott.vod.VodActivity
import notification.MeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.AppTest

/** Phone: the user's paths from the home, each walked end to end to what it shows. */
class PhoneWalkJobsTest : AppTest() {

    override val clockStep: java.time.Duration = java.time.Duration.ofMillis(20)




    /** The stream the screen's player plays. */
    private fun Activity.playing(): String =
        await { window.decorView.all().filterIsInstance<ElreFenView>().firstNotNullOfOrNull { it.getMediaData()?.currentQuality?.playUrl } }

    private fun home(tab: Int): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get().also {
        awaitTrue { it.dataBinding.navigationBar.childCount == 5 }
        it.dataBinding.navigationBar.getChildAt(tab).performClick()
    }

    /** The tile at [index] of the home's section at [section]. */
    private fun tile(home: HomeActivity, section: Int, index: Int): View {
        val rows = await { home.supportFragmentManager.fragments.filterIsInstance<VodFragment>().firstOrNull()?.dataBinding?.recyclerView?.takeIf { it.childCount > 0 } }
        rows.scrollToPosition(section)
        // the section's row found again each time: the home may bind it anew while it loads
        return await {
            rows.findViewHolderForAdapterPosition(section)?.itemView?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.vod_video_recycler_view)
                ?.takeIf { it.childCount > 0 }?.let { tiles -> tiles.findViewHolderForAdapterPosition(index)?.itemView ?: null.also { tiles.scrollToPosition(index) } }
        }
    }

    /** A new account signed in; the home's first section's title at [index] opened. */
    private fun newAccountOpens(name: String, index: Int): Pair<HomeActivity, VodActivity> {
        signUpAndIn(name)
        val home = home(0)
        tile(home, 0, index).performClick()
        return home to opened<VodActivity>(home)
    }

    private fun meOf(home: HomeActivity): MeFragment =
        await { home.supportFragmentManager.fragments.filterIsInstance<MeFragment>().firstOrNull()?.takeIf { it.isLoaded } }

    /** Shorts tab: an item's info row opens the short video, which plays its stream. */
    @Test
    fun aShortsItemOpensAndPlays() {
        val home = home(2)
        val list = await { home.supportFragmentManager.fragments.filterIsInstance<app.shortvideo.ui.ShortVideoFragment>().firstOrNull()?.dataBinding?.recyclerView?.getChildAt(0) }
        list.findViewById<View>(R.id.info).performClick()
        assertTrue(opened<TabletShortVideoDetailsActivity>(home).playing().endsWith("/media/short-3001/720P.mpd"))
    }

    /** A paid title from the home's "New this week" shows the player's Buy prompt, which opens the packages. */
    @Test
    fun aLockedTitleShowsItsBuyPrompt() {
        val home = home(0)
        tile(home, 2, 3).performClick()
        val detail = opened<VodActivity>(home)
        val buy = await { detail.window.decorView.all().firstOrNull { it.id == R.id.hitButton && it.isShown } as TextView? }
        assertEquals(detail.getString(R.string.buy), buy.text.toString())
        buy.performClick()
        opened<PurchaseActivity>(detail)
    }

    /**
     * Live Events tab: the day's first event opens its page, which plays the event's stream. On a phone of usual height:
     * under the 180dp banner Robolectric's default 470dp screen leaves the day's list no room to lay out an event.
     */
    @Test
    @Config(qualifiers = "h720dp")
    fun aLiveEventFromItsTabOpensAndPlays() {
        val home = home(1)
        val events = await {
            home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<LiveEventTimeLineFragment>()
                .firstNotNullOfOrNull { page -> page.dataBinding.secondaryList.getChildAt(0)?.let { DataBindingUtil.getBinding<TextRecyclerBinding>(it)!!.recyclerView.getChildAt(0) } }
        }
        events.performClick()
        assertTrue(opened<LiveEventDetailActivity>(home).playing().endsWith("/media/le-marathon/720P.mpd"))
    }

    /** A title and a channel marked as favourites: the home's favourites row lists both (the channel opens from it), the favourites page the title. */
    @Test
    fun aFavouriteTitleAndChannelAreListed() {
        val (home, detail) = newAccountOpens("favourites", 0)
        val info = await { detail.supportFragmentManager.fragments.filterIsInstance<VodDetailInfoFragment>().firstOrNull()?.takeIf { it.dataBinding.nameView.text.isNotEmpty() } }
        info.dataBinding.favoriteCheckBox.performClick()
        home.dataBinding.navigationBar.getChildAt(4).performClick()
        val channels = await {
            home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<LiveChannelFragment>()
                .firstOrNull()?.dataBinding?.recyclerView?.getChildAt(0)
        }
        channels.performClick()
        val live = opened<LiveActivity>(home)
        awaitTrue { live.dataBinding.titleText.text.toString() == "City News" }
        live.dataBinding.checkBox.performClick()

        val again = home(0)
        val row = await {
            (again.supportFragmentManager.fragments.filterIsInstance<VodFragment>().firstOrNull()?.dataBinding?.recyclerView?.adapter as? BaseQuickAdapter<*, *>)?.data
                ?.map { (it as HomeMenuRecommendItem).recommend!! }?.firstOrNull { it.style == "style_favorite" }?.rContent?.map { it.title }?.takeIf { it.isNotEmpty() }
        }
        assertEquals(setOf("Ocean Stories", "City News"), row.toSet())
        tile(again, 7, row.indexOf("City News")).performClick()
        assertTrue(opened<LiveActivity>(again).playing().endsWith("/media/sched-news-1/720P.mpd"))
        again.dataBinding.navigationBar.getChildAt(3).performClick()
        meOf(again).dataBinding.favoritesText.performClick()
        val favourites = opened<FavouritesActivity>(again)
        favourites.dataBinding.tabLayout.getTabAt(2)!!.select()
        awaitTrue { "Ocean Stories" in favourites.texts() }
    }

    /** A title played, paused and left (left while playing, it goes on in picture-in-picture): the me page's watch history lists it. */
    @Test
    fun aPlayedTitleIsInTheWatchHistory() {
        val (home, detail) = newAccountOpens("history", 1)
        val player = detail.dataBinding.playerView
        awaitTrue { player.isPlaying() }
        player.all().first { it.id == R.id.playPause }.performClick()
        awaitTrue { !player.isPlaying() }
        detail.onBackPressedDispatcher.onBackPressed()
        home.dataBinding.navigationBar.getChildAt(3).performClick()
        meOf(home).dataBinding.recordingText.performClick()
        val history = opened<HistoryActivity>(home)
        history.dataBinding.tabLayout.getTabAt(2)!!.select()
        awaitTrue { "Football Weekly" in history.texts() }
    }
}
