/*
 * Exercises playback in two ways. Some tests call CMSMediaData.prepare() directly inside
 * runBlocking and check its PrepareResult, quality list or barrages. Others attach an ElreFenView
 * to a Robolectric activity, call setMediaData and then startPlay, and drive the controller by
 * clicks. Play auth finishes off the main thread, so the view tests wait with awaitPrepared, await
 * or awaitTrue instead of asserting at once. Dialog panels are taken from
 * ShadowDialog.getLatestDialog() and laid out with laidOut before they are searched.
 */
package player

import android.app.Activity
import android.os.Looper
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tellato.elrefen.R
import com.tellato.elrefen.weight.AgeLimitCoverView
import com.tellato.elrefen.weight.PauseAdView
import com.tellato.elrefen.player.elreFen.ElreFenView
import com.tellato.elrefen.advert.adms.ADMSAdSources
import com.tellato.elrefen.advert.adms.AdTimeType
import com.tellato.elrefen.base.CMSMediaData
import com.tellato.elrefen.base.MediaData.PrepareResult
import com.zalsaro.network.bean.VodDetailsData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.tellato.elrefen.offline.DownloadManagerHolder
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.AccountViewModel
import com.tellato.elrefen.base.MediaData
import com.tellato.elrefen.player.elreFen.playerView.base.BarrageType
import com.zalsaro.common.util.UserInfoUtils
import org.robolectric.shadows.ShadowDialog
import support.AppTest
import analytics.play.PlayAnalytics
import app.player.MediaPlayer
import java.lang.ref.WeakReference

/** The playback jobs through the player's media data (play auth, covers, ADMS pods) against the backend stand-in. */
class PlayerJobsTest : AppTest() {

    @Test
    fun playAuthGivesTheStreamOfTheDefaultQuality() = runBlocking {
        // On SUCCESS, prepare() sets currentQuality to the default 720P entry, whose play URL ends
        // in that quality's manifest. The quality list keeps the order 720P then 480P.
        val media = CMSMediaData("vod-free-1", "vod", "vod")
        assertEquals(PrepareResult.SUCCESS, media.prepare())
        assertTrue(media.currentQuality!!.playUrl.endsWith("/media/vod-free-1/720P.mpd"))
        assertEquals(listOf("720P", "480P"), media.settingInfo.qualityInfoList.map { it.qualityName })
    }

    @Test
    fun paidContentShowsTheNeedBuyCoverOrFallsBackToItsPreview() = runBlocking {
        // Each id gives a different outcome: vod-paid-2 needs a purchase and vod-login-1 asks for
        // sign-in. vod-paid-1 plays its preview only because supportPreview is set.
        assertEquals(PrepareResult.FAILURE_NEED_BUY, CMSMediaData("vod-paid-2", "vod", "vod").prepare())
        val preview = CMSMediaData("vod-paid-1", "vod", "vod").apply { supportPreview = true }
        assertEquals(PrepareResult.SUCCESS_PREVIEW, preview.prepare())
        assertTrue(preview.isPreViewing)
        assertEquals(PrepareResult.FAILURE_NEED_LOGIN, CMSMediaData("vod-login-1", "vod", "vod").prepare())
    }

    @Test
    fun anAdmsPodComesWithItsSkipTime() = runBlocking {
        val pod = VodDetailsData.ContentInfo.AdPodsDto(0, "video", "pre-roll", 1, "Pre-roll", 15, 15, 0L)
        // requestAdPods may return null, and the !! makes the test fail in that case.
        val info = ADMSAdSources().requestAdPods(AdTimeType.PRE_ROLL, pod)!!
        assertEquals(AdTimeType.PRE_ROLL, info.adTimeType)
        // The first material must allow skipping (isAllowJump 1) after 5 seconds.
        assertEquals(5, info.adMaterials!![0].allowSecondsJump)
        assertEquals(1, info.adMaterials!![0].isAllowJump)
    }

    /** Runs the main looper until the view has left PREPARING (play auth runs on the IO dispatcher). */
    private fun ElreFenView.awaitPrepared(): ElreFenView.PlayerState = await { state.takeIf { it != ElreFenView.PlayerState.PREPARING } }

    @Test
    fun thePlayerViewPlaysAFreeVodAndStopsAtAPaidOne() {
        // A resumed AppCompat host, as the app's screens are: the controller observes its lifecycle.
        val activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val free = CMSMediaData("vod-free-1", "vod", "vod")
        val view = ElreFenView(activity).apply { activity.setContentView(this) }
        view.setMediaData(free)
        view.startPlay()
        // awaitPrepared returns the first state past PREPARING, so PLAYING here means preparation
        // succeeded.
        assertEquals(ElreFenView.PlayerState.PLAYING, view.awaitPrepared())
        // assertSame checks that the player holds this very CMSMediaData object.
        assertSame(free, view.videoPlayer!!.getData())
        assertTrue(free.currentQuality!!.playUrl.endsWith("/media/vod-free-1/720P.mpd"))

        // reset() clears the view before the paid media is set, so the second startPlay runs a
        // fresh preparation, which ends in ERROR.
        view.reset()
        view.setMediaData(CMSMediaData("vod-paid-2", "vod", "vod"))
        view.startPlay()
        assertEquals(ElreFenView.PlayerState.ERROR, view.awaitPrepared())
    }

