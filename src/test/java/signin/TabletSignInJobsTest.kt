/*
 * Drives the tablet email-link sign-in on an xlarge landscape screen. Each test builds the tablet
 * home, opens the Me tab and clicks the username, then builds TabletLoginActivity from the intent
 * home recorded. The first test walks the email checks, takes the mailed link from FirebaseAuth's
 * mailbox, resolves it to FirebaseEmailLoginTransit and follows each started intent back to a new
 * home whose Me tab shows the user. The second checks that taps made before the agreement is
 * ticked only raise the terms toast. Both poll with await and awaitTrue while the main looper
 * runs.
 */
package signin

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.firebase.auth.FirebaseAuth
import com.tellato.txmedia.android.FirebaseEmailLoginTransit
import com.zalsaro.activity.TabletHomeActivity
import com.zalsaro.tablet_mine.R
import com.zalsaro.tablet_mine.activity.TabletLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import support.AppTest
import tablet.history.PersonCenterFragment

/** Sign-in on the tablet (its own process: the device type is fixed per process): the same path from the Me tab. */
@Config(qualifiers = "xlarge-land")
class TabletSignInJobsTest : AppTest() {

    /**
     * Flattens the fragment tree depth first, each fragment followed by everything in its child
     * manager, so a PersonCenterFragment nested inside a host fragment is still found.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    private fun meTab(home: TabletHomeActivity): PersonCenterFragment {
        // indexOfFirst gives -1 while "Me" is missing, and takeIf turns that into null, so await
        // keeps polling instead of clicking child -1.
        val tab = await { home.dataBinding.bottomNavigation.getData()?.indexOfFirst { it.menuName == "Me" }?.takeIf { it >= 0 } }
        // Relies on the navigation's child views being in the same order as its data list, so the
        // data index picks the tab view.
        home.dataBinding.bottomNavigation.getChildAt(tab).performClick()
        // The fragment is attached only after the click is handled, so it is polled for.
        return await { home.supportFragmentManager.all().filterIsInstance<PersonCenterFragment>().firstOrNull() }
    }

    @Test
    fun theMailedLinkSignsAReturningUserInAndTheMeTabShowsThem() {
        val home = Robolectric.buildActivity(TabletHomeActivity::class.java).setup().get()
        meTab(home).dataBinding.usernameView.performClick()
        // Built from the intent home recorded, so the login screen gets the extras the click put
        // on it.
        val login = Robolectric.buildActivity(TabletLoginActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // The agreement is ticked first so the taps below reach the email checks, not the terms
        // toast.
        login.dataBinding.agreementCheckBox.performClick()
        login.dataBinding.verifyEmailButton.performClick()
        assertEquals(login.getString(R.string.dialog_email_empty), ShadowToast.getTextOfLatestToast())
        // Not empty but cut short after the @, so it passes the empty check and must fail the
        // format check.
        login.dataBinding.emailInput.setText("reader@")
        login.dataBinding.verifyEmailButton.performClick()
        assertEquals(login.getString(R.string.dialog_email_format_error), ShadowToast.getTextOfLatestToast())

        login.dataBinding.emailInput.setText("reader@example.com")
        login.dataBinding.verifyEmailButton.performClick()
        // The send reply comes back on another thread, so the toast is polled rather than read at
        // once.
        awaitTrue { ShadowToast.getTextOfLatestToast() == login.getString(R.string.sign_in_check_email) }
        val mail = Intent(Intent.ACTION_VIEW, Uri.parse(FirebaseAuth.getInstance().mailbox["reader@example.com"]))
        // The manifest must route the mailed link to the transit activity, so a link opened from a
        // mail app reaches the code built next.
        assertEquals(FirebaseEmailLoginTransit::class.java.name, login.packageManager.resolveActivity(mail, 0)!!.activityInfo.name)
        val transit = Robolectric.buildActivity(FirebaseEmailLoginTransit::class.java, mail).setup().get()
        // The transit activity passes the link on to a new login screen, which finishes the
        // sign-in with it.
        val signIn = Robolectric.buildActivity(TabletLoginActivity::class.java, shadowOf(transit).nextStartedActivity).setup().get()

        // The login screen starts home only after the sign-in answers, so its started intent is
        // awaited.
        val after = Robolectric.buildActivity(TabletHomeActivity::class.java, await { shadowOf(signIn).nextStartedActivity }).setup().get()
        val me = meTab(after)
        awaitTrue { me.dataBinding.usernameView.text.toString() == "Reader" }
    }

    @Test
    fun tapsBeforeTheAgreementIsTickedLeaveTheMailLimitAlone() {
        val home = Robolectric.buildActivity(TabletHomeActivity::class.java).setup().get()
        meTab(home).dataBinding.usernameView.performClick()
        val login = Robolectric.buildActivity(TabletLoginActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        login.dataBinding.emailInput.setText("unticked@example.com")
        // Three taps with the box unticked. The tick-and-tap below must still get the check-email
        // toast.
        repeat(3) { login.dataBinding.verifyEmailButton.performClick() }
        assertEquals(login.getString(R.string.dialog_sign_in_termalert), ShadowToast.getTextOfLatestToast())
        login.dataBinding.agreementCheckBox.performClick()
        login.dataBinding.verifyEmailButton.performClick()
        awaitTrue { ShadowToast.getTextOfLatestToast() == login.getString(R.string.sign_in_check_email) }
    }
}
