/*
 * Creates the playlist option sheet for a content style and click callback and shows it under a
 * fixed tag, returning nothing.
 */
package tv.mola.app.utils

import androidx.fragment.app.FragmentManager

object BottomSheetPlaylistOption {
    const val TAG = "BOTTOM_SHEET_PLAYLIST_OPTION"

    fun show(fragmentManager: FragmentManager, contentStyle: String, onClick: () -> Unit) {
        val dialog = BottomSheetPlaylistOptionDialog.newInstance(contentStyle, onClick)
        dialog.show(fragmentManager, TAG)
    }
}
