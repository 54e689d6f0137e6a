package screens

import android.view.View
import android.widget.RadioButton
import com.alnora.mobile.mine.R
import com.alnora.mobile.mine.SettingActivity
import com.alnora.mobile.mine.setting.LanguageActivity
import com.zalsaro.common.util.UserInfoUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import support.AppTest

/**
 * Phone screens' controls that a user could not use before their layouts placed them (issue 16).
 */
class PhoneScreensTest : AppTest() {

    /** Settings -> Language: a tap on a language's button, now inside its group, saves that language. */
    @Test
    fun languageIsChosenByTappingItsButton() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.language).performClick()
        val language = Robolectric.buildActivity(LanguageActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        language.findViewById<RadioButton>(R.id.radio_it).performClick()
        assertEquals("it-IT", UserInfoUtils.getUserLanguage())
    }
}
