/*
 * Drives the player view through Robolectric: each test puts an ElreFenView into a bare activity,
 * gives it media data and, where needed, starts playback. It then waits on view state while the
 * main looper's clock moves forward. play() is the only way these tests move playback time, one
 * clockStep slice at a time. Positions are read in milliseconds. The last test reaches the offline
 * screen through the download index, and finds its player with a recursive view search.
 */
package player

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.tellato.elrefen.offline.DownloadManagerHolder
import com.zalsaro.activity.TabletOfflinePlayActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.tellato.elrefen.R
import com.tellato.elrefen.base.CMSMediaData
import com.tellato.elrefen.cast.bean.framework.MediaItem
import com.tellato.elrefen.player.elreFen.ElreFenView
import com.tellato.elrefen.weight.DynamicADView
import com.tellato.elrefen.weight.WaterMarkView
import com.zalsaro.network.bean.VodDetailsData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import player2.PlayerDialogs
import support.AppTest
import java.time.Duration

/** More player jobs: the ADMS ad break, casting's play auth, the share button and the watermark, against the stand-in. */
class PlayerMoreJobsTest : AppTest() {

    /** Playback time passes with the main looper's clock (the player's clock is the system clock). */
    override val clockStep: Duration = Duration.ofMillis(100)

    /** Lets [seconds] of playback time pass. */
    private fun play(seconds: Int) = repeat(seconds * 10) {
        // Each step moves the looper clock by clockStep (100 ms), so seconds * 10 steps equal the
        // asked time: play(3) is 30 steps, or 3000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(clockStep)
        // Real time for work on other threads between steps; it does not move the looper clock,
        // and adds about 450 ms of wall time to play(3).
        Thread.sleep(15)
    }

    /**
     * The view becomes the activity's content before it gets its media; playback does not start
     * here, so each test calls startPlay only if it needs to.
     */
    private fun playerIn(activity: AppCompatActivity, media: CMSMediaData) =
        ElreFenView(activity).apply { activity.setContentView(this); setMediaData(media) }

