/*
 * Drives the phone Me page through HomeActivity: home() opens the app and taps a navigation tab,
 * meOf waits for a loaded MeFragment, and openFirstShort opens the first short's detail page. From
 * the Me page's entries the tests reach the history, favourites, redemption and subscription pages
 * through opened<>, checking what each one lists. Every test signs up a fresh account first, so
 * its history and favourites start empty.
 */
package mine

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.HistoryViewModel
import com.alnora.mobile.mine.FavouritesActivity
import com.alnora.mobile.mine.HistoryActivity
import com.alnora.mobile.mine.R
import com.alnora.mobile.mine.RedeemCodeActivity
import com.alnora.mobile.mine.SubscriptionActivity
import com.zalsaro.activity.TabletShortVideoDetailsActivity
import com.zalsaro.ott.HomeActivity
import notification.FavouritesVideoFragment
import notification.HistoryShortVideoFragment
import notification.MeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import support.AppTest

/** Phone Me page: a watched short deleted from the history, a favourite short with its comments, a redeemed package on the Subscription page. */
class MineShortsAndSubscriptionJobsTest : AppTest() {

    override val clockStep: java.time.Duration = java.time.Duration.ofMillis(20)

    private fun home(tab: Int): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get().also {
        // The tabs only exist once the menus have loaded; index 2 is Shorts and index 3 is Me.
        awaitTrue { it.dataBinding.navigationBar.childCount == 5 }
        it.dataBinding.navigationBar.getChildAt(tab).performClick()
    }

    /**
     * await keeps trying while the lambda gives null, so it returns the first MeFragment whose
     * isLoaded is true.
     */
    private fun meOf(home: HomeActivity): MeFragment =
        await { home.supportFragmentManager.fragments.filterIsInstance<MeFragment>().firstOrNull()?.takeIf { it.isLoaded } }

    /** The Shorts tab's first short ("Goal of the week") opened from its info row. */
    private fun openFirstShort(home: HomeActivity): TabletShortVideoDetailsActivity {
        val row = await { home.supportFragmentManager.fragments.filterIsInstance<app.shortvideo.ui.ShortVideoFragment>().firstOrNull()?.dataBinding?.recyclerView?.getChildAt(0) }
        row.findViewById<View>(com.zalsaro.ott.R.id.info).performClick()
        // The detail page has loaded the short once moreText shows "Demo".
        return opened<TabletShortVideoDetailsActivity>(home).also { page -> awaitTrue { page.dataBinding.moreText.text.toString() == "Demo" } }
    }

    /**
     * The list is laid out first, and await retries until a first row exists.
     */
    private fun RecyclerView.firstRow(): View = await { laidOut().getChildAt(0) }

    @Test
    fun aWatchedShortIsDeletedFromTheWatchHistory() {
        signUpAndIn("shorthistory")
        val home = home(2)
        openFirstShort(home)
        home.dataBinding.navigationBar.getChildAt(3).performClick()
        meOf(home).dataBinding.recordingText.performClick()
        val history = opened<HistoryActivity>(home)
        history.dataBinding.tabLayout.getTabAt(1)!!.select()
        val shorts = history.supportFragmentManager.fragments.filterIsInstance<HistoryShortVideoFragment>().first()
        awaitTrue { "Goal of the week" in history.texts() }
        // cancelText switches the history into the selection mode in which a tapped row is marked
        // for deleteText.
        history.dataBinding.cancelText.performClick()
        shorts.dataBinding.recyclerView.firstRow().performClick()
        shorts.dataBinding.deleteText.performClick()
        awaitTrue { "Goal of the week" !in history.texts() }
        // the stand-in's list no longer has it
        assertTrue(HistoryViewModel().apply { getWeMediaHistory(type = "wemedia") }.weMediaHistoryLiveData.await().browseList.isNullOrEmpty())
    }

    @Test
    fun aFavouriteShortIsListedWithItsCommentCount() {
        signUpAndIn("shortfavourite")
        val home = home(2)
        val short = openFirstShort(home)
        short.dataBinding.graphicCommentEditAll.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(com.zalsaro.tablet_mine.R.id.comment_edit).setText("What a goal")
        dialog.findViewById<View>(com.zalsaro.tablet_mine.R.id.comment_send).performClick()
        // The comment list is non-empty once the sent comment has come back.
        awaitTrue { (short.dataBinding.recyclerView.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.isNotEmpty() }
        short.dataBinding.graphicCommentCollect.performClick()
        // collectResult becoming true marks the short as saved before the favourites page is
        // opened.
        awaitTrue { short.viewModel.collectResult.value == true }
        home.dataBinding.navigationBar.getChildAt(3).performClick()
        meOf(home).dataBinding.favoritesText.performClick()
        val favourites = opened<FavouritesActivity>(home)
        favourites.dataBinding.tabLayout.getTabAt(1)!!.select()
        val shorts = favourites.supportFragmentManager.fragments.filterIsInstance<FavouritesVideoFragment>().first()
        // Rows can be laid out before their data is bound, so the wait goes on until the title is
        // filled.
        val row = await { shorts.dataBinding.recyclerView.firstRow().takeIf { it.findViewById<TextView>(R.id.tv_title).text.isNotEmpty() } }
        assertEquals("Goal of the week", row.findViewById<TextView>(R.id.tv_title).text.toString())
        // The count is "1": the single comment this test posted.
        assertEquals("1", row.findViewById<TextView>(R.id.comment_count).text.toString())
    }

    @Test
    fun theFavouriteShortsStillRefreshAfterThePageWasLeft() {
        signUpAndIn("shortrefresh")
        val home = home(3)
        meOf(home).dataBinding.favoritesText.performClick()
        // The favourites page is built from the intent the Me page started, keeping its controller
        // so the page can be paused and resumed.
        val page = Robolectric.buildActivity(FavouritesActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        page.get().dataBinding.tabLayout.getTabAt(1)!!.select()
        val shorts = page.get().supportFragmentManager.fragments.filterIsInstance<FavouritesVideoFragment>().first()
        // The first refresh must be over, so that the check below sees a new refresh and not the
        // initial one.
        awaitTrue { !shorts.dataBinding.swipeRefreshLayout.headIsRefreshing() }
        // the user leaves the page and comes back, then pulls the list down
        page.pause().resume()
        shorts.dataBinding.swipeRefreshLayout.startRefresh()
        assertTrue(shorts.dataBinding.swipeRefreshLayout.headIsRefreshing())
    }

    @Test
    fun aRedeemedPackageShowsOnTheSubscriptionPage() {
        signUpAndIn("redeemphone")
        val home = home(3)
        meOf(home).dataBinding.redemptionCodeText.performClick()
        val redeem = opened<RedeemCodeActivity>(home)
        redeem.dataBinding.editText.setText("FREEMOVIES1")
        redeem.dataBinding.textView.performClick()
        // The dialog shows once the redemption has been answered, so the package exists before the
        // subscription page opens.
        awaitTrue { ShadowDialog.getLatestDialog()?.isShowing == true }
        meOf(home).dataBinding.subscriptionText.performClick()
        val page = opened<SubscriptionActivity>(home)
        // the card's rows: poster, package name, "in use until" date, unsubscribe
        val rows = page.dataBinding.currentSubRecyclerView.firstRow().let { (it as ViewGroup).getChildAt(0) as ViewGroup }
        assertEquals("Movie pack", (rows.getChildAt(1) as TextView).text.toString())
        // The third row begins with the "in use" text and is followed by the end date.
        assertTrue((rows.getChildAt(2) as TextView).text.startsWith(page.getString(R.string.purchase_package_in_use)))
    }
}
