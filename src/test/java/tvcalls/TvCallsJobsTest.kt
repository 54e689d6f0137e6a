/*
 * Drives the tv app's phone sign-in and sign-up, sign-out and playback restriction checks through
 * the view models and services Koin builds, fetched with vm. Answers are read from observable
 * fields with await, and the codes the server texted are taken from backend.TvAppHandlers.
 * loadParams starts AppParamService and waits for its parameters before tests that depend on them.
 * mayPlay runs the player's session check for one device id against the stored sign-in and reduces
 * its outcome to true or false.
 */
package tvcalls

import android.os.Looper
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import support.TvAppTest
import tv.mola.app.core.retrofit.AccountRepository
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.service.PlayerSecurityService
import tv.mola.app.core.service.PlayerSecurityService.PlayerSecurityState
import tv.mola.app.model.ScreenState
import tv.mola.app.viewmodel.ExoVideoDataViewModel
import tv.mola.app.viewmodel.LoginScreenViewModel
import tv.mola.app.viewmodel.MovieDetailViewModel
import tv.mola.app.viewmodel.MovieDetailViewModel.VideoDataState
import tv.mola.app.viewmodel.OtpVerifyScreenViewModel

/** The tv app's phone sign-in and sign-up, sign-out and playback checks, through its view models and services as Koin builds them. */
class TvCallsJobsTest : TvAppTest() {

    /**
     * Starts the parameter load and waits for the availability flag to report true.
     */
    private fun loadParams() = vm<AppParamService>().apply { start() }.getIsAppParamAvailable().await { it }

    /**
     * Fetches the profile for a header; when the server rejects the token the call throws, which
     * the sign-out test relies on.
     */
    private fun profileOf(token: String) = runBlocking { vm<AccountRepository>().getProfile(token) }.data

    /** The player's session check when play is pressed on a device: true when it may play, false when restricted. */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    private fun mayPlay(device: String): Boolean {
        // Resetting clears any outcome left by an earlier check, so each call reports only on this
        // device.
        val security = vm<PlayerSecurityService>().apply { resetState() }
        // Runs the tasks queued on Robolectric's main looper before the check begins.
        shadowOf(Looper.getMainLooper()).idle()
        // UNDISPATCHED starts collecting immediately, so the wait for a pass is already running
        // when checkSessionRestriction is called.
        val passed = GlobalScope.async(start = CoroutineStart.UNDISPATCHED) { security.isSessionRestrictionPassed.first() }
        security.checkSessionRestriction(device)
        // The lambda gives true once a pass was emitted, false once the status is
        // SESSION_RESTRICTED, and null while neither has happened.
        return await { if (passed.isCompleted) true else false.takeIf { security.playerSecurityStatus.value == PlayerSecurityState.SESSION_RESTRICTED } }
    }

    @Test
    fun phoneSignInTakesOnlyTheCodeTextedToThePhone() {
        val login = vm<LoginScreenViewModel>()
        login.loginWithPhone("628123456789")
        assertEquals("628123456789", login.loginWithPhoneResponse.await().data.otp.recipient)
        val otp = vm<OtpVerifyScreenViewModel>()
        otp.loginWithPhoneVerify("628123456789", "wrong")
        // A wrong code gives the INVALID_OTP error model instead of a token.
        assertEquals("INVALID_OTP", otp.otpVerifyErrorModel.await().title)
        otp.loginWithPhoneVerify("628123456789", backend.TvAppHandlers.sentCodes.getValue("628123456789"))
        val token = otp.loginWithPhoneVerifyResponse.await()
        // The token from the right code belongs to the account that owns the number.
        assertEquals("viewer@example.com", profileOf("${token.token_type} ${token.access_token}").email)
    }