    /**
     * Records the content position at which the ad layer appeared. Three seconds later the skip
     * button must still be hidden and the position unchanged. After the skip tap, content must
     * move on and the layer must be gone.
     */
    @Test
    fun aMidRollPodPausesTheContentForItsAdUntilSkipped() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val pod = VodDetailsData.ContentInfo.AdPodsDto(0, "video", "mid-roll", 2, "Mid-roll", 5, 10, 0L)
        val view = playerIn(activity, CMSMediaData("vod-free-1", "vod", "vod", adPodsList = listOf(pod)).apply { supportAD = true })
        view.startPlay()
        val adLayer = view.adContainer.admsAdViewContainer
        awaitTrue { adLayer.visibility == View.VISIBLE }
        val player = view.videoPlayer!!
        val pausedAt = player.getCurrentPosition()
        // The break must come after playback began (above 0 ms) and before the 10 s mark.
        assertTrue(pausedAt in 1..9_999)
        val skip = adLayer.findViewById<View>(R.id.skip_ad)
        play(3)
        assertEquals("no skip before the material's allowSecondsJump", View.GONE, skip.visibility)
        // An exact match: the content must not move at all during those 3 s.
        assertEquals("the content waits while the ad plays", pausedAt, player.getCurrentPosition())
        awaitTrue { skip.visibility == View.VISIBLE }
        skip.performClick()
        // More than half a second beyond the break, so content has truly resumed rather than
        // nudged.
        awaitTrue { player.getCurrentPosition() > pausedAt + 500 }
        assertEquals(View.GONE, adLayer.visibility)
    }

    /**
     * The click handler fills quality fields on the same MediaItem it was given, so the test waits
     * on that object.
     */
    @Test
    fun aMediaPlayedOnTheCastDeviceGetsItsLinesFromTheCastAuth() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val item = MediaItem("a-1", "vod-free-1", "vod", "Free 1", null, false, false, null, null, null,
            0L, 0L, null, null, null)
        PlayerDialogs.showPlayer(activity, item)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.playOnCast).performClick()
        awaitTrue { item.quality != null }
        // Order matters: 720P must come before 480P.
        assertEquals(listOf("720P", "480P"), item.qualitys!!.map { it.name })
        // The selected quality is the 720P one, first in the list, and its URL points at that
        // manifest.
        assertTrue(item.quality!!.playUrl!!.endsWith("/media/vod-free-1/720P.mpd"))
    }

    @Test
    fun theShareButtonHandsTheContentsLinkToTheShareSheet() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = playerIn(activity, CMSMediaData("vod-free-1", "vod", "vod"))
        view.changeOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        view.controller.findViewById<View>(R.id.share).performClick()
        // Runs what the click posted to the main looper before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The shared text sits in the intent wrapped inside the chooser, not in the chooser
        // itself.
        val text = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The text doubles as the failure message, so a mismatch shows the whole link.
        assertTrue(text, text.contains("type=vod&assetId=vod-free-1&videoId=vod-free-1"))
    }

    @Test
    fun aMediaWithAWatermarkShowsTheLogoInItsCorner() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = playerIn(activity, CMSMediaData("vod-free-1", "vod", "vod").apply { watermarkId = "wm-1" })
        view.startPlay()
        // single() throws if the player holds no WaterMarkView among its direct children, or more
        // than one.
        val mark = (0 until view.childCount).map { view.getChildAt(it) }.filterIsInstance<WaterMarkView>().single()
        val logo = mark.findViewById<View>(R.id.appLogo)
        awaitTrue { logo.isShown }
        // rightToRight equal to PARENT_ID pins the logo's right edge to its parent's.
        assertEquals("top right, as the stand-in places wm-1", ConstraintLayout.LayoutParams.PARENT_ID,
            (logo.layoutParams as ConstraintLayout.LayoutParams).rightToRight)
    }

    @Test
    fun anInteractiveBannerShowsWithItsQrCodeInItsWindowOfThePlay() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val pod = VodDetailsData.ContentInfo.AdPodsDto(0, "image", "interactive", 3, "Banner", 2, 3, 0L)
        val view = playerIn(activity, CMSMediaData("vod-free-1", "vod", "vod", adPodsList = listOf(pod)).apply { supportAD = true })
        view.startPlay()
        val overlay = (0 until view.childCount).map { view.getChildAt(it) }.filterIsInstance<DynamicADView>().single()
        // Visibility is checked on the image's parent, the container that is shown and hidden as a
        // whole.
        val banner = overlay.findViewById<View>(R.id.topImageView).parent as View
        awaitTrue { banner.visibility == View.VISIBLE }
        val position = view.videoPlayer!!.getCurrentPosition()
        // Shown no earlier than 2 000 ms and no later than 5 000 ms of content.
        assertTrue("from the pod's offset on", position in 2_000..5_000)
        assertEquals(View.VISIBLE, overlay.findViewById<View>(R.id.topQrCode).visibility)
        awaitTrue { banner.visibility == View.GONE }
        // Hidden only once at least 5 000 ms of content have played.
        assertTrue("for the material's display time", view.videoPlayer!!.getCurrentPosition() >= 5_000)
    }

    /**
     * Depth-first search that returns the first ElreFenView, the view itself included, or null if
     * none.
     */
    private fun View.playerView(): ElreFenView? = when (this) {
        is ElreFenView -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).playerView() }
        else -> null
    }

    @Test
    fun aDownloadedItemPlaysInTheOfflineScreen() {
        val activity = pickADownloadQuality().screen
        // Waits until the download index has a record under the same key the offline screen is
        // started with.
        awaitTrue { DownloadManagerHolder.getDownloadManager().downloadIndex.getDownload("vod-free-1") != null }
        // The download list opens the offline screen with the item's download key.
        TabletOfflinePlayActivity.start(activity, "vod-free-1")
        // Robolectric records the started intent instead of launching it, so the screen is built
        // from that intent.
        val screen = Robolectric.buildActivity(TabletOfflinePlayActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val view = screen.window.decorView.playerView()!!
        // videoPlayer may still be null; ?: 0 keeps the wait going until it exists and has passed
        // one second.
        awaitTrue { (view.videoPlayer?.getCurrentPosition() ?: 0) > 1_000 }
        assertEquals(ElreFenView.PlayerState.PLAYING, view.state)
    }
}
