/*
 * Exercises the tablet VOD screens under Robolectric, from opening each one to the content it
 * plays or opens next. Most tests open a screen as the app does: a static start call on a plain
 * opener activity, then the target activity is built from the intent the opener's shadow recorded.
 * Data arrives after setup, so tests wait with await and awaitTrue, inherited from AppTest. A
 * RecyclerView is forced through layout with laidOut before its rows are clicked, and findText
 * locates a TextView by exact text anywhere in a view tree. Navigation is checked through the next
 * started activity's component and extras, and playback through the content id of the media set on
 * the player view. Some tests first change account state through view models or AppTest helpers,
 * and that has to happen before the screen is started.
 */
package tablet

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.tablet.model.HomeMenuRecommendItem
import app.viewmodel.AccountViewModel
import app.viewmodel.CommentViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tellato.elrefen.base.CMSMediaData
import com.tellato.elrefen.offline.DownloadManagerHolder
import com.tellato.zalsaro.common.vod.adapter.TabletVodRelatedAdapter
import com.zalsaro.activity.TabletCategoryActivity
import com.zalsaro.activity.TabletHomeActivity
import com.zalsaro.activity.TabletMoreRecommendActivity
import com.zalsaro.activity.TabletParentControlCheckActivity
import com.zalsaro.activity.newVod.TabletClipsVodActivity
import com.zalsaro.activity.newVod.TabletDownloadActivity
import com.zalsaro.activity.newVod.TabletSeriesInfoActivity
import com.zalsaro.activity.newVod.TabletVodDetailActivity
import com.zalsaro.adapter.vod.TabletCategoryAdapter
import com.zalsaro.adapter.vodFragment.VodRecommendRvAdapter
import com.zalsaro.category.TabletCategoryFilterActivity
import com.zalsaro.common.base.SupportPIPActivity
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.fragment.TabletVodDetailInfoFragment
import com.zalsaro.home.R
import com.zalsaro.network.bean.category.CategoryVideoInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import support.AppTest

/** The tablet VOD jobs (detail, series list, clips, categories, PIN gate, downloads) against the backend stand-in. */
@org.robolectric.annotation.Config(qualifiers = "xlarge-land")
class TabletVodJobsTest : AppTest() {

    /** The screens bind their data on the next frame. */
    override val clockStep: java.time.Duration = java.time.Duration.ofMillis(20)

