package start

import android.Manifest
import android.os.Looper
import backend.Backend
import com.tellato.txmedia.android.ShellActivity
import com.zalsaro.activity.TabletHomeActivity
import com.zalsaro.activity.TabletSplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The launcher on a tablet: ShellActivity opens the tablet splash, which goes on to the tablet home with the server's menus. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xlarge-land")
class TabletStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            Backend.start()
        }
    }

    @Before
    fun init() {
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "tv.mola.app.androidx-startup")
        Robolectric.setupContentProvider(com.google.mlkit.common.internal.MlKitInitProvider::class.java, "tv.mola.app.mlkitinitprovider")
    }

    @After
    fun tearDown() {
        org.koin.core.context.stopKoin()
    }

    /** Runs the main looper until next() gives something (network replies arrive on other threads). */
    private fun <T> await(next: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            next()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun tabletOpensTheTabletSplashThenHomeWithTheServerMenus() {
        // the user allows what the splash asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS
        )
        val splashIntent = shadowOf(Robolectric.buildActivity(ShellActivity::class.java).setup().get()).nextStartedActivity
        assertEquals(TabletSplashActivity::class.java.name, splashIntent.component!!.className)

        val splash = Robolectric.buildActivity(TabletSplashActivity::class.java, splashIntent).setup().get()
        // the privacy agreement that the server marks unaccepted may open over the splash first
        val homeIntent = await {
            generateSequence { shadowOf(splash).nextStartedActivity }.firstOrNull { it.component!!.className == TabletHomeActivity::class.java.name }
        }

        val home = Robolectric.buildActivity(TabletHomeActivity::class.java, homeIntent).setup().get()
        val menus = await { home.dataBinding.bottomNavigation.getData()?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Home", "Live Events", "Shorts", "Me"), menus.map { it.menuName })
    }
}
