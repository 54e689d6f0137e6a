/*
 * Checks the phone start-up work. The ShellActivity launcher must start the phone SplashActivity,
 * which goes on to HomeActivity. Signing the device and loading the config must leave in
 * UserInfoUtils the values the backend holds. Reporting the privacy agreement must change the
 * status the next fetch returns. Each test starts a view model call and then polls with awaitTrue,
 * since replies arrive on other threads and are handed on through the main looper.
 */
package start

import app.network.ApiClient
import app.privacy.PrivacyManager
import app.viewmodel.AdViewModel
import app.viewmodel.ConfigViewModel
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.common.util.UserInfoUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import util.DeviceInfo
import support.AppTest

/**
 * What the splash screens do before home: sign the device at the ad server, load the system
 * config, and fetch / accept the privacy agreement, against the backend stand-in.
 */
class SplashJobsTest : AppTest() {

    @Test
    fun phoneLauncherOpensThePhoneSplashThenHome() {
        // Built without the tablet qualifiers, and the launcher is expected to pick the phone
        // splash.
        val shell = Robolectric.buildActivity(com.tellato.txmedia.android.ShellActivity::class.java).setup().get()
        val splashIntent = shadowOf(shell).nextStartedActivity
        assertEquals(com.zalsaro.ott.SplashActivity::class.java.name, splashIntent.component!!.className)

        val splash = Robolectric.buildActivity(com.zalsaro.ott.SplashActivity::class.java, splashIntent).setup().get()
        var home: android.content.Intent? = null
        awaitTrue {
            // Home may be started from the activity or through the application, so both recorded
            // queues are read. Each read takes the intent off its queue, so the one found is kept
            // in home.
            home = shadowOf(splash).nextStartedActivity ?: shadowOf(splash.application).nextStartedActivity
            home != null
        }
        assertEquals(com.zalsaro.ott.HomeActivity::class.java.name, home!!.component!!.className)
    }

    @Test
    fun signsDeviceAndStoresConfig() {
        AdViewModel().signDevice()
        ConfigViewModel().loadConfig()
        // Both calls run asynchronously; the wait ends only once the sign is non-empty and a theme
        // mode is stored.
        awaitTrue { UserInfoUtils.adSign.isNotEmpty() && UserInfoUtils.getCMSThemeMode() != null }

        // The sign came through the encrypted body and is the one the ad server holds for this device.
        val reply = runBlocking {
            // Asks the server again, with the body the app builds from the device address, so the
            // stored sign can be compared with its reply.
            ApiClient.adApi.signDevice(BaseViewModel().getBody(mapOf("mac" to DeviceInfo.getIpAddress())))
        }
        assertEquals(reply.sign, UserInfoUtils.adSign)
        assertEquals(300L, UserInfoUtils.liveDuration)
        assertTrue(UserInfoUtils.getSubMenuShowStatus())
        assertEquals("ID", UserInfoUtils.getAdAreaCode())
        assertEquals(2, UserInfoUtils.getCMSThemeMode())
    }

    @Test
    fun privacyAgreementIsShownUntilAccepted() {
        val viewModel = PrivacyManager.viewModel
        viewModel.getLatestPrivacyAgreement()
        awaitTrue { viewModel.privacyAgreementLiveData.value != null }
        val privacy = viewModel.privacyAgreementLiveData.value!!.privacy!!
        assertEquals("1", privacy.status)

        // Reports status "0" for the same agreement, turning its string id into the Int the report
        // takes.
        viewModel.reportPrivacyAgreement("0", privacy.id!!.toInt())
        awaitTrue { viewModel.privacyReportLiveData.value != null }
        // Clearing the value makes the next wait see only the reply to the restarted job, never
        // the old agreement.
        viewModel.privacyAgreementLiveData.value = null
        // Restarting the manager's job fetches the agreement again; it must now carry status "0".
        PrivacyManager.restartJob()
        awaitTrue { viewModel.privacyAgreementLiveData.value != null }
        assertEquals("0", viewModel.privacyAgreementLiveData.value!!.privacy!!.status)
    }
}
