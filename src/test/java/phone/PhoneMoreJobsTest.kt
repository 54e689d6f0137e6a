package phone

import android.os.Looper
import android.widget.EditText
import app.network.ApiClient
import com.alnora.mobile.mine.SetNewPINActivity
import com.alnora.mobile.mine.SettingActivity
import com.alnora.mobile.mine.weight.VerifyCodeView
import com.zalsaro.common.util.UserInfoUtils
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import support.AppTest
import java.time.Duration

/**
 * More phone jobs ("me" settings), each from the screen that opens it, against the backend stand-in.
 */
class PhoneMoreJobsTest : AppTest() {

    private fun signIn() = runBlocking {
        val body = """{"username":"demo@example.com","password":"demo1234","force":true,"loginType":"email"}"""
        ApiClient.accountApi.login(body.toRequestBody("application/json".toMediaType()))
    }

    private fun VerifyCodeView.type(pin: String) = (getChildAt(0) as EditText).setText(pin)

    /**
     * Parental lock: the settings row opens the PIN screen; with the current PIN and the code mailed to the
     * account, the new PIN is saved on the server (a wrong current PIN is refused before any code is sent).
     */
    @Test
    fun parentalPinChangedFromSettings() {
        UserInfoUtils.saveUserInfo(signIn())
        backend.PhoneHandlers.codes.remove("demo@example.com")
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.dataBinding.parentLockView.performClick()
        val pin = Robolectric.buildActivity(SetNewPINActivity::class.java, shadowOf(settings).nextStartedActivity)
            .setup().get()
        val form = pin.dataBinding
        assertEquals("demo@example.com", form.emailAddress.text.toString())

        form.nowPinCode.type("1111")
        form.getVerificationCode.performClick()
        assertEquals("", form.nowPinCode.editContent)
        assertEquals(null, backend.PhoneHandlers.codes["demo@example.com"])

        // A second tap within a second counts as a double tap and is ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        form.nowPinCode.type("0000")
        form.getVerificationCode.performClick()
        val code = await { backend.PhoneHandlers.codes["demo@example.com"] }
        form.newPinCode.type("2468")
        form.newPinCodeSecond.type("2468")
        form.verificationCode.setText(code)
        form.submitButton.performClick()
        awaitTrue { UserInfoUtils.userInfo().userInfo.parentControlPin == "2468" }
        assertEquals("2468", signIn().userInfo.parentControlPin)
    }
}
