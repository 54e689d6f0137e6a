/*
 * Gives a one-call way to show a confirmation bottom sheet. It builds a BottomSheetActionDialog
 * from the given texts, callbacks and styling, then shows it through the supplied FragmentManager
 * under a fixed tag.
 */
package tv.mola.app.utils

import android.graphics.Color
import androidx.fragment.app.FragmentManager

object BottomSheetAction {

    /**
     * Every sheet shown here uses this tag, so FragmentManager.findFragmentByTag can locate it.
     */
    const val TAG = "BOTTOM_SHEET_ACTION"

    fun show(
        fragmentManager: FragmentManager,
        title: String,
        body: String,
        buttonOk: String,
        buttonCancel: String,
        onOk: () -> Unit,
        onCancel: () -> Unit,
        bodyColor: Int = Color.WHITE,
        lineSpacingBody: Float = 0f
    ) {
        BottomSheetActionDialog.newInstance(
            title = title,
            body = body,
            buttonOk = buttonOk,
            buttonCancel = buttonCancel,
            onOk = onOk,
            onCancel = onCancel,
            bodyColor = bodyColor,
            lineSpacingBody = lineSpacingBody
        ).show(fragmentManager, TAG)
    }
}
