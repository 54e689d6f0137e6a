package avatar

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zalsaro.activity.TabletHomeActivity
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.tablet_mine.activity.TabletEditInfoActivity
import com.zalsaro.tablet_mine.activity.TabletHomePageActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import support.AppTest
import tablet.history.PersonCenterFragment
import java.io.File

/** The tablet's avatar: Me -> user name -> Edit -> the avatar tapped, a picture chosen from the album, cropped, uploaded, shown on Me. */
@Config(qualifiers = "xlarge-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TabletAvatarJobsTest : AppTest() {

    override val clockStep: java.time.Duration = java.time.Duration.ofMillis(20)

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    private fun meTab(home: TabletHomeActivity): PersonCenterFragment {
        val tab = await { home.dataBinding.bottomNavigation.getData()?.indexOfFirst { it.menuName == "Me" }?.takeIf { it >= 0 } }
        home.dataBinding.bottomNavigation.getChildAt(tab).performClick()
        return await { home.supportFragmentManager.all().filterIsInstance<PersonCenterFragment>().firstOrNull()?.takeIf { it.isResumed } }
    }

    /** The colour at the middle of the view as it draws. */
    private fun View.middle(): Int = if (width == 0) 0 else Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }.getPixel(width / 2, height / 2)

    @Test
    fun aPictureChosenFromTheAlbumIsCroppedUploadedAndShownOnMe() {
        signUpAndIn("avatar")
        // the tablet splash asked for these at the start and the user allowed them
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val home = Robolectric.buildActivity(TabletHomeActivity::class.java).setup().get()
        meTab(home).dataBinding.usernameView.performClick()
        val page = opened<TabletHomePageActivity>(home)
        page.dataBinding.editButton.performClick()
        val edit = opened<TabletEditInfoActivity>(page)
        edit.dataBinding.avatar.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.zalsaro.common.R.id.choose_photo).performClick()

        // the album opens at the first tap and answers with a red picture (Me's placeholder is blue)
        val pick = shadowOf(edit).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val picked = File(edit.cacheDir, "picked.jpg")
        picked.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // the crop screen gets the app's copy and crops it in place
        val crop = await { shadowOf(edit).peekNextStartedActivityForResult()?.takeIf { it.intent.action == "com.android.camera.action.CROP" } }
        shadowOf(edit).receiveResult(crop.intent, Activity.RESULT_OK, null)
        val avatar = await { UserInfoUtils.userInfo().userInfo.avatar?.takeIf { it.startsWith(System.getProperty("backend.url")) } }

        // Me, shown again, copies the stand-in's profile over the stored avatar and shows its picture
        val me = meTab(Robolectric.buildActivity(TabletHomeActivity::class.java).setup().get())
        awaitTrue { me.viewModel.profileLiveData.value?.avatar == avatar && UserInfoUtils.userInfo().userInfo.avatar == avatar }
        awaitTrue { me.dataBinding.headPortrait.middle().let { Color.red(it) > 200 && Color.blue(it) < 60 } }
    }
}
