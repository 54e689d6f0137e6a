package search

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalsaro.activity.TabletSearchResultActivity
import com.zalsaro.ott.HomeActivity
import com.zalsaro.ott.MoreRecommendActivity
import com.zalsaro.ott.R
import com.zalsaro.ott.SearchActivity
import com.zalsaro.ott.VodFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.AppTest

/** Phone, from the home: a search typed and sent with the keyboard's Enter, a section's "See more". */
class PhoneSearchJobsTest : AppTest() {

    override val clockStep: java.time.Duration = java.time.Duration.ofMillis(20)




    private fun homePage(): Pair<HomeActivity, VodFragment> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        return home to await { home.supportFragmentManager.fragments.filterIsInstance<VodFragment>().firstOrNull()?.takeIf { it.dataBinding.recyclerView.childCount > 0 } }
    }

    /**
     * The home's search icon, "Ocean" typed and Enter pressed on the keyboard: the results list "Ocean Stories". On a
     * phone of usual height: under the popular searches Robolectric's default 470dp screen leaves the results no room.
     */
    @Test
    @Config(qualifiers = "h720dp")
    fun aTypedSearchListsItsResults() {
        val (home, page) = homePage()
        page.dataBinding.back.performClick()
        val search = opened<SearchActivity>(home)
        val field = search.dataBinding.searchContentEdit
        field.setText("Ocean")
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        val results = opened<TabletSearchResultActivity>(search)
        assertEquals("Ocean", results.dataBinding.etSearch.text.toString())
        awaitTrue { "Ocean Stories" in results.texts() }
    }

    /** The "Popular" section's "See more" opens its list, which shows the section's titles. */
    @Test
    fun aSectionsSeeMoreListsItsTitles() {
        val (home, page) = homePage()
        val rows = page.dataBinding.recyclerView
        val section = await { (0 until rows.childCount).map(rows::getChildAt).firstOrNull { it.findViewById<TextView>(R.id.tv_title)?.text?.toString() == "Popular" } }
        section.findViewById<View>(R.id.seeMore).performClick()
        val more = opened<MoreRecommendActivity>(home)
        awaitTrue { more.texts().containsAll(listOf("Ocean Stories", "Football Weekly")) }
    }
}
