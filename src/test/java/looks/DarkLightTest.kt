/*
 * Walks the phone app from the home's Me tab through Settings to the background colour screen
 * under Robolectric. Each mode picked there is checked against how the still-running home looks.
 * The home is kept as its ActivityController, so each check reads the current activity after the
 * main looper has run. A colour counts as dark when its luminance is below one half.
 */
package looks

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.alnora.mobile.mine.R
import com.alnora.mobile.mine.SettingActivity
import com.alnora.mobile.mine.setting.BackgroundColorActivity
import com.zalsaro.ott.HomeActivity
import notification.MeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import support.AppTest

/** Phone Me -> Settings -> Background colour: the mode chosen there turns the home, its page and its text. */
class DarkLightTest : AppTest() {

    /**
     * Black has luminance 0 and counts as dark, while white has 1 and does not.
     */
    private fun Int.dark() = Color.luminance(this) < 0.5f

    /** Whether the home's page and the text of its selected tab are dark, once the home is built anew in the mode. */
    private fun ActivityController<HomeActivity>.looks(): Pair<Boolean, Boolean> {
        // Idling the main looper lets queued work from the mode change run before the home is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle()
        val bar = get().dataBinding.navigationBar
        awaitTrue { bar.childCount == 5 }
        // Finds the selected tab among the five. first throws if none is selected.
        val tab = (0 until 5).map { bar.getChildAt(it) as TextView }.first { it.isSelected }
        // Assumes the window background is a plain ColorDrawable, whose colour is compared along
        // with the tab text colour.
        return (get().window.decorView.background as ColorDrawable).color.dark() to tab.currentTextColor.dark()
    }

    @Test
    fun theChosenModeTurnsTheHome() {
        // The controller is kept rather than the activity, because looks() is defined on the
        // controller.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        awaitTrue { home.get().dataBinding.navigationBar.childCount == 5 }
        home.get().dataBinding.navigationBar.getChildAt(3).performClick()
        val me = await { home.get().supportFragmentManager.fragments.filterIsInstance<MeFragment>().firstOrNull()?.takeIf { it.isLoaded } }
        me.requireView().findViewById<View>(R.id.btn_setting).performClick()
        val settings = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(home.get()).nextStartedActivity).setup().get()
        settings.dataBinding.backgroundColorView.performClick()
        val choice = Robolectric.buildActivity(BackgroundColorActivity::class.java, shadowOf(settings).nextStartedActivity).setup()

        choice.get().findViewById<View>(R.id.radio_light).performClick()
        // Light mode gives a light page with dark tab text.
        assertEquals(false to true, home.looks())
        choice.get().findViewById<View>(R.id.radio_dark).performClick()
        // Dark mode reverses both, so the page is dark and the tab text is light.
        assertEquals(true to false, home.looks())
    }
}
