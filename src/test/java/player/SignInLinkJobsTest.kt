package player

import android.content.Intent
import android.net.Uri
import androidx.startup.InitializationProvider
import com.alnora.mobile.mine.login.LoginActivity
import com.tellato.txmedia.android.FirebaseEmailLoginTransit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The sign-in email link's landing screen, which hands the link on to the login screen. */
@RunWith(RobolectricTestRunner::class)
class SignInLinkJobsTest {

    /** Each test's application (MainApplication) starts Koin anew. */
    @org.junit.After
    fun stopKoinAfterTest() = org.koin.core.context.stopKoin()

    companion object {
        /** Before the application is created: the app's settings read the stand-in's address when their classes load. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend.Backend.start()
        }
    }

    /** The app's start-up initializers, run the way the platform runs them (androidx.startup's provider). */
    @Before
    fun setUp() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "tv.mola.app.androidx-startup")
    }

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
