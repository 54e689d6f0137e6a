/*
 * Exercises single tablet screens and dialogs, each built directly by Robolectric. Screens that
 * hand back a choice do so through a static listener on the activity class, which a test sets
 * before building the screen and checks together with isFinishing. List contents and result icons
 * come from backend replies, so they are polled with awaitTrue. Plain clicks are checked at once
 * or after the main looper idles.
 */
package start

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui.NotificationDialog
import com.zalsaro.adapter.home.NotificationAdapter
import com.zalsaro.tablet_mine.activity.TabletAreaActivity
import com.zalsaro.tablet_mine.activity.TabletBindPhoneActivity
import com.zalsaro.tablet_mine.activity.TabletChangeGenderActivity
import com.zalsaro.tablet_mine.activity.TabletNetworkDiagnosticsActivity
import com.zalsaro.tablet_mine.activity.TabletProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import support.AppTest

/** The tablet screens' jobs, through the screens as the program opens them, against the backend stand-in. */
class TabletScreensTest : AppTest() {

    @Test
    fun theHomeBellListsTheSystemMessagesAndReportsClosing() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var closed = false
        // The dismiss listener sets closed, which is checked only after the looper has idled.
        val dialog = NotificationDialog(activity).apply { setOnDisMissListener { closed = true } }
        dialog.show()
        val list = dialog.findViewById<RecyclerView>(com.zalsaro.home.R.id.recycler_view)
        val adapter = list.adapter as NotificationAdapter
        // The adapter starts empty and fills once the message list reply arrives.
        awaitTrue { adapter.data.isNotEmpty() }
        assertEquals(listOf("Welcome", "New season"), adapter.data.map { it.title })
        dialog.dismiss()
        // Runs whatever the dismissal posted to the main looper before closed is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(closed)
    }

    @Test
    fun theBindPhonePromptClosesOnOk() {
        val activity = Robolectric.buildActivity(TabletBindPhoneActivity::class.java).setup().get()
        assertFalse(activity.isFinishing)
        activity.findViewById<View>(com.zalsaro.tablet_mine.R.id.btn_ok).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theAreaPickerListsTheServersAreaCodesAndReportsThePickedOne() {
        var picked: String? = null
        // The listener lives on the activity class, so it has to be set before the screen is
        // built.
        TabletAreaActivity.listener = object : TabletAreaActivity.AreaSelectListener {
            override fun onAreaSelected(areaCode: String) {
                picked = areaCode
            }
        }
        val activity = Robolectric.buildActivity(TabletAreaActivity::class.java).setup().get()
        val list = activity.dataBinding.recyclerView
        // More than one row must be shown so position 1 exists. The second row, not the first, is
        // expected to report "Macau 853".
        awaitTrue { list.childCount > 1 }
        list.getChildAt(1).performClick()
        assertEquals("Macau 853", picked)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theNetworkCheckPassesTheApiTestWhenTheBackendAnswers() {
        val activity = Robolectric.buildActivity(TabletNetworkDiagnosticsActivity::class.java).setup().get()
        activity.dataBinding.start.performClick()
        val api = activity.dataBinding.apiTest
        // Index 2 of compoundDrawables is the right-hand drawable, which stays null until the API
        // check has a result.
        awaitTrue { api.compoundDrawables[2] != null }
        // createdFromResId names the resource the drawable came from, telling the pass icon apart
        // from any other result icon.
        assertEquals(com.zalsaro.tablet_mine.R.drawable.ic_network_pass, shadowOf(api.compoundDrawables[2]).createdFromResId)
    }

    @Test
    fun theGenderPickerReportsThePickedGender() {
        var picked = 0
        TabletChangeGenderActivity.listener = TabletChangeGenderActivity.OnGenderChangedListener { picked = it }
        val activity = Robolectric.buildActivity(TabletChangeGenderActivity::class.java).setup().get()
        // After the first radio button and then the title are clicked, the listener must have
        // received 2 and the screen must be finishing.
        activity.dataBinding.radioFirst.performClick()
        activity.dataBinding.title.performClick()
        assertEquals(2, picked)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theProfileEditorHandsOnOneLineOfAtMostFiftyCharacters() {
        var submitted: String? = null
        TabletProfileActivity.listener = object : TabletProfileActivity.OnSubmitListener {
            override fun onSubmit(profile: String) {
                submitted = profile
            }
        }
        val activity = Robolectric.buildActivity(TabletProfileActivity::class.java).setup().get()
        // The text holds a newline and runs well past fifty characters.
        activity.dataBinding.editText.setText("Loves\nocean stories " + "x".repeat(60))
        activity.dataBinding.submitView.performClick()
        // The newline becomes a space and the line is cut to 50 characters. "Loves ocean stories "
        // is 20 characters, so 30 of the x's remain.
        assertEquals(("Loves ocean stories " + "x".repeat(60)).take(50), submitted)
        assertTrue(activity.isFinishing)
    }
}