    /**
     * Depth-first search that checks a view before its children, and children in index order. It
     * returns the first matching TextView, or null, so callers test != null or use !!.
     */
    private fun View.findText(text: String): View? = when {
        // Whole-text equality only: a TextView whose text merely contains the string is not found.
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findText(text) }
        else -> null
    }

    /** Lays a list out so that its rows are bound. */
    private fun RecyclerView.laidOut() = apply {
        // Exactly 1920 by 1080, so the list binds the rows that fit; rows outside that area stay
        // unbound, which is why tests scrollToPosition and lay out again before reaching a later
        // row.
        measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1920, 1080)
    }

    /**
     * Content id of the media set on the player, or null when nothing is set or it is not
     * CMSMediaData; tests use it to tell which item plays.
     */
    private fun TabletVodDetailActivity.playing() = (dataBinding.playerView.getMediaData() as? CMSMediaData)?.contentId

    @Test
    fun theVodDetailShowsTheSeriesWithItsCommentsEpisodesAndRelatedAndPlaysThePickedEpisode() {
        // Sign-in finishes before the comment is sent, and each waits on its LiveData, so both are
        // in place before the detail screen loads.
        AccountViewModel().apply { login("demo@example.com", "demo1234") }.loginResult.await()
        CommentViewModel().apply { sendComment(null, "vod-series-1", "What a storm", "series") }.getSendLiveData().await()
        // the VOD home's sections and the search results open the screen this way
        val opener = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        TabletVodDetailActivity.start(opener, "vod-series-1")
        // Built from the intent that start() issued, so the activity sees the extras the app would
        // pass.
        val screen = Robolectric.buildActivity(TabletVodDetailActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get()
        // the info fragment on the right: the title heads its list of comments
        awaitTrue {
            // The fragment may not be attached yet; returning false keeps the wait going.
            val info = screen.supportFragmentManager.fragments.filterIsInstance<TabletVodDetailInfoFragment>().firstOrNull() ?: return@awaitTrue false
            val list = info.requireView().findViewById<RecyclerView>(R.id.recyclerView).laidOut()
            // The series title and the comment sent above both appear in the fragment's list.
            list.findText("Harbour Lights") != null && list.findText("What a storm") != null
        }
        val episodes = screen.findViewById<RecyclerView>(R.id.rv_episode).laidOut()
        // The series has two episodes, and playback starts on the first.
        assertEquals(2, episodes.adapter!!.itemCount)
        assertEquals("vod-series-1-e1", screen.playing())
        // takeIf turns an empty list into null, so await gets null until the related titles have
        // loaded.
        val related = await {
            (screen.findViewById<RecyclerView>(R.id.rv_related).adapter as TabletVodRelatedAdapter).data.map { it.name }.takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("Night Ferry"), related)
        // Scroll, then lay out again, so the second row's holder exists before the click.
        episodes.scrollToPosition(1)
        episodes.laidOut().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Tapping the episode switches the player's content id to the second episode.
        awaitTrue { screen.playing() == "vod-series-1-e2" }
    }

    /** The info fragment of a title's detail, once its header shows the title and its list the given comment. */
    private fun TabletVodDetailActivity.info(comment: String? = null) = await {
        // Yields the fragment only once its list shows "Ocean Stories" and, when comment is given,
        // that comment as well; otherwise null, so await keeps waiting.
        supportFragmentManager.fragments.filterIsInstance<TabletVodDetailInfoFragment>().firstOrNull()?.takeIf {
            val list = it.requireView().findViewById<RecyclerView>(R.id.recyclerView).laidOut()
            list.findText("Ocean Stories") != null && (comment == null || list.findText(comment) != null)
        }
    }

    @Test
    fun aTitlesCommentsShowAgainWhenItsDetailIsRestored() {
        val opener = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        TabletVodDetailActivity.start(opener, "vod-1001")
        val intent = shadowOf(opener).nextStartedActivity
        // The controller is kept, not just the activity, so the lifecycle can be driven through
        // pause, save and stop below.
        val detail = Robolectric.buildActivity(TabletVodDetailActivity::class.java, intent).setup()
        // the stand-in's first comments of Ocean Stories
        detail.get().info("The storm scene is worth it alone.")
        // the app left in the background and its process ended; back in it, the screen is restored from its saved
        // state, the info fragment with the title's id
        val saved = android.os.Bundle()
        // Pause, save, then stop, in the order the platform uses before the process ends in the
        // background; the Bundle collects what the activity and its fragments save.
        detail.pause().saveInstanceState(saved).stop()
        // A new activity from the same intent, with setup(saved) handing the bundle to creation
        // and restore, as after process recreation.
        val restored = Robolectric.buildActivity(TabletVodDetailActivity::class.java, intent).setup(saved).get()
        // Waits first for the title alone, then for the comment, so a failure shows which of the
        // two did not come back.
        restored.info()
        restored.info("The storm scene is worth it alone.")
    }

    @Test
    fun aSignedOutTapOnTheFavouriteBoxLeavesItUnticked() {
        // signed out, as the me page's sign-out leaves the app
        UserInfoUtils.clearAllData()
        val opener = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        TabletVodDetailActivity.start(opener, "vod-1001")
        val detail = Robolectric.buildActivity(TabletVodDetailActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get()
        // info() has already waited for the header, so the fragment's views are in place when the
        // first EasyCheckbox is taken.
        val box = detail.info().requireView().all().filterIsInstance<com.tellato.elrefen.weight.EasyCheckbox>().first()
        assertFalse(box.isChecked)
        // the tap asks the user to sign in first; nothing was saved, so the box stays unticked
        box.performClick()
        assertFalse(box.isChecked)
    }

    @Test
    fun theSeriesListShowsTheSeasonsAndOpensThePickedEpisodesDetail() {
        // the VOD home's "episode" contents and the search results open it with the seasons' asset id
        val opener = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        TabletSeriesInfoActivity.start(opener, "season-set-1")
        val screen = Robolectric.buildActivity(TabletSeriesInfoActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get()
        val seasons = screen.dataBinding.recyclerView
        // Waits until the season adapter holds entries, then lists their titles.
        val titles = await { (seasons.adapter as TabletSeriesInfoActivity.SeriesAdapter).data.map { it.title }.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Season 1", "The Market"), titles)
        assertEquals("Harbour Lights", screen.dataBinding.title.text.toString())
        // Each season row holds its own nested list with id recyclerView; the first row's list
        // carries that season's episodes.
        val firstSeason = seasons.laidOut().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(2, firstSeason.adapter!!.itemCount)
        firstSeason.scrollToPosition(1)
        // Same scroll-then-layout step so the second episode's holder exists.
        firstSeason.laidOut().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val detail = shadowOf(screen).nextStartedActivity
        assertEquals(TabletVodDetailActivity::class.java.name, detail.component!!.className)
        // The series content id, not an episode id, is passed to the detail.
        assertEquals("vod-series-1", detail.getStringExtra("contentId"))
        // Tapping position 1 gives "2", so sort counts episodes from 1.
        assertEquals("2", detail.getStringExtra("sort"))
        // the detail starts at the picked episode
        val player = Robolectric.buildActivity(TabletVodDetailActivity::class.java, detail).setup().get()
        // The detail reads sort and starts playback on the second episode.
        awaitTrue { player.playing() == "vod-series-1-e2" }
    }

    @Test
    fun aTrailerOnTheVodDetailPlaysInTheClipPlayer() {
        val opener = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        TabletVodDetailActivity.start(opener, "vod-movie-1")
        val detail = Robolectric.buildActivity(TabletVodDetailActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get()
        val trailers = detail.findViewById<RecyclerView>(R.id.rv_trailers)
        // Trailers load after setup; wait until at least one row is there.
        awaitTrue { (trailers.adapter?.itemCount ?: 0) > 0 }
        trailers.laidOut().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Tapping a trailer starts TabletClipsVodActivity, which is built here from that intent.
        val clip = Robolectric.buildActivity(TabletClipsVodActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        val media = clip.dataBinding.playerView.getMediaData() as CMSMediaData
        // The trailer of vod-movie-1 carries the content id vod-free-1, which the clip player
        // receives.
        assertEquals("vod-free-1", media.contentId)
    }

    @Test
    fun theCategoryGridListsTheCategorysTitlesAndOpensThePickedOne() {
        // the VOD home's category sections and the detail's genres open it this way
        val opener = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The category id and name are both passed; displayContentTitle is set by name.
        TabletCategoryActivity.start(opener, "10", "Drama", displayContentTitle = true)
        val screen = Robolectric.buildActivity(TabletCategoryActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get()
        val grid = screen.dataBinding.recyclerView
        // as? yields null while the adapter is not yet a TabletCategoryAdapter, so the wait
        // continues.
        val names = await { (grid.adapter as? TabletCategoryAdapter)?.data?.map { it.name }?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Harbour Lights", "Night Ferry"), names)
        // Position 1 is "Night Ferry", whose detail receives the content id vod-movie-1.
        grid.laidOut().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("vod-movie-1", shadowOf(screen).nextStartedActivity.getStringExtra("contentId"))
    }

    @Test
    fun theCategoryFilterListsThePickedCategoryAndFollowsTheFilterTheUserPicks() {
        // the VOD home's category chips open it with the category's name and id
        val opener = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        TabletCategoryFilterActivity.start(opener, "Drama", "10")
        val screen = Robolectric.buildActivity(TabletCategoryFilterActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get()
        // A local function rereads the adapter on every call, so awaitTrue sees the list after the
        // filter reloads it.
        fun names() = (screen.dataBinding.recyclerView3.adapter as BaseQuickAdapter<*, *>).data.map { (it as CategoryVideoInfo.Content).name }
        awaitTrue { names().isNotEmpty() }
        assertEquals(listOf("Harbour Lights", "Night Ferry"), names())
        // the genre row: the group's own entry, then Drama, Thriller, Documentary
        val genres = screen.dataBinding.filterView.getChildAt(0) as RecyclerView
        // Counting from 0 with the group's entry first, position 3 is Documentary.
        genres.scrollToPosition(3)
        genres.laidOut().findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        // After Documentary is picked, the list reloads and holds only "Market Day".
        awaitTrue { names() == listOf("Market Day") }
    }

    @Test
    fun aHomeSectionsMoreListsAllItsContentsAndOpensThePickedOne() {
        // The home activity itself, started without an intent.
        val home = Robolectric.buildActivity(TabletHomeActivity::class.java).setup().get()
        val rows = await {
            // Waits for the VOD fragment to be attached and for its row list to hold items.
            home.supportFragmentManager.fragments.filterIsInstance<app.search.VodFragment>().firstOrNull()?.dataBinding?.recyclerView
                ?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
        }
        // the "Popular" section's "more"
        val popular = (0 until rows.adapter!!.itemCount).first {
            ((rows.adapter as VodRecommendRvAdapter).data[it] as HomeMenuRecommendItem).recommend?.title == "Popular"
        }
        // The section's position is looked up in the adapter data rather than assumed; scroll,
        // then lay out so its holder exists.
        rows.scrollToPosition(popular)
        // seeMore is a view inside the section's row, not the row itself.
        rows.laidOut().findViewHolderForAdapterPosition(popular)!!.itemView.findViewById<View>(R.id.seeMore).performClick()
        val more = Robolectric.buildActivity(TabletMoreRecommendActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val list = more.dataBinding.recyclerView
        val titles = await { (list.adapter as TabletMoreRecommendActivity.RecommendAdapter).data.map { it.title }.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Ocean Stories", "Football Weekly", "Cooking at Home"), titles)
        // Position 1 is "Football Weekly", whose detail gets the content id vod-1002.
        list.laidOut().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("vod-1002", shadowOf(more).nextStartedActivity.getStringExtra("contentId"))
    }

    @Test
    fun aParentLockedVodPlaysOnlyOnceTheParentsPinIsEntered() {
        // an adult who has set a parental PIN
        signInBornOnWithPin("1990-01-01", "2468")
        val opener = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        TabletVodDetailActivity.start(opener, "vod-rated-1")
        val detail = Robolectric.buildActivity(TabletVodDetailActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get()
        // The detail starts the PIN gate on its own, with no tap; await until a started activity
        // has been recorded.
        val gate = await { shadowOf(detail).nextStartedActivity }
        assertEquals(TabletParentControlCheckActivity::class.java.name, gate.component!!.className)
        val pin = Robolectric.buildActivity(TabletParentControlCheckActivity::class.java, gate).setup().get()
        // A wrong PIN raises the error toast, keeps the gate open and leaves the player empty.
        pin.dataBinding.pinView.setText("1357")
        pin.dataBinding.submitButton.performClick()
        assertEquals(pin.getString(R.string.parent_lock_dialog_pin_error), ShadowToast.getTextOfLatestToast())
        assertEquals(false, pin.isFinishing)
        assertNull(detail.playing())
        // The correct PIN finishes the gate, after which the detail plays the rated title.
        pin.dataBinding.pinView.setText("2468")
        pin.dataBinding.submitButton.performClick()
        assertEquals(true, pin.isFinishing)
        assertEquals("vod-rated-1", detail.playing())
    }

    @Test
    fun aMinorIsTurnedBackFromAnAdultVod() {
        // Same PIN, but the birth date is one the age check turns back for this title.
        signInBornOnWithPin("2015-06-01", "2468")
        val opener = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        TabletVodDetailActivity.start(opener, "vod-rated-1")
        val detail = Robolectric.buildActivity(TabletVodDetailActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get()
        // The refusal is a dialog rather than the PIN activity; wait until the latest dialog is
        // showing.
        val refusal = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertTrue(refusal.window!!.decorView.findText(detail.getString(R.string.vod_details_age_no_pass_title)) != null)
        // No gate activity is started, and no content reaches the player.
        assertNull(shadowOf(detail).nextStartedActivity)
        assertNull(detail.playing())
        // Its go-back button finishes the detail.
        refusal.window!!.decorView.findText(detail.getString(R.string.vod_details_age_no_pass_go_back))!!.performClick()
        assertTrue(detail.isFinishing)
    }

    @Test
    fun theDownloadsListShowsWhatIsDownloadingAndDeletesIt() {
        // a VOD downloaded from its detail's download dialog
        val downloads = pickADownloadQuality().service
        // The download index is what the assertions read; wait until the entry for vod-free-1
        // exists.
        val index = DownloadManagerHolder.getDownloadManager().downloadIndex
        awaitTrue { index.getDownload("vod-free-1") != null }

        // "My downloads" in the person center opens the route /tablet_ott/TabletDownloadActivity
        val screen = Robolectric.buildActivity(TabletDownloadActivity::class.java).setup().get()
        // Laid out so that row 0 is bound before its views are read.
        val list = screen.dataBinding.recyclerView.laidOut()
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Free 1", row.findViewById<TextView>(R.id.tv_title).text.toString())
        // (the stand-in device meets no download requirement, so the task waits in the queue)
        assertEquals(screen.getString(R.string.download_waiting), row.findViewById<TextView>(R.id.download_state).text.toString())

        // edit mode: tick the row and delete it
        screen.dataBinding.cancel.performClick()
        list.laidOut().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        screen.dataBinding.delete.performClick()
        // the download service gets the removal as the platform would hand it the started intents
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
            .forEach { downloads.onStartCommand(it, 0, 2) }
        // The index entry disappears once the service has processed the removal.
        awaitTrue { index.getDownload("vod-free-1") == null }
        // The screen's adapter is emptied as well.
        assertEquals(0, (list.adapter as BaseQuickAdapter<*, *>).data.size)
    }

    @Test
    fun aClosedVodDetailNoLongerListensForTheScreen() {
        // a minor turned back from an adult title closes its detail, which never started the player
        signInBornOnWithPin("2015-06-01", "2468")
        val opener = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        TabletVodDetailActivity.start(opener, "vod-rated-1")
        // The controller is kept so the finished activity can be driven through destroy.
        val detail = Robolectric.buildActivity(TabletVodDetailActivity::class.java, shadowOf(opener).nextStartedActivity).setup()
        val refusal = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        refusal.window!!.decorView.findText(detail.get().getString(R.string.vod_details_age_no_pass_go_back))!!.performClick()
        assertTrue(detail.get().isFinishing)
        // Runs pause, stop and destroy on the finishing activity, so its teardown takes place.
        detail.pause().stop().destroy()
        // Receivers still registered with the application after the destroy.
        val receivers = shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers.map { it.broadcastReceiver }
        // None of them may be a SupportPIPActivity ScreenBroadcastReceiver, even though this
        // detail never started the player.
        assertFalse(receivers.any { it is SupportPIPActivity<*, *>.ScreenBroadcastReceiver })
    }
}
