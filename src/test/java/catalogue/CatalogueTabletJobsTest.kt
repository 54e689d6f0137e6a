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

    override val clockStep: java.time.Duration = java.time.Duration.ofMillis(20)

    private fun RecyclerView.laidOut() = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1920, 1080)
    }

    /** The home's first section's first title opens its detail by the id the tile carries, and plays. */
    @Test
    fun theHomesFirstTitleOpensItsDetailAndPlays() {
        val home = Robolectric.buildActivity(TabletHomeActivity::class.java).setup().get()
        val rows = await {
            home.supportFragmentManager.fragments.filterIsInstance<app.search.VodFragment>().firstOrNull()?.dataBinding?.recyclerView
                ?.takeIf { (it.adapter as? VodRecommendRvAdapter)?.data?.isNotEmpty() == true }
        }
        val tiles = await { rows.laidOut().findViewHolderForAdapterPosition(0)?.itemView?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.childCount > 0 } }
        tiles.laidOut().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals("vod-1001", opened.getStringExtra("contentId"))
        val detail = Robolectric.buildActivity(TabletVodDetailActivity::class.java, opened).setup().get()
        val media = await { (detail.dataBinding.playerView.getMediaData() as? CMSMediaData)?.takeIf { it.currentQuality != null } }
        assertTrue(media.currentQuality!!.playUrl.endsWith("/media/vod-1001/720P.mpd"))
    }
}
