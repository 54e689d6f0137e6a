/*
 * Checks the tv app's home rails, start parameters, quiz sign-up and leaderboard, resent sign-up
 * code, subscription stop and partner-device sign-in, each through the view models and services
 * Koin supplies. startParams loads the app parameters and waits for them before tests that need
 * them. Where an answer arrives on a flow, collection starts before the call that triggers it, so
 * the emission is not missed. The backend's handler state, such as mailed codes, is read directly
 * to compare with what the app shows.
 */
package tvrails

import android.provider.Settings
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import support.TvAppTest
import tv.mola.app.R
import tv.mola.app.core.retrofit.AccountRepository
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.service.MPSAccountService
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.model.ScreenState
import tv.mola.app.molaquiz.viewmodel.GettingStartedNameScreenViewModel
import tv.mola.app.molaquiz.viewmodel.QuizLeaderBoardViewModel
import tv.mola.app.viewmodel.ConnectingMPSViewModel
import tv.mola.app.viewmodel.RegisterScreenViewModel
import tv.mola.app.viewmodel.SubscriptionDetailScreenViewModel
import tv.mola.app.viewmodel.TabHomeScreenViewModel
import tv.mola.app.viewmodel.VerifikasiAkunRegisterScreenViewModel
import tv.mola.app.molaquiz.model.ScreenState as QuizScreenState

/** The tv app's home rails, start parameters, quiz sign-up and rank, sign-up code, subscription stop and partner devices, through its view models and services. */
class TvRailsJobsTest : TvAppTest() {

    /**
     * Returns the service only after its availability flag reports true.
     */
    private fun startParams() = vm<AppParamService>().apply { start(); getIsAppParamAvailable().await { it } }

    @Test
    fun homeRailsFollowTheViewersHistory() {
        val token = signIn("fan@example.com", "goal2024")
        // Records V100 in the viewer's watch history before the home tab loads, so the rails can
        // reflect it.
        runBlocking { vm<HomeRepository>().postVideoHistory(token, "V100", 10) }
        startParams()
        val tab = vm<TabHomeScreenViewModel>()
        tab.start(RuntimeEnvironment.getApplication(), token, "PL-HOME", "desktop-featured", "id", resumeVideo = true, hubId = "H1")
        // Waits for READY, so the rails are filled before they are read.
        tab.screenStatus.await { it == ScreenState.READY }
        // The Sport rail is the Football genre's videos, the unwatched first; "for you" is the unwatched of the watched genres.
        val sport = tab.featuredData.first { it.title == "Sport" }.cardList.map { it.id }
        assertEquals(listOf("V200", "V100"), listOf(sport.first(), sport.last()))
        // The rail picked by its playlistStyle holds only V200, the video not yet watched.
        assertEquals(listOf("V200"), tab.featuredData.first { it.playlistStyle == "101" }.cardList.map { it.id })
    }

    @Test
    fun startLetsThisCountryInAndSavesItsAgeLimits() {
        val params = startParams()
        // The stored country is let in, so the blocked flag is false.
        assertEquals(false, params.isCountryBlocked.await())
        params.getCountryFeatures()
        // getCountryFeatures saves the age limits in the background; the minimum legal age is
        // polled, then the rating age is read.
        awaitTrue { vm<SharedPrefService>().getMinLegalAge() == 13 }
        assertEquals(18, vm<SharedPrefService>().getMinRatingAge())
    }

    @Test
    fun quizPlayerJoinsUnderTheProfilesNameAndIsRankedInTheShowsTheyPlayed() {
        val token = signIn()
        val name = vm<GettingStartedNameScreenViewModel>()
        name.createUserQuiz(token)
        name.screenStatus.await { it == QuizScreenState.READY }
        // The quiz player's name is taken from the signed-in profile.
        assertEquals("Dewi Lestari", name.createUserQuizData.data)
        val board = vm<QuizLeaderBoardViewModel>()
        board.getleaderboarduser(71)
        // One show id gives a READY leaderboard; the next call, for a show the player did not
        // play, must end in ERROR.
        assertEquals(QuizScreenState.READY, board.leaderboardstatus.await { it != QuizScreenState.LOADING })
        board.getleaderboarduser(72)
        board.leaderboardstatus.await { it is QuizScreenState.ERROR }
    }

    @Test
    fun signUpCodeIsMailedAgainOnRequest() {
        // Waiting for the sign-up response ensures the first mailed code is recorded before it is
        // read.
        vm<RegisterScreenViewModel>().apply { signupEmail("again@example.com", "kickoff99") }.getSignupNewResponse().await()
        val first = backend.TvAppHandlers.mailedCodes.getValue("again@example.com")
        val verify = vm<VerifikasiAkunRegisterScreenViewModel>().apply { email = "again@example.com" }
        verify.resendOtp()
        assertEquals("sent", verify.resendOTP.await().status)
        // A resend mails a new code, different from the first.
        assertNotEquals(first, backend.TvAppHandlers.mailedCodes.getValue("again@example.com"))
    }

    @Test
    fun stoppedSubscriptionShowsWhenItsRecurringPaymentEnded() {
        val token = signIn()
        val detail = vm<SubscriptionDetailScreenViewModel>()
        detail.getPaymentDetail(token, "9001")
        assertEquals(1, detail.subscriptionData.await().data.recurringStatus)
        // Collection of the status message starts UNDISPATCHED on IO before stopSubscription runs,
        // so its message is caught.
        val status = GlobalScope.async(Dispatchers.IO, CoroutineStart.UNDISPATCHED) { detail.globalStatus.first() }
        detail.stopSubscription(token, "9001")
        // The status message must be the string for a subscription that is no longer active,
        // arriving within ten seconds.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.notif_subscription_non_active), runBlocking { withTimeout(10_000) { status.await() } })
        detail.getPaymentDetail(token, "9001")
        // subscriptionData still holds the earlier detail, so the predicate waits for a detail
        // with updatedAt set before the recurring status is read.
        assertEquals(0, detail.subscriptionData.await { it.data.updatedAt != null }.data.recurringStatus)
    }

    @Test
    fun partnerLoginOfADeviceMissingFromTheAccountsDevicesIsSignedOut() {
        val app = RuntimeEnvironment.getApplication()
        // Sets the device's ANDROID_ID, so QR authorisation registers the device under that id.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "tv-device-1")
        val qr = vm<ConnectingMPSViewModel>()
        qr.authQrCode("TV-7QK2")
        val token = qr.token.await()
        val devices = runBlocking { vm<AccountRepository>().getDevicesList("Bearer ${token.access_token}").body()!!.data!!.devices!! }
        // The account's device list then holds exactly that device.
        assertEquals(listOf("tv-device-1"), devices.map { it.id })
        val mps = vm<MPSAccountService>()
        // The force-logout collector starts before the service, so a logout emitted during start
        // or setup is caught.
        val loggedOut = GlobalScope.async(Dispatchers.IO, CoroutineStart.UNDISPATCHED) { mps.onForceLogout.first() }
        // The service starts as a device id missing from the account's list, so applying the
        // account data must force a logout within twenty seconds.
        mps.start("another-tv")
        mps.setAccountDataMPS(token)
        assertTrue(runBlocking { withTimeout(20_000) { loggedOut.await() } })
    }

    @Test
    fun quizPhoneStepTakesALocalNumberOrOneWithTheCountryCode() {
        // The validator accepts the first three numbers and rejects the last.
        assertEquals(listOf(true, true, true, false),
            listOf("081234567890", "+6281234567890", "628123456789", "2123456789").map { tv.mola.app.molaquiz.utils.Utility.phoneNumberValidator(it) })
    }
}
