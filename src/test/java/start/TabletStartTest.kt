package start

import android.Manifest
import com.tellato.txmedia.android.ShellActivity
import com.zalsaro.activity.TabletHomeActivity
import com.zalsaro.activity.TabletSplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.AppTest

/** The launcher on a tablet: ShellActivity opens the tablet splash, which goes on to the tablet home with the server's menus. */
@Config(qualifiers = "xlarge-land")
class TabletStartTest : AppTest() {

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
        assertEquals(listOf("Home", "Live Events", "Shorts", "Me", "Live"), menus.map { it.menuName })
    }
}
