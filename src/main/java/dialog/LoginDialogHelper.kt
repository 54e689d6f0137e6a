/*
 * Builds a PopTipsDialog with the not-signed-in tip as its title, one button and a close icon. The
 * private constructor leaves from() as the way to get an instance.
 */
package dialog

import android.app.Activity
import app.router.routes.LoginRouter
import com.zalsaro.common.dialog.PopTipsDialog
import com.zalsaro.ott.R

/**
 * Asks a signed-out user to sign in: one button opens the login screen.
 */
class LoginDialogHelper private constructor(private val activity: Activity) {

    fun showDialog() {
        PopTipsDialog.Builder(activity)
            .setTitle(activity.getString(R.string.player_control_login_not_login_tips))
            .setSingleButton(activity.getString(R.string.login_now)) {
                // Opens the login screen from the same activity the dialog was built with.
                LoginRouter().open(activity)
            }
            .showCloseIcon(true)
            .create()
            .show()
    }

    companion object {
        @JvmStatic
        fun from(activity: Activity) = LoginDialogHelper(activity)
    }
}
