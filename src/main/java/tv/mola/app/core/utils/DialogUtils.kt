/*
 * Builds title-less, non-cancelable dialogs from layouts and shows them, keeping the latest one in
 * the shared dialog field so dismissDialog can close it. Each show call overwrites that field
 * without dismissing a dialog already open, so only the most recent one stays reachable through
 * dismissDialog.
 */
package tv.mola.app.core.utils

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.TextView
import tv.mola.app.core.R

class DialogUtils {

    companion object{

        var dialog: Dialog? = null

        /**
         * Returns null when nothing was ever shown, and a stored dialog that is no longer showing
         * is left alone.
         */
        fun dismissDialog(): Unit? = dialog?.let {
            if (it.isShowing) it.dismiss()
        }

        fun showBlockingDialog(context: Context, message: String){
            val blockingDialog = Dialog(context)
            blockingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Back presses and outside taps do not close it, and no button is wired here, so in
            // this code only dismissDialog closes it.
            blockingDialog.setCancelable(false)
            blockingDialog.setContentView(R.layout.dialog_blocking)
            (blockingDialog.findViewById<View>(R.id.textView) as TextView).text = message
            dialog = blockingDialog
            dialog?.show()
        }

        fun showOKDialog(context: Context, title: String, message: String, onClickOK: () -> Unit, isCancelON: Boolean = false) {
            val okDialog = Dialog(context)
            okDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            okDialog.setCancelable(false)
            okDialog.setContentView(R.layout.dialog_blocking_with_ok_button)
            (okDialog.findViewById<View>(R.id.title) as TextView).text = title
            (okDialog.findViewById<View>(R.id.message) as TextView).text = message

            val okButton = okDialog.findViewById<View>(R.id.buttonOk) as TextView
            val noButton = okDialog.findViewById<View>(R.id.buttonCancel) as TextView

            if (isCancelON.not()) noButton.hide()
            noButton.setOnClickListener {
                // Dismisses this dialog.
                okDialog.dismiss()
            }
            // onClickOK runs before dismissal, while the cancel button only dismisses and never
            // calls it.
            okButton.setOnClickListener {
                onClickOK()
                okDialog.dismiss()
            }
            dialog = okDialog
            dialog?.show()
        }
    }

}
