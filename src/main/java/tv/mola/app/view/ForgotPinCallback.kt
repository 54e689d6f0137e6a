package tv.mola.app.view

import androidx.navigation.fragment.findNavController

/**
 * Forgot password on the forgot-PIN sheet of the video screen: opens the password reset.
 */
class ForgotPinCallback(private val view: MovieDetailScreenView) : () -> Unit {
    override fun invoke() {
        view.findNavController().navigate(MovieDetailScreenViewDirections.actionVideoScreenViewToResetPasswordScreenView())
    }
}
