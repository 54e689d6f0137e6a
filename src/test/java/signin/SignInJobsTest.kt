/*
 * Walks a phone sign-in by email link from start to finish, reading each refusal from the latest
 * toast. The link FirebaseAuth holds for the new address goes through the package manager to the
 * link screen, which hands it to a new LoginActivity. The home that screen starts must then show
 * the user on Me.
 */
package signin

import android.content.Intent
import android.net.Uri
import com.alnora.mobile.mine.R
import com.alnora.mobile.mine.login.LoginActivity
import com.google.firebase.auth.FirebaseAuth
import com.tellato.txmedia.android.FirebaseEmailLoginTransit
import com.zalsaro.ott.HomeActivity
import notification.MeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import support.AppTest

/** Sign-in on the phone: Me -> Sign in, an e-mail link sent and opened as a mail app opens it, the Me page after. */
class SignInJobsTest : AppTest() {

    @Test
    fun theMailedLinkSignsANewUserInAndTheMePageShowsThem() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The bar is used once it has five items; the fourth is taken as Me.
        awaitTrue { home.dataBinding.navigationBar.childCount == 5 }
        home.dataBinding.navigationBar.getChildAt(3).performClick()
        await { home.supportFragmentManager.fragments.filterIsInstance<MeFragment>().firstOrNull() }.dataBinding.signInButton.performClick()
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // taps on send with the terms unticked send nothing, and use up none of the three sends allowed in five minutes
        val email = "newcomer${System.nanoTime()}@example.com"
        login.dataBinding.emailAddress.setText(email)
        repeat(3) { login.dataBinding.verifyEmail.performClick() }
        assertEquals(login.getString(R.string.dialog_sign_in_termalert), ShadowToast.getTextOfLatestToast())
        login.dataBinding.emailAddress.setText("")
        // The click ticks the terms box; an empty address is then refused.
        login.dataBinding.checkbox.performClick()
        login.dataBinding.verifyEmail.performClick()
        assertEquals(login.getString(R.string.dialog_email_empty), ShadowToast.getTextOfLatestToast())
        // An address without @ is refused as badly formed.
        login.dataBinding.emailAddress.setText("newcomer.example.com")
        login.dataBinding.verifyEmail.performClick()
        assertEquals(login.getString(R.string.dialog_email_format_error), ShadowToast.getTextOfLatestToast())

        login.dataBinding.emailAddress.setText(email)
        login.dataBinding.verifyEmail.performClick()
        // No limit toast: the refused taps above did not count toward the three sends.
        assertNotEquals(login.getString(R.string.dialog_email_send_limit), ShadowToast.getTextOfLatestToast())
        // The check-email toast marks a finished send.
        awaitTrue { ShadowToast.getTextOfLatestToast() == login.getString(R.string.sign_in_check_email) }
        // the mail app opens the mailed link: the system hands it to the app's link screen
        val mail = Intent(Intent.ACTION_VIEW, Uri.parse(FirebaseAuth.getInstance().mailbox[email]))
        // Flag 0 asks the manifest which activity takes the link.
        assertEquals(FirebaseEmailLoginTransit::class.java.name, login.packageManager.resolveActivity(mail, 0)!!.activityInfo.name)
        val transit = Robolectric.buildActivity(FirebaseEmailLoginTransit::class.java, mail).setup().get()
        val signIn = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(transit).nextStartedActivity).setup().get()

        // Waits until the second login screen starts an activity, then builds it as the home.
        val after = Robolectric.buildActivity(HomeActivity::class.java, await { shadowOf(signIn).nextStartedActivity }).setup().get()
        awaitTrue { after.dataBinding.navigationBar.childCount == 5 }
        after.dataBinding.navigationBar.getChildAt(3).performClick()
        val me = await { after.supportFragmentManager.fragments.filterIsInstance<MeFragment>().firstOrNull() }
        awaitTrue { me.dataBinding.emailText.text.toString() == email }
        assertEquals(email.substringBefore('@'), me.dataBinding.usernameText.text.toString())
    }
}
