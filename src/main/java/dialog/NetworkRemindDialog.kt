/*
 * Collects the message, button text and click action through setters that return the instance.
 * Each call to show builds a new AlertDialog from those values.
 */
package dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * The warning shown before downloading without Wi-Fi: a message, a confirm button and (unless
 * hidden) a cancel button.
 */
class NetworkRemindDialog(private val context: Context) {
    private var message = ""
    private var positiveText = ""
    private var showCancel = true
    private var onPositiveClick: (() -> Unit)? = null

    fun setMessage(message: String) = apply { this.message = message }

    fun hideCancelButton() = apply { showCancel = false }

    fun setPositiveButton(text: String) = apply { positiveText = text }

    fun setOnPositiveClick(listener: () -> Unit) = apply { onPositiveClick = listener }

    fun show() {
        val builder = AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(positiveText) { _, _ -> onPositiveClick?.invoke() }
        // The cancel button has no handler of its own; AlertDialog closes itself when any of its
        // buttons is pressed.
        if (showCancel) builder.setNegativeButton(android.R.string.cancel, null)
        builder.show()
    }
}
