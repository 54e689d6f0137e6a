/*
 * Opens the share sheet. show builds a BottomSheetShareDialog from the given title, id, images and
 * category flag, shows it under TAG, and returns it so the caller can keep a reference.
 */
package tv.mola.app.utils

import androidx.fragment.app.FragmentManager

object BottomSheetShare {
    /**
     * Fragment tag the sheet is shown under, which findFragmentByTag can use to look it up.
     */
    const val TAG = "BOTTOM_SHEET_SHARE"

    fun show(
        supportsFragmentManager: FragmentManager,
        title: String,
        id: String,
        landscapeImage: String,
        portraitImage: String,
        isShareFromCategoryScreen: Boolean = false
    ): BottomSheetShareDialog {
        val dialog = BottomSheetShareDialog.newInstance(title, id, landscapeImage, portraitImage, isShareFromCategoryScreen)
        dialog.show(supportsFragmentManager, TAG)
        return dialog
    }
}