    @Test
    fun phoneSignUpMakesTheAccountOnceTheTextedCodeComesBack() {
        val login = vm<LoginScreenViewModel>()
        login.signupPhoneNumber("628555000111")
        assertEquals("628555000111", login.signupNewResponse.await().data.sentTo)
        val otp = vm<OtpVerifyScreenViewModel>()
        otp.verifyPhoneNumber("628555000111", "sms", "wrong")
        assertEquals("INVALID_OTP", otp.otpVerifyErrorModel.await().title)
        otp.verifyPhoneNumber("628555000111", "sms", backend.TvAppHandlers.sentCodes.getValue("628555000111"))
        val token = otp.verifyPhoneNumberResponse.await()!!
        // The new account's profile carries the number it signed up with.
        assertEquals("628555000111", profileOf("${token.token_type} ${token.access_token}").phone)
    }

    @Test
    fun signOutEndsTheDevicesPlaybackAndItsToken() {
        loadParams()
        // The account service starts as device tv-1, so that device holds the session.
        vm<AccountService>().start("tv-1")
        val token = signIn()
        assertTrue(mayPlay("tv-1"))
        // While tv-1 holds the session, a second device is restricted.
        assertFalse(mayPlay("tv-2"))
        vm<AccountService>().logOut()
        // Sign-out is not immediate; the test polls until the old token is refused.
        awaitTrue { runCatching { profileOf(token) }.isFailure }
        signIn()
        // After sign-out and a fresh sign-in, the other device may play, so sign-out released
        // tv-1's hold.
        assertTrue(mayPlay("tv-2"))
    }

    @Test
    fun theViewersSecondDeviceWaitsWhileTheFirstPlaysAndTheSessionStaysActive() {
        loadParams()
        val token = signIn("fan@example.com", "goal2024")
        assertTrue(mayPlay("tv-1"))
        assertFalse(mayPlay("tv-2"))
        val security = vm<PlayerSecurityService>()
        // The recurring check must settle on USER_NOT_BLOCKED for the playing account;
        // stopSecurityJob then ends the job this test started.
        security.startOnDemandFingerprint(token, "1003")
        security.playerSecurityStatus.await { it == PlayerSecurityState.USER_NOT_BLOCKED }
        security.stopSecurityJob()
    }

    @Test
    fun aTitleLockedToOtherCountriesIsGeoBlockedWhileTheOthersPlay() {
        loadParams()
        val token = signIn()
        val detail = vm<MovieDetailViewModel>()
        detail.start("V300", "en", token, "device-1")
        // The predicate skips the INITIALIZATION state, so the first settled state is compared.
        assertEquals(VideoDataState.GEO_BLOCKED, detail.videoDataStatus.await { it != VideoDataState.INITIALIZATION })
        // The same view model is reused for a title the country may watch.
        detail.start("V100", "en", token, "device-1")
        assertEquals(VideoDataState.READY_TO_PLAY, detail.videoDataStatus.await { it != VideoDataState.INITIALIZATION })
    }

    @Test
    fun fullScreenPlayerEndsAFinishedMatchAndLeavesOneOnAir() {
        loadParams()
        val onAir = vm<ExoVideoDataViewModel>()
        onAir.checkLiveIsEnd("M100")
        val finished = vm<ExoVideoDataViewModel>()
        finished.checkLiveIsEnd("M050")
        assertEquals(ExoVideoDataViewModel.VideoDataState.LIVE_ENDED, finished.videoDataStatus.await())
        // Null means the on-air match never received an ended state.
        assertEquals(null, onAir.videoDataStatus.value)
    }

    @Test
    fun aSignInStoredFromBeforeIsTakenUpAtStart() {
        // The sign-in is stored before the service starts, so start finds it.
        signIn("subscriber@example.com", "premium456")
        val account = vm<AccountService>()
        account.start("tv-1")
        // The login state is checked right after start without waiting, so start sets it directly.
        // The subscription list loads later.
        assertEquals(AccountService.LoginState.LOGIN, account.loginStatus.value)
        account.subscriptionProgress.await { it == AccountService.AccountProgress.READY }
        assertEquals(listOf("Premium Sports"), account.activeSubscriptionList.map { it.name })
    }

    @Test
    fun phoneSignInOfANumberWithNoAccountSaysItFailed() {
        val login = vm<LoginScreenViewModel>()
        login.loginWithPhone("628000000999")
        // For a number with no account, the view model reports an ERROR state rather than a code.
        assertTrue(login.screenStatus.await() is ScreenState.ERROR)
    }
}
