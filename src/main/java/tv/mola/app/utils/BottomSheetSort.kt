/*
 * Shows BottomSheetSortDialog under a fixed tag and makes it non-cancelable, so the user cannot
 * close it with back or an outside tap.
 */
package tv.mola.app.utils

import androidx.fragment.app.FragmentManager

object BottomSheetSort {

    const val TAG = "BOTTOM_SHEET_SORT"

    fun show(
        fragmentManager: FragmentManager,
        listSort: List<Pair<String, String>>,
        sortPosition: Int,
        onApply: (sort: Int) -> Unit
    ) {
        BottomSheetSortDialog.newInstance(listSort, sortPosition, onApply)
            .apply {
                isCancelable = false
            }
            .show(fragmentManager, TAG)
    }
}
