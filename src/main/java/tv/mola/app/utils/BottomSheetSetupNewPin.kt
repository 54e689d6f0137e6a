/*
 * Creates the new-PIN setup sheet with its continue callback, shows it under a fixed tag and
 * returns it to the caller.
 */
package tv.mola.app.utils

import androidx.fragment.app.FragmentManager

object BottomSheetSetupNewPin {
    const val TAG = "BOTTOM_SHEET_SETUP_NEW_PIN"

    fun show(fragmentManager: FragmentManager, onContinue: (String) -> Unit): BottomSheetSetupNewPinDialog {
        val dialog = BottomSheetSetupNewPinDialog.newInstance(onContinue)
        dialog.show(fragmentManager, TAG)
        return dialog
    }
}
