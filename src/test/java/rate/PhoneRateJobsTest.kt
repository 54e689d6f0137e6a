package rate

import android.view.View
import android.widget.RatingBar
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.zalsaro.ott.HomeActivity
import com.zalsaro.ott.R
import com.zalsaro.ott.VodDetailInfoFragment
import com.zalsaro.ott.VodFragment
import com.zalsaro.ott.vod.VodActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import support.AppTest

/** Phone: a title rated from its detail page keeps the user's rating. */
class PhoneRateJobsTest : AppTest() {

    override val clockStep: java.time.Duration = java.time.Duration.ofMillis(20)

    /** The home's first title opened: its detail's info page once loaded. */
    private fun openFirstTitle(home: HomeActivity): VodDetailInfoFragment {
        val rows = await { home.supportFragmentManager.fragments.filterIsInstance<VodFragment>().firstOrNull()?.dataBinding?.recyclerView?.takeIf { it.childCount > 0 } }
        await { rows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<RecyclerView>(R.id.vod_video_recycler_view)?.getChildAt(0) }.performClick()
        val detail = opened<VodActivity>(home)
        return await { detail.supportFragmentManager.fragments.filterIsInstance<VodDetailInfoFragment>().firstOrNull()?.takeIf { it.dataBinding.nameView.text.isNotEmpty() } }
    }

    /** The stars a rating bar draws: it repeats its star across the width it is given. */
    private fun starsShown(bar: RatingBar): Int {
        val width = bar.width
        bar.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        return Math.round(width * bar.numStars / bar.measuredWidth.toFloat())
    }

    /** Stars -> 2 of 5 -> OK: the detail opened again shows the user's 2 (not the title's 4), and the dialog opens on it. */
    @Test
    fun aRatingIsKeptAndShownOnTheTitlesDetail() {
        signUpAndIn("rater")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val info = openFirstTitle(home)
        assertEquals(4f, info.dataBinding.ratingBar.rating)
        assertEquals(5, starsShown(info.dataBinding.ratingBar))
        info.dataBinding.ratingContainer.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<RatingBar>(R.id.rating_bar).rating = 2f
        dialog.findViewById<View>(R.id.ok).performClick()
        // the rating sent (the app keeps no answer to it)
        awaitTrue { info.viewModel.viewModelScope.coroutineContext[kotlinx.coroutines.Job]!!.children.none() }

        val again = openFirstTitle(home)
        assertEquals(2f, again.dataBinding.ratingBar.rating)
        assertEquals(5, starsShown(again.dataBinding.ratingBar))
        again.dataBinding.ratingContainer.performClick()
        assertEquals(2f, ShadowDialog.getLatestDialog().findViewById<RatingBar>(R.id.rating_bar).rating)
    }
}
