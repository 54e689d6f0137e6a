/*
 * Checks two comment-like paths on an extra-large landscape tablet. openFirstTitle scrolls the
 * home list to the Popular row and taps its first tile. It builds the detail activity from the
 * recorded intent, and returns the info fragment once its comment adapter holds two items.
 * praise() finds a comment's row by its text. The test likes that comment and reopens the title,
 * then does the same on a short video's new comment.
 */
package rate

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.tablet.model.HomeMenuRecommendItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalsaro.activity.TabletHomeActivity
import com.zalsaro.activity.TabletShortVideoDetailsActivity
import com.zalsaro.activity.newVod.TabletVodDetailActivity
import com.zalsaro.adapter.vodFragment.VodRecommendRvAdapter
import com.zalsaro.fragment.TabletVodDetailInfoFragment
import com.zalsaro.home.R
import com.zalsaro.network.bean.CommentsData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import support.AppTest

/** Tablet: a like on a comment, of a title and of a short video, is kept on the comment. */
@Config(qualifiers = "xlarge-land")
class TabletCommentLikeJobsTest : AppTest() {

    override val clockStep: java.time.Duration = java.time.Duration.ofMillis(20)

    /** The home's first title (Popular's first tile) opened: its detail's comments. */
    private fun openFirstTitle(home: TabletHomeActivity): TabletVodDetailInfoFragment {
        // as? treats any other adapter, or one with no data yet, as not ready.
        val rows = await {
            home.supportFragmentManager.fragments.filterIsInstance<app.search.VodFragment>().firstOrNull()?.dataBinding?.recyclerView
                ?.takeIf { (it.adapter as? VodRecommendRvAdapter)?.data?.isNotEmpty() == true }
        }
        val row = (rows.adapter as VodRecommendRvAdapter).data.indexOfFirst { (it as HomeMenuRecommendItem).recommend?.title == "Popular" }
        // A row off screen has no view holder, so the list is scrolled to it before the lookup.
        rows.laidOut().scrollToPosition(row)
        val tiles = await { rows.laidOut().findViewHolderForAdapterPosition(row)?.itemView?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.childCount > 0 } }
        tiles.laidOut().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = Robolectric.buildActivity(TabletVodDetailActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // Ready only when the comment adapter holds exactly two items.
        return await { detail.supportFragmentManager.fragments.filterIsInstance<TabletVodDetailInfoFragment>().firstOrNull()?.takeIf { (it.dataBinding.recyclerView.adapter as BaseQuickAdapter<*, *>).data.size == 2 } }
    }

    /** The praise count of the title's comment that starts with two likes. */
    private fun TabletVodDetailInfoFragment.praise(): TextView {
        val list = dataBinding.recyclerView.laidOut()
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        val index = adapter.data.indexOfFirst { (it as CommentsData.Comment).content == "Beautiful pictures of the sea." }
        // Data indexes leave out header views, so the header count is added: with one header, data
        // index 1 is adapter position 2.
        return list.findViewHolderForAdapterPosition(index + adapter.headerLayoutCount)!!.itemView.findViewById(R.id.praise_count)
    }

    @Test
    fun aCommentsLikeIsKeptOnTheComment() {
        signUpAndIn("liker")
        val home = Robolectric.buildActivity(TabletHomeActivity::class.java).setup().get()
        // (b) a title's comment: 2 likes, thumbed, 3 on the detail opened again
        val info = openFirstTitle(home)
        assertEquals("2", info.praise().text.toString())
        info.praise().performClick()
        // Waits for the like to be confirmed before reopening, so the new load sees it.
        info.viewModel.getLikeLiveData().await { it == true }
        val again = openFirstTitle(home).praise()
        assertEquals("3", again.text.toString())
        // The count rose from 2 to 3, and the selected state marks it as the user's own like.
        assertEquals(true, again.isSelected)

        // (a) a short's comment, written and thumbed: the like is the comment's, not the short's
        home.dataBinding.bottomNavigation.getChildAt(home.dataBinding.bottomNavigation.getData()!!.indexOfFirst { it.menuName == "Shorts" }).performClick()
        val shorts = await {
            home.supportFragmentManager.fragments.filterIsInstance<app.shortvideo.ui.ShortVideoFragment>().firstOrNull()?.dataBinding?.recyclerView
                ?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
        }
        // Taps the first short's info view; the resulting intent is kept so the same short can be
        // built twice.
        shorts.laidOut().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.info).performClick()
        val opened = shadowOf(home).nextStartedActivity
        val short = Robolectric.buildActivity(TabletShortVideoDetailsActivity::class.java, opened).setup().get()
        awaitTrue { short.dataBinding.moreText.text.isNotEmpty() }
        short.dataBinding.graphicCommentEditAll.performClick()
        ShadowDialog.getLatestDialog().apply {
            findViewById<EditText>(R.id.comment_edit).setText("Nice goal")
            findViewById<View>(R.id.comment_send).performClick()
        }
        val comments = await { short.dataBinding.recyclerView.laidOut().takeIf { it.childCount > 0 } }
        comments.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.praise_count).performClick()
        // Waits until the result is true.
        short.viewModel.thumbsUpResult.await { it }
        val reopened = Robolectric.buildActivity(TabletShortVideoDetailsActivity::class.java, opened).setup().get()
        val comment = await { (reopened.dataBinding.recyclerView.adapter as BaseQuickAdapter<*, *>).data.firstOrNull() as CommentsData.Comment? }
        // Count 1 and liked status together.
        assertEquals(1 to true, comment.thumbUp to comment.thumbUpStatus)
        // The short's own like button stays unselected: the like belongs to the comment alone.
        assertFalse(reopened.dataBinding.graphicCommentLike.isSelected)
    }
}
