/*
 * Checks that the link screen, built with an ACTION_VIEW intent carrying a sign-in URL, starts
 * LoginActivity with that same Uri as its data and finishes itself; the started intent is read
 * from Robolectric's shadow.
 */
package player

import android.content.Intent
import android.net.Uri
import com.alnora.mobile.mine.login.LoginActivity
import com.tellato.txmedia.android.FirebaseEmailLoginTransit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import support.AppTest

/** The sign-in email link's landing screen, which hands the link on to the login screen. */
class SignInLinkJobsTest : AppTest() {

    @Test
    fun theEmailLinkOpensTheLoginScreenWithTheLink() {
        val link = Uri.parse("https://app.example/?mode=signIn&oobCode=abc")
        val intent = Intent(Intent.ACTION_VIEW, link)
        val transit = Robolectric.buildActivity(FirebaseEmailLoginTransit::class.java, intent).setup().get()
        val next = shadowOf(transit).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertEquals(link, next.data)
        assertTrue(transit.isFinishing)
    }
}
