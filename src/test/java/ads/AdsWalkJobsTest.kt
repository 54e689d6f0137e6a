package ads

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tellato.elrefen.R
import com.tellato.elrefen.player.elreFen.ElreFenView
import com.zalsaro.ott.HomeActivity
import com.zalsaro.ott.VodFragment
import com.zalsaro.ott.vod.VodActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import support.AppTest

/** Phone: the title the home opens first (Ocean Stories, vod-1001) plays its ad pod and offers its stream's qualities. */
class AdsWalkJobsTest : AppTest() {

    override val clockStep: java.time.Duration = java.time.Duration.ofMillis(20)


    /** The home's first title opened: its detail screen's player. */
    private fun openFirstTitle(): ElreFenView {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val rows = await { home.supportFragmentManager.fragments.filterIsInstance<VodFragment>().firstOrNull()?.dataBinding?.recyclerView?.takeIf { it.childCount > 0 } }
        val tiles = await { rows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<androidx.recyclerview.widget.RecyclerView>(com.zalsaro.ott.R.id.vod_video_recycler_view)?.takeIf { it.childCount > 0 } }
        await { tiles.findViewHolderForAdapterPosition(0)?.itemView }.performClick()
        return Robolectric.buildActivity(VodActivity::class.java, shadowOf(home).nextStartedActivity).setup().get().dataBinding.playerView
    }

    /** The pre-roll (the ad server's ad-11 material) plays first while the content waits at its start; then the content plays. */
    @Test
    fun thePreRollPlaysBeforeTheContent() {
        val player = openFirstTitle()
        val adLayer = player.adContainer.admsAdViewContainer
        awaitTrue { adLayer.isShown && (adLayer.all().firstOrNull { it.id == R.id.ad_time } as TextView?)?.text?.isNotEmpty() == true }
        assertTrue(adLayer.all().any { it is TextView && it.text.toString() == "https://example.com/ad" })
        val content = player.videoPlayer!!
        assertTrue("the content waits at its start", content.getCurrentPosition() < 1_000)
        awaitTrue { !adLayer.isShown }
        awaitTrue { content.getCurrentPosition() > 1_000 }
    }

    /** Once the content plays, the player's settings (a tap shows the controls) list the stream's qualities by their heights. */
    @Test
    fun theSettingsListTheQualitiesByHeight() {
        val player = openFirstTitle()
        awaitTrue { !player.adContainer.admsAdViewContainer.isShown && (player.videoPlayer?.getCurrentPosition() ?: 0) > 500 }
        val time = SystemClock.uptimeMillis()
        player.controller.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100f, 100f, 0))
        player.controller.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 100f, 100f, 0))
        val setting = await { player.controller.findViewById<View>(R.id.setting)?.takeIf { it.isShown } }
        setting.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        // the play auth's 720P and the stream's track, named by its height
        assertEquals(listOf("720P", "720P"), sheet.all().mapNotNull { (it as? TextView)?.text?.toString() }.filter { it.endsWith("P") }.toList())
    }
}
