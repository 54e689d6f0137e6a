/*
 * Creates the password input sheet with both callbacks, shows it under a fixed tag and returns it
 * so the caller keeps a handle.
 */
package tv.mola.app.utils

import androidx.fragment.app.FragmentManager

object BottomSheetInputPasswordForgotPin {
    const val TAG = "BOTTOM_SHEET_FORGOT_PIN"

    fun show(fragmentManager: FragmentManager, onForgotPassword: () -> Unit, onContinue: (String) -> Unit): BottomSheetInputPasswordDialog {
        val dialog = BottomSheetInputPasswordDialog.newInstance(onForgotPassword, onContinue)
        dialog.show(fragmentManager, TAG)
        return dialog
    }
}
