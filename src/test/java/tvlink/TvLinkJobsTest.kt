/*
 * Runs phone-app journeys on Robolectric activities: confirming a TV's scanned sign-in code,
 * opening the app from a tapped notification, and reporting ad pod events. Each journey starts
 * real activities and follows the next started intent or visible views, waiting with await and
 * awaitTrue. Outcomes are checked on the backend's records, the account's device list, or the
 * LitePal rows where ad events wait to be sent.
 */
package tvlink

import android.content.Intent
import android.view.View
import app.router.routes.CaptureLoginRouter
import app.viewmodel.AccountViewModel
import com.alnora.mobile.mine.CaptureLoginActivity
import com.alnora.mobile.mine.R
import com.tellato.txmedia.android.ShellActivity
import com.zalsaro.network.bean.calbeFen.AdPodsClickEvent
import com.zalsaro.network.bean.calbeFen.AdPodsLoadRecordEvent
import com.zalsaro.network.bean.calbeFen.AdPodsPlayRecordEvent
import com.zalsaro.network.bean.calbeFen.AdPodsViewEvent
import com.zalsaro.ott.HomeActivity
import com.zalsaro.ott.SplashActivity
import com.zalsaro.ott.VodFragment
import com.zalsaro.ott.vod.VodActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import support.AppTest

/** Phone: a TV signed in from its scanned code, the app opened from a tapped notification, the ad pod's events reported. */
class TvLinkJobsTest : AppTest() {

    /**
     * Overrides the clock step AppTest uses, here 20 milliseconds.
     */
    override val clockStep: java.time.Duration = java.time.Duration.ofMillis(20)

    /** The TV's code as the me page's scanner decodes it, handed to the confirm screen as CaptureLoginRouter does; OK tapped. */
    private fun confirmTvCode(from: HomeActivity, mac: String): CaptureLoginActivity {
        // The router gets the same JSON payload the scanner decodes, with a login action and the
        // TV's mac, and opens the confirm screen from the given activity.
        CaptureLoginRouter("""{"action":"login","mac":"$mac","tenantCode":"100015506555","timestamp":"1","version":"1"}""").open(from)
        return opened<CaptureLoginActivity>(from).apply { findViewById<View>(R.id.sure).performClick() }
    }

    @Test
    fun aConfirmedTvCodeSignsTheTvInWithTheMembersAccount() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // A mac unique to this run, so devices registered by earlier runs never match the filter
        // below.
        val mac = "tv-${System.nanoTime()}"
        val refused = confirmTvCode(home, mac)
        // With no member signed in, confirming is refused and the failure toast is shown.
        awaitTrue { ShadowToast.getTextOfLatestToast() == refused.getString(R.string.qr_code_auth_failed) }
        signUpAndIn("tv")
        val confirmed = confirmTvCode(home, mac)
        // After a successful confirmation the confirm screen finishes itself.
        awaitTrue { confirmed.isFinishing }
        val devices = AccountViewModel().apply { loadDevices() }.devicesResult.await().devices
        // Filtering on the mac leaves exactly one device, of type tv, linked to the member.
        assertEquals(listOf("tv"), devices.filter { it.mac == mac }.map { it.type })
    }

    @Test
    fun theAppOpenedFromATappedNotificationRecordsTheOpen() {
        // A unique template code, so the open record checked at the end can only come from this
        // run.
        val code = "welcome-${System.nanoTime()}"
        val tap = Intent(RuntimeEnvironment.getApplication(), ShellActivity::class.java).putExtra("templateCode", code)
        val shell = Robolectric.buildActivity(ShellActivity::class.java, tap).setup().get()
        val splash = opened<SplashActivity>(shell)
        // The next activity may be recorded on the splash's shadow or on the application's shadow,
        // so both are checked.
        val next = await { shadowOf(splash).nextStartedActivity ?: shadowOf(splash.application).nextStartedActivity }
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        // The backend records the open with messageId set to the tapped template code.
        awaitTrue { backend.TabletHandlers.openRecords.any { it["messageId"] == code } }
    }

    /**
     * Counts the rows of all four ad event types still stored in LitePal, that is, events waiting
     * to be sent.
     */
    private fun bufferedAdEvents() = listOf(AdPodsViewEvent::class.java, AdPodsPlayRecordEvent::class.java,
        AdPodsLoadRecordEvent::class.java, AdPodsClickEvent::class.java).sumOf { LitePal.count(it) }

    /** Ocean Stories (the home's first title) opened and its pre-roll played to its end. */
    private fun playFirstTitle(home: HomeActivity) {
        // Waits for the first VodFragment's rows to have children, then takes the first row's
        // inner tile list.
        val rows = await { home.supportFragmentManager.fragments.filterIsInstance<VodFragment>().firstOrNull()?.dataBinding?.recyclerView?.takeIf { it.childCount > 0 } }
        val tiles = await { rows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<androidx.recyclerview.widget.RecyclerView>(com.zalsaro.ott.R.id.vod_video_recycler_view)?.takeIf { it.childCount > 0 } }
        await { tiles.findViewHolderForAdapterPosition(0)?.itemView }.performClick()
        // The player activity is built from the intent the tile click started.
        val vod = Robolectric.buildActivity(VodActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        val adLayer = vod.get().dataBinding.playerView.adContainer.admsAdViewContainer
        // The ad container showing and then hiding marks the pre-roll's start and end.
        awaitTrue { adLayer.isShown }
        awaitTrue { !adLayer.isShown }
        // Tears the player down so the next playback starts a fresh activity.
        vod.pause().stop().destroy()
    }

    @Test
    fun adPodEventsAreSentOnceABatchIsBufferedAndThenDropped() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        playFirstTitle(home)
        // One playback leaves its events stored, since a batch is not yet full.
        awaitTrue { bufferedAdEvents() > 0 }
        playFirstTitle(home)
        // A second playback completes a batch; once it is sent, the stored rows are removed and
        // the count returns to zero.
        awaitTrue { bufferedAdEvents() == 0 }
    }
}
