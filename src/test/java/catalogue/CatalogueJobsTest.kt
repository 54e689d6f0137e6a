package catalogue

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tellato.elrefen.base.CMSMediaData
import com.zalsaro.ott.HomeActivity
import com.zalsaro.ott.LiveChannelFragment
import com.zalsaro.ott.VodFragment
import com.zalsaro.ott.live.LiveActivity
import com.zalsaro.ott.vod.VodActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import support.AppTest

/** Phone: titles of the stand-in's one catalogue, reached from the home as a user reaches them, open and play. */
class CatalogueJobsTest : AppTest() {

    override val clockStep: java.time.Duration = java.time.Duration.ofMillis(20)

    private fun RecyclerView.laidOut() = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /** The home's first section's first title opens its detail, which plays the stand-in's stream with its ad pod and watermark. */
    @Test
    fun theHomesFirstTitleOpensAndPlaysWithItsAdsAndWatermark() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val vod = await { home.supportFragmentManager.fragments.filterIsInstance<VodFragment>().firstOrNull() }
        val tiles = await {
            vod.dataBinding.recyclerView.getChildAt(0)?.findViewById<RecyclerView>(com.zalsaro.ott.R.id.vod_video_recycler_view)?.takeIf { it.childCount > 0 }
        }
        tiles.getChildAt(0).performClick()
        val detail = Robolectric.buildActivity(VodActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val media = await { (detail.dataBinding.playerView.getMediaData() as? CMSMediaData)?.takeIf { it.currentQuality != null } }
        assertTrue(media.currentQuality!!.playUrl.endsWith("/media/vod-1001/720P.mpd"))
        assertEquals(1, media.adPodsList!!.first().podsId)
        assertEquals("wm-1", media.watermarkId)
    }

    /** The menu's live tab lists the channels; the one picked opens with its name and the day's catch-up guide. */
    @Test
    fun theLiveTabOpensAChannelWithItsGuide() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        awaitTrue { home.dataBinding.navigationBar.childCount == 5 }
        home.dataBinding.navigationBar.getChildAt(4).performClick()
        val list = await {
            home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<LiveChannelFragment>()
                .firstOrNull()?.dataBinding?.recyclerView?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
        }
        list.laidOut().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val live = Robolectric.buildActivity(LiveActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        awaitTrue { live.dataBinding.titleText.text.toString() == "City News" }
        val guide = live.supportFragmentManager.fragments.filterIsInstance<com.zalsaro.ott.live.LiveEpgFragment>().first()
        awaitTrue {
            guide.childFragmentManager.fragments.filterIsInstance<com.zalsaro.ott.live.LiveCatchUpFragment>()
                .any { it.dataBinding.recyclerView.adapter?.itemCount == 4 }
        }
    }

    /** A member made on the phone opens the profile editor, which shows a gender and offers the gender dialog. */
    @Test
    fun aNewMembersProfileEditorShowsAndChangesTheGender() {
        signUpAndIn("profile")
        val edit = Robolectric.buildActivity(com.alnora.mobile.mine.EditInfoActivity::class.java).setup().get()
        assertEquals(edit.getString(com.alnora.mobile.mine.R.string.edit_info_female), edit.dataBinding.sex.text.toString())
        edit.dataBinding.sex.performClick()
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
    }
}
