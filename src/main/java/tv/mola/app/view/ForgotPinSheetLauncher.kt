/*
 * Shows the forgot-PIN password sheet on the view's child fragment manager and stores it on the
 * view. Any entered password is passed, with the full access token, to forgotPin.
 */
package tv.mola.app.view

import tv.mola.app.utils.BottomSheetInputPasswordForgotPin

class ForgotPinSheetLauncher(private val view: MovieDetailScreenView) : () -> Unit {
    override fun invoke() {
        view.bottomSheetInputPassword = BottomSheetInputPasswordForgotPin.show(
            view.childFragmentManager,
            ForgotPinCallback(view),
            { pass ->
                view.movieDetailViewModel.forgotPin(
                    view.accountService.fullAccessToken,
                    pass
                )
            }
        )
    }

}
