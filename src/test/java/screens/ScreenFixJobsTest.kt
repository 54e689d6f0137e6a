/*
 * Checks the Following screen: a followed member's row shows the member's nickname, and tapping
 * its button ends the follow.
 */
package screens

import android.view.View
import android.widget.TextView
import app.viewmodel.AccountViewModel
import app.viewmodel.HomePagerViewModel
import com.alnora.mobile.mine.R
import com.alnora.mobile.mine.mediaPersonCenter.FollowerActivity
import com.zalsaro.common.util.UserInfoUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import support.AppTest

/** Jobs that crashed because a layout lacked the views its code looks up. */
class ScreenFixJobsTest : AppTest() {

    /** Me -> Following: a followed member's row shows the name, and its button unfollows. */
    @Test
    fun followingRowShowsTheMemberAndItsButtonUnfollows() {
        // nanoTime makes the address new on every run, so registration does not clash with an
        // earlier account.
        val star = "star.${System.nanoTime()}@example.com"
        AccountViewModel().apply { register(star, "pass1234", "", star, "", nickName = "Star") }.registerResult.await()
        AccountViewModel().apply { login(star, "pass1234") }.loginResult.await()
        // Read while the star is signed in, before signUpAndIn replaces the session.
        val starId = UserInfoUtils.userInfo().userInfo.memberId
        signUpAndIn("fan")
        val fanId = UserInfoUtils.userInfo().userInfo.memberId
        assertTrue(HomePagerViewModel().apply { followUser(starId, "Y") }.followLiveData.await())
        val screen = Robolectric.buildActivity(FollowerActivity::class.java).setup().get()
        awaitTrue { screen.followerAdapter.data.isNotEmpty() }
        val list = screen.dataBinding.recyclerView
        // A 1000×1000 frame makes the list bind its rows, so position 0 has a view holder.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Star", row.findViewById<TextView>(R.id.user_name).text.toString())
        row.findViewById<View>(R.id.follow).performClick()
        assertTrue(screen.viewModel.followLiveData.await())
        // After the unfollow, the fan's list of followed members is null or empty.
        assertTrue(HomePagerViewModel().apply { getFansList(fanId, 0, 15, "subscribe") }.fansLiveData.await()!!.subscribes.isNullOrEmpty())
    }
}
