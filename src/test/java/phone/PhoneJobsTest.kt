package phone

import android.os.Looper
import app.network.ApiClient
import billing.SubscribeCallback
import billing.SubscribeManager
import com.alnora.mobile.mine.NotificationActivity
import com.alnora.mobile.mine.RewardsActivity
import com.alnora.pay.SubscribeType
import com.alnora.mobile.mine.login.ForgetPasswordFragment
import com.alnora.mobile.mine.login.ForgotPasswordActivity
import com.alnora.mobile.mine.login.SetNewPasswordActivity
import com.orhanobut.hawk.Hawk
import com.zalsaro.common.CommonManager
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.pay.PurchaseData
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.litepal.LitePal
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.fragment.app.FragmentActivity
import notification.NotificationFragment
import router.RouterHelper

/**
 * The phone screens' jobs, each from the screen that opens it, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneJobsTest {

    /** Each test's application (MainApplication) starts Koin anew. */
    @org.junit.After
    fun stopKoinAfterTest() = org.koin.core.context.stopKoin()

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        LitePal.initialize(context)
        Hawk.init(context).build()
        CommonManager.init(context)
        UserInfoUtils.saveCurApiAddress(backend.Backend.start())
        ApiClient.init(context)
        RouterHelper.init(context)
    }

    /** Signs in with the stand-in's demo account and keeps the login the way the app does. */
    private fun signIn() {
        val body = """{"username":"demo@example.com","password":"demo1234","force":true,"loginType":"email"}"""
        val login = runBlocking { ApiClient.accountApi.login(body.toRequestBody("application/json".toMediaType())) }
        assertEquals(0, login.resultCode)
        UserInfoUtils.saveUserInfo(login)
    }

    /** Runs the main looper until check holds (network replies arrive on other threads). */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(check())
    }

    /** Rewards: the daily check-in adds points on the server and shows the check-in dialog. */
    @Test
    fun rewardsCheckIn() {
        signIn()
        val activity = Robolectric.buildActivity(RewardsActivity::class.java).setup().get()
        activity.dataBinding.checkIn.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(true, activity.viewModel.successLiveData.value)
    }

    /**
     * Forgotten password: a code sent to the account's email is checked, the new password is set
     * and the app signs in with it at the stand-in.
     */
    @Test
    fun forgotPasswordResetsAndSignsIn() {
        val email = "reader@example.com"
        val forgot = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        forgot.dataBinding.emailRadio.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val page = forgot.supportFragmentManager.fragments.filterIsInstance<ForgetPasswordFragment>()
            .first { it.requireArguments().getInt("bundle") == 1 }
        page.dataBinding.toolbar.verificationCodeInput.setText(email)
        page.dataBinding.hintText.performClick()
        waitFor { backend.PhoneHandlers.codes[email] != null }
        page.dataBinding.bottomToolbar.verificationCodeInput.setText(backend.PhoneHandlers.codes[email])
        page.dataBinding.titleText.performClick()
        waitFor { shadowOf(forgot).peekNextStartedActivity() != null }

        val reset = Robolectric.buildActivity(SetNewPasswordActivity::class.java, shadowOf(forgot).nextStartedActivity)
            .setup().get()
        reset.dataBinding.passwordItem.verificationCodeInput.setText("newpass1")
        reset.dataBinding.confirmPasswordItem.verificationCodeInput.setText("newpass1")
        reset.dataBinding.submitText.performClick()
        // The token is stored before the user's profile, so wait for the profile itself.
        waitFor { UserInfoUtils.token.isNotEmpty() && UserInfoUtils.userInfo().userInfo.email == email }
    }
    /** Purchase: with no Play Store the billing client is not ready, so a purchase is cancelled unpaid. */
    @Test
    fun purchaseStaysUnpaid() {
        signIn()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val results = mutableListOf<String>()
        val manager = SubscribeManager(activity)
        manager.setCallback(object : SubscribeCallback {
            override fun onPaymentSuccess(orderId: String, paymentMethod: String) { results += "paid" }
            override fun onSubscriptionExists() { results += "exists" }
            override fun onCancelled() { results += "cancelled" }
            override fun onPayFailed() { results += "failed" }
            override fun onDowngradeRequired() { results += "downgrade" }
            override fun onResultCode519() { results += "519" }
            override fun onResultCode520() { results += "520" }
            override fun onResultCode521() { results += "521" }
        })
        shadowOf(Looper.getMainLooper()).idle()
        val gateway = PurchaseData.Product.PayGateway("sku.basic", "USD", "google_pay", "Google Play", "", 4.99)
        val product = PurchaseData.Product("USD", 1, "month", "", 1, "", listOf(gateway), "1", "", "", "", "N", "N",
            4.99, "BASIC", "", 1, "Basic", "subs", 0, "", "base")
        manager.startPurchase(product, SubscribeType.NORMAL)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("cancelled"), results)
    }

    /** Notifications: the notification tab lists the account's messages from the stand-in. */
    @Test
    fun notificationsListed() {
        signIn()
        val activity = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        // The notification tab is the last one; it loads when the user turns to it.
        activity.dataBinding.viewPager.currentItem = activity.dataBinding.viewPager.adapter!!.count - 1
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<NotificationFragment>().first()
        waitFor { (page.dataBinding.recyclerView.adapter?.itemCount ?: 0) >= 2 }
    }
}
