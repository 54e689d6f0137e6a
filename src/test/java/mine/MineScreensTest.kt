package mine

import android.os.Looper
import android.widget.Switch
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import app.viewmodel.AccountViewModel
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.tablet_mine.R
import com.zalsaro.tablet_mine.activity.TabletAccountActivity
import com.zalsaro.tablet_mine.activity.TabletDeviceManagementActivity
import com.zalsaro.tablet_mine.activity.TabletRegisterActivity
import com.zalsaro.tablet_mine.activity.TabletSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The tablet account ("mine") screens, opened as the program opens them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MineScreensTest {

    /** Each test's application (MainApplication) starts Koin anew. */
    @org.junit.After
    fun stopKoinAfterTest() = org.koin.core.context.stopKoin()

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend.Backend.start()
        }
    }

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "tv.mola.app.androidx-startup")
    }

    private fun awaitTrue(check: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    private fun <T> LiveData<T>.await(): T {
        var seen: T? = null
        observeForever { seen = it }
        awaitTrue { seen != null }
        return seen!!
    }

    @Test
    fun deviceManagementListsTheBoundDevicesAndUnbindsTheDeletedOne() {
        AccountViewModel().apply { login("demo@example.com", "demo1234") }.loginResult.await()
        AccountViewModel().apply { login("demo@example.com", "demo1234") }.loginResult.await()
        val activity = Robolectric.buildActivity(TabletDeviceManagementActivity::class.java).setup().get()
        val list = activity.dataBinding.recyclerView
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        awaitTrue { activity.adapter.data.size >= 2 }
        val before = activity.adapter.data.size
        val gone = activity.adapter.data[0].mac
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val row: RecyclerView.ViewHolder = list.findViewHolderForAdapterPosition(0)!!
        row.itemView.findViewById<android.view.View>(R.id.delete).performClick()
        assertEquals(before - 1, activity.adapter.data.size)
        // the unbinding is sent without a reply: read the list back until it has left
        var left = AccountViewModel().apply { loadDevices() }.devicesResult.await()
        repeat(40) { if (left.devices.size != before) return@repeat; left = AccountViewModel().apply { loadDevices() }.devicesResult.await() }
        assertEquals(before - 1, left.devices.size)
        assertFalse(left.devices.any { it.mac == gone })
    }

    @Test
    fun settingsKeepsTheMobileDataChoice() {
        UserInfoUtils.saveTrafficState(false)
        val activity = Robolectric.buildActivity(TabletSettingActivity::class.java).setup().get()
        val traffic: Switch = activity.dataBinding.secondSwitch
        assertFalse(traffic.isChecked)
        traffic.performClick()
        assertTrue(UserInfoUtils.getTrafficState())
    }

    @Test
    fun theAccountMenuOpensDeviceManagementOnceSignedIn() {
        AccountViewModel().apply { login("demo@example.com", "demo1234") }.loginResult.await()
        val activity = Robolectric.buildActivity(TabletAccountActivity::class.java).setup().get()
        val devices = activity.dataBinding.deviceManagerItem.root
        assertTrue(devices.isShown)
        devices.performClick()
        assertEquals(TabletDeviceManagementActivity::class.java.name, shadowOf(activity as android.app.Activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun signUpRequestsAnEmailCodeAndStartsTheCountdown() {
        val activity = Robolectric.buildActivity(TabletRegisterActivity::class.java).setup().get()
        activity.dataBinding.maleButton.performClick() // the e-mail tab (register_email)
        val email = activity.dataBinding.nameInput
        assertTrue(email.isShown)
        email.setText("new.viewer@example.com")
        activity.dataBinding.labelText.performClick()
        awaitTrue { Regex("\\d+s").matches(activity.dataBinding.labelText.text) }
    }
}
