package screens

import com.zalsaro.activity.TabletHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import support.AppTest

/** The tablet home shows its menu and first page: a user taps the "Me" item of the bar and its page comes up. */
@Config(qualifiers = "xlarge-land")
class TabletScreensUsableTest : AppTest() {

    @Test
    fun tabletHomeMenuItemHasRoomAndOpensItsPage() {
        val home = Robolectric.buildActivity(TabletHomeActivity::class.java).setup().get()
        val bar = home.dataBinding.bottomNavigation
        val menus = await { bar.getData()?.takeIf { it.isNotEmpty() } }
        val me = menus.indexOfFirst { it.menuName == "Me" }
        awaitTrue { bar.getChildAt(me).width > 0 && home.dataBinding.viewPager.height > 0 }

        bar.getChildAt(me).performClick()

        assertEquals(me, home.dataBinding.viewPager.currentItem)
    }
}
