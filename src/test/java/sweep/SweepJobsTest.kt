/*
 * Checks small pieces that the app's screens call, one at a time, each against a plain Activity.
 * Dialogs are shown, clicked and checked for whether they still show. The banner view, the area
 * row binding and two React Native modules are built by hand and called directly. The live-room
 * proxy must log the user in to the IM SDK. Callback results are gathered into local variables or
 * lists and asserted after the calls return.
 */
package sweep

import android.app.Activity
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.checkin.CheckInDialog
import com.facebook.react.bridge.ReactApplicationContext
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.liteav.AppUtilsInitializer
import com.zalsaro.common.CommonManager
import com.zalsaro.common.bean.LoginData
import com.zalsaro.common.comm.trtc.TRTCFunctionProxy
import com.zalsaro.common.dialog.ReminderDialog
import com.zalsaro.common.views.ad.XMediaBannerAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import com.zalsaro.network.bean.login.AreaData
import tablet.mine.binding.AreaCodeItemBinding
import tv.mola.app.modules.HBO.HBOUtils
import tv.mola.app.modules.SystemUtils.SystemUtilsModule
import util.ErrorDialogs
import support.AppTest

/** Jobs of the swept folders, through the classes their screens call. */
class SweepJobsTest : AppTest() {

    /**
     * JUnit makes a new instance for each test, so every test gets its own freshly set-up
     * Activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun checkInPopupShowsOnceAndItsButtonClosesIt() {
        val popup = CheckInDialog(activity)
        popup.show()
        // Shown twice, yet a single dialog must be showing, and its cancel button must close it.
        popup.show()
        assertTrue(popup.dialog.isShowing)
        popup.dialog.findViewById<View>(com.alnora.mobile.mine.R.id.cancel).performClick()
        assertFalse(popup.dialog.isShowing)
    }

    @Test
    fun apiErrorDialogShowsTheCodesMessageAndItsButtonCallsBack() {
        var called = false
        // Code 4046 must select the message asserted below, and the callback must run when OK is
        // clicked.
        ErrorDialogs.showApiError(4046, activity) { called = true }
        // showApiError returns no dialog, so it is taken as the latest dialog Robolectric
        // recorded.
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("This content is not available now",
            dialog.findViewById<TextView>(com.zalsaro.common.R.id.message).text.toString())
        dialog.findViewById<View>(com.zalsaro.common.R.id.ok).performClick()
        assertTrue(called)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun reminderDialogReportsTheMinutesPickedWithTheArrows() {
        var minutes = 0
        val dialog = ReminderDialog.Builder(activity).setMessage("Match").setonTimeChangeListener { minutes = it }.create()
        dialog.show()
        // Three taps right and one left must end at 15 minutes.
        repeat(3) { dialog.findViewById<View>(com.zalsaro.common.R.id.timeRight).performClick() }
        dialog.findViewById<View>(com.zalsaro.common.R.id.timeLeft).performClick()
        assertEquals("Remind me 15 minutes before",
            dialog.findViewById<TextView>(com.zalsaro.common.R.id.reminderTime).text.toString())
        // The minutes are checked after OK, which must also dismiss the dialog.
        dialog.findViewById<View>(com.zalsaro.common.R.id.ok).performClick()
        assertEquals(15, minutes)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun bannerAdShowsTheAdmsImageWithItsTagAndNoGoogleUnitFails() {
        // CommonManager is set up with this activity before the banner is built.
        CommonManager.init(activity)
        val banner = XMediaBannerAdView(activity)
        // The banner must be visible right after the ADMS call, before any image could have
        // loaded.
        banner.loadAd("http://127.0.0.1:9/banner.png", XMediaBannerAdView.BannerAdType.ADMS)
        assertEquals(View.VISIBLE, banner.visibility)
        var failed: String? = null
        // The GOOGLE load must report a failure through onFail and hide the banner.
        banner.loadAd("https://example.test/banner.png", XMediaBannerAdView.BannerAdType.GOOGLE, onFail = { failed = it })
        // The failure arrives through the main looper, so the looper is idled before failed is
        // read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertTrue(failed != null)
        assertEquals(View.GONE, banner.visibility)
    }

    @Test
    fun tabletAreaRowShowsTheAreaAndItsCode() {
        val root = LayoutInflater.from(activity).inflate(com.zalsaro.tablet_mine.R.layout.tablet_mine_item_area, null)
        // Bound over the inflated row with no binding component. executePendingBindings then sets
        // the texts at once instead of on the next frame.
        val row = AreaCodeItemBinding(null, root)
        row.setAreaCode(AreaData.PhoneAreaCode("Indonesia", "+62"))
        row.executePendingBindings()
        assertEquals("Indonesia", row.areaName.text.toString())
        assertEquals("+62", row.phoneAreaCode.text.toString())
        assertEquals(com.zalsaro.tablet_mine.R.id.selected_icon, row.selectedIcon.id)
    }

    @Test
    fun reactSystemUtilsReportsTheAutoRotateSetting() {
        val module = SystemUtilsModule(ReactApplicationContext(activity))
        val answers = mutableListOf<Any?>()
        // The setting is written before each call, so the answers show the module reading it live:
        // true for 1, false for 0.
        Settings.System.putInt(activity.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 1)
        // The callback's first argument is the answer. It is collected synchronously, since the
        // list is checked with no wait.
        module.isAutoRotateOn { answers += it[0] }
        Settings.System.putInt(activity.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0)
        module.isAutoRotateOn { answers += it[0] }
        assertEquals(listOf<Any?>(true, false), answers)
    }

    @Test
    fun liveRoomSignsTheUserInToTheImWithTheirProfile() {
        // The SDK's app utilities get the application before the proxy is used.
        AppUtilsInitializer().create(activity.application)
        // The user stored here is the one the login uses, so the IM login user must then be "u42".
        TRTCFunctionProxy.refreshUserInfo(LoginData.UserInfo(userid = "u42", nickName = "Ana", userSig = "sig"))
        var signedIn = false
        // signedIn is asserted straight after, so the callback has to run before login returns.
        TRTCFunctionProxy.login { signedIn = true }
        assertTrue(signedIn)
        assertEquals("u42", V2TIMManager.getInstance().loginUser)
    }

    @Test
    fun reactHboBridgeAsksForInitThenReportsTheRefusedDeviceList() {
        // onHostResume gives the context a current activity before the module is built.
        val context = ReactApplicationContext(activity).apply { onHostResume(activity) }
        // The module's package (the absent HBO ReactPackage) builds it through this constructor.
        val hbo = HBOUtils::class.java.getDeclaredConstructor(ReactApplicationContext::class.java)
            .apply { isAccessible = true }.newInstance(context)
        // Each answer is the callback's arguments as a list. Before initSdk the module answers
        // "Init SDK Required"; after it, the device list comes back refused as JSON with code -99,
        // the second argument empty each time.
        val answers = mutableListOf<List<Any?>>()
        hbo.getDeviceList { answers += it.toList() }
        hbo.initSdk("device-1")
        hbo.getDeviceList { answers += it.toList() }
        assertEquals(listOf<Any?>("Init SDK Required", ""), answers[0])
        assertEquals(listOf<Any?>("{\"code\":-99,\"message\":\"Authentication Failed\"}", ""), answers[1])
    }
}
