/*
 * Creates the PIN sheet with its forgot-PIN and continue callbacks, shows it under a fixed tag and
 * returns it, e.g. for setErrorMessage.
 */
package tv.mola.app.utils

import androidx.fragment.app.FragmentManager

object BottomSheetPin {
    const val TAG = "BOTTOM_SHEET_PIN"

    fun show(fragmentManager: FragmentManager, onForgotPin: () -> Unit, onContinue: (String) -> Unit): BottomSheetPinDialog {
        val dialog = BottomSheetPinDialog.newInstance(onForgotPin, onContinue)
        dialog.show(fragmentManager, TAG)
        return dialog
    }
}