    @Test
    fun anAgeRatedVodWaitsBehindItsRatingCoverUntilSkipped() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val grade = VodDetailsData.ContentInfo.ContentGradeDto("18+", "", 18, "", 0, "", 5, 1, 0, "", "Rated 18+", "Violence")
        val view = ElreFenView(activity).apply { activity.setContentView(this) }
        view.setMediaData(CMSMediaData("vod-free-1", "vod", "vod", contentGrade = grade))
        view.startPlay()
        // The state is PAUSED rather than PLAYING: preparation finishes, but no videoPlayer exists
        // while the age cover is up.
        assertEquals(ElreFenView.PlayerState.PAUSED, view.awaitPrepared())
        assertNull(view.videoPlayer)
        // single() fails unless exactly one AgeLimitCoverView is a direct child of the view.
        val cover = (0 until view.childCount).map { view.getChildAt(it) }.filterIsInstance<AgeLimitCoverView>().single()
        assertEquals(View.VISIBLE, cover.visibility)
        cover.findViewById<View>(R.id.skip).performClick()
        // The skip click starts playback synchronously, so the state is read without waiting.
        assertEquals(ElreFenView.PlayerState.PLAYING, view.state)
        assertEquals(View.GONE, cover.visibility)
    }

    /**
     * Searches the tree depth-first for a TextView whose text equals the given string and that
     * isShown, meaning it and all its ancestors are visible and attached. Hidden copies of the
     * same label are skipped, and the result is null when nothing matches.
     */
    private fun View.findText(text: String): View? = when {
        this is TextView && this.text.toString() == text && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findText(text) }
        else -> null
    }

    @Test
    fun theSettingPanelSwitchesTheQuality() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val media = CMSMediaData("vod-free-1", "vod", "vod")
        val view = ElreFenView(activity).apply { activity.setContentView(this) }
        view.setMediaData(media)
        view.startPlay()
        assertEquals(ElreFenView.PlayerState.PLAYING, view.awaitPrepared())
        // In landscape the setting panel opens inside the view, so findText searches the view. The
        // portrait test searches a dialog instead.
        view.changeOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        view.controller.findViewById<View>(R.id.setting).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        view.findText("480P")!!.performClick()
        // the new quality's play URL is fetched again (DRM token) before the player switches
        awaitTrue { media.currentQuality!!.qualityName == "480P" }
        assertEquals("480P", media.currentQuality!!.qualityName)
    }

    /** Lays a dialog's window out, as the platform does once it is shown. */
    private fun android.app.Dialog.laidOut(): View = window!!.decorView.apply {
        // The dialog is measured and laid out at exactly 1080 by 1920 because RecyclerView creates
        // view holders only during layout. Without this step, findViewHolderForAdapterPosition
        // would return null.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    @Test
    fun theEpisodeGridListsThePlayListAndPlaysThePickedEpisode() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // There are three episodes, and the middle one is marked locked through isLock.
        val episodes = arrayListOf<MediaData>(CMSMediaData("vod-free-1", "vod", "vod"), CMSMediaData("vod-paid-1", "vod", "vod").apply { isLock = true },
            CMSMediaData("vod-login-1", "vod", "vod"))
        // currentMediaLive points at the first episode, which setPlayList makes the view's
        // mediaData.
        val playList = MediaPlaylistState().apply { mediaListLive.value = episodes; currentMediaLive.value = episodes[0] }
        val view = ElreFenView(activity).apply { activity.setContentView(this) }
        view.changeOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        view.setPlayList(playList)
        assertSame(episodes[0], view.mediaData)
        view.controller.findViewById<View>(R.id.episode_select).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val grid = ShadowDialog.getLatestDialog().laidOut().findViewById<RecyclerView>(R.id.recyclerView)
        // The grid lists every playlist entry, including the locked one.
        assertEquals(3, grid.adapter!!.itemCount)
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Clicking the locked episode leaves mediaData unchanged.
        assertSame("a locked episode is not picked", episodes[0], view.mediaData)
        grid.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // Switching to an unlocked episode is not immediate, so the test polls until mediaData is
        // that same object.
        awaitTrue { view.mediaData === episodes[2] }
        assertSame(episodes[2], view.mediaData)
    }

    @Test
    fun thePortraitSettingSheetSwitchesTheQuality() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val media = CMSMediaData("vod-free-1", "vod", "vod")
        val view = ElreFenView(activity).apply { activity.setContentView(this) }
        view.setMediaData(media)
        view.startPlay()
        assertEquals(ElreFenView.PlayerState.PLAYING, view.awaitPrepared())
        view.controller.findViewById<View>(R.id.setting).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = ShadowDialog.getLatestDialog().laidOut()
        sheet.findText("480P")!!.performClick()
        awaitTrue { media.currentQuality!!.qualityName == "480P" }
        assertEquals("480P", media.currentQuality!!.qualityName)
    }

    @Test
    fun aCommentSentFromThePlayerJoinsTheMediasBarrages() {
        // Signs in through AccountViewModel, with an empty observer keeping loginResult observed.
        // The token is polled because the login completes asynchronously.
        AccountViewModel().apply { login("demo@example.com", "demo1234") }.loginResult.observeForever { }
        awaitTrue { UserInfoUtils.token.isNotEmpty() }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Uses a SYNC barrage type with an eventAssetId; the same pair is reused below to read the
        // barrages back.
        val media = CMSMediaData("vod-free-1", "vod", "vod", eventAssetId = "asset-free-1").apply { barrageType = BarrageType.SYNC }
        val view = ElreFenView(activity).apply { activity.setContentView(this) }
        view.setMediaData(media)
        view.startPlay()
        assertEquals(ElreFenView.PlayerState.PLAYING, view.awaitPrepared())
        view.changeOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        view.controller.findViewById<View>(R.id.danma_comment).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edit_comment).setText("What a scene")
        dialog.findViewById<View>(R.id.ok).performClick()
        // The dialog closing is taken as the comment having been sent.
        awaitTrue { !dialog.isShowing }
        assertTrue(!dialog.isShowing)
        // A separate media object with the same ids is prepared from scratch, so the comment is
        // read back through a fresh prepare() and not from the first media object.
        val other = CMSMediaData("vod-free-1", "vod", "vod", eventAssetId = "asset-free-1").apply { barrageType = BarrageType.SYNC }
        runBlocking { other.prepare() }
        assertTrue(other.vodBarrageList!!.any { it.content == "What a scene" })
    }

    @Test
    fun aQualityPickedInTheDownloadDialogIsQueuedForOfflineViewing() {
        // pickADownloadQuality returns the chosen quality, and its playUrl must become the URI of
        // the queued download.
        val download = pickADownloadQuality()
        val index = DownloadManagerHolder.getDownloadManager().downloadIndex
        // The download index is written asynchronously, so the test polls it under the content id
        // vod-free-1 until the entry appears.
        awaitTrue { index.getDownload("vod-free-1") != null }
        assertEquals(download.playUrl, index.getDownload("vod-free-1")!!.request.uri.toString())
    }

    @Test
    fun pausingAnAdSupportedVodShowsThePauseAd() {
        val activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val view = ElreFenView(activity).apply { activity.setContentView(this) }
        // supportAD marks this media as carrying ads, which the pause ad depends on.
        view.setMediaData(CMSMediaData("vod-free-1", "vod", "vod").apply { supportAD = true })
        view.startPlay()
        assertEquals(ElreFenView.PlayerState.PLAYING, view.awaitPrepared())
        val pauseAd = (0 until view.childCount).map { view.getChildAt(it) }.filterIsInstance<PauseAdView>().single()
        // The ad's image comes from the ad server before the pause shows it.
        awaitTrue { view.pause(); pauseAd.isShown }
        assertTrue(pauseAd.findViewById<View>(R.id.ad_image).isShown)
        view.play()
        // Resuming hides the pause ad at once, so there is no wait before this check.
        assertTrue(!pauseAd.isShown)
    }

    @Test
    fun aDiscardedPlayerIsNotKeptByItsPlayAnalyser() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var player: MediaPlayer? = MediaPlayer(activity, "analysed")
        // Only a weak reference to the analytics session is held, so the test itself keeps nothing
        // alive.
        val analyser = WeakReference(PlayAnalytics.getSession(player))
        System.gc()
        // After a GC the session must still be the one getSession returns for this player, so the
        // player keeps it reachable.
        assertSame("the player keeps its analyser", analyser.get(), PlayAnalytics.getSession(player))
        val gone = WeakReference(player)
        // After destroy() and clearing the local variable, the test holds no strong reference to
        // the player. The weak reference must then clear unless the analyser keeps the player
        // alive.
        player!!.destroy()
        player = null
        // Runs up to 20 GC rounds 20 ms apart, so at most about 400 ms, and skips the remaining
        // rounds once the player is collected.
        repeat(20) { if (gone.get() != null) { System.gc(); Thread.sleep(20) } }
        assertNull(gone.get())
    }
}
