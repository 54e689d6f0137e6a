package screens

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RadioButton
import com.alnora.mobile.mine.R
import com.alnora.mobile.mine.SettingActivity
import com.alnora.mobile.mine.setting.LanguageActivity
import app.network.ApiClient
import com.tellato.txmedia.android.ShellActivity
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.zalsaro.ott.newSybeMex.SybeMexActivity
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import com.zalsaro.common.util.UserInfoUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import support.AppTest

/**
 * Phone screens' controls that a user could not use before their layouts placed them.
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

    /**
     * Watch party on the phone: the members' row leaves the add-member button on the screen beside the avatars, and
     * its tap shares the room's link.
     */
    @Test
    fun roomInviteButtonIsOnTheScreen() {
        val opened = openSharedRoomLink()
        val room = Robolectric.buildActivity(SybeMexActivity::class.java, opened).setup().get()
        val add = await { room.findViewById<View>(R.id.addMember)?.takeIf { it.isShown && it.width > 0 } }
        val xy = IntArray(2).also { add.getLocationInWindow(it) }
        assertTrue(xy[0] + add.width <= room.window.decorView.width)
        add.performClick()
        awaitTrue { shadowOf(room).nextStartedActivity?.action == Intent.ACTION_CHOOSER }
    }
}
