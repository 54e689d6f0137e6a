/*
 * Shows a fixed layout with a message and two buttons whose texts can be set in a chain after
 * construction. Both click handlers dismiss the dialog first and then call the listener, if one
 * was set.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.zalsaro.ott.R

/**
 * A message with a cancel and a confirm button; each button closes the dialog and tells the
 * listener.
 */
class ConfirmDialog(context: Context) : Dialog(context) {

    interface Listener {
        fun onCancel()
        fun onConfirm(gift: Float)
    }

    private var listener: Listener? = null

    init {
        setContentView(R.layout.dialog_confirm)
        findViewById<TextView>(R.id.cancel).setOnClickListener {
            dismiss()
            listener?.onCancel()
        }
        findViewById<TextView>(R.id.confirm).setOnClickListener {
            dismiss()
            // onConfirm always receives 0 from this button.
            listener?.onConfirm(0f)
        }
    }

    /**
     * The views exist from init, so these setters work before show; each returns the dialog for
     * chaining.
     */
    fun setMessage(message: String): ConfirmDialog {
        findViewById<TextView>(R.id.message).text = message
        return this
    }

    fun setConfirmText(text: String): ConfirmDialog {
        findViewById<TextView>(R.id.confirm).text = text
        return this
    }

    fun setCancelText(text: String): ConfirmDialog {
        findViewById<TextView>(R.id.cancel).text = text
        return this
    }

    fun setListener(listener: Listener): ConfirmDialog {
        this.listener = listener
        return this
    }
}
