/*
 * Builds a payment-result dialog through a Builder that collects a message, a success flag and an
 * optional OK callback. create inflates a caller-chosen layout, fills in the message and picks the
 * success or failure icon. Tapping OK runs the callback and then dismisses the dialog. The window
 * is centered, dimmed and given a transparent background, and a touch outside closes it.
 */
package billing

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.alnora.pay.R

class PayResultDialog(context: Context) : Dialog(context, R.style.commonDialog) {
    class Builder(var context: Context) {
        private var okClickListener: (() -> Unit)? = null
        /**
         * If setMessage is never called, the dialog shows an empty message and, because success
         * defaults to false, the failure icon.
         */
        private var message = ""
        private var success: Boolean = false

        fun setMessage(message: String, success: Boolean): Builder {
            this.message = message
            this.success = success
            return this
        }

        fun setOkClickListener(okClickListener: () -> Unit): Builder {
            this.okClickListener = okClickListener
            return this
        }

        /**
         * The layout must contain views with ids message, image and btn_ok, because each is looked
         * up and used directly.
         */
        fun create(@LayoutRes layoutId: Int): PayResultDialog {
            val dialog = PayResultDialog(context)
            val view = LayoutInflater.from(context).inflate(layoutId, null)
            val messageView = view.findViewById<TextView>(R.id.message)
            val imageView = view.findViewById<ImageView>(R.id.image)
            imageView.setImageResource(if (success) R.drawable.ic_pay_success else R.drawable.ic_pay_fail)
            val okView = view.findViewById<TextView>(R.id.btn_ok)
            messageView.text = message
            okView.setOnClickListener {
                onOkClick(dialog, it)
            }
            dialog.setContentView(view)
            applyWindowStyle(dialog)
            return dialog
        }

        private fun onOkClick(dialog: PayResultDialog, view: View) {
            // The callback runs before dismiss, so it still sees the dialog as showing.
            okClickListener?.invoke()
            dialog.dismiss()
        }

        private fun applyWindowStyle(dialog: Dialog) {

            val window = dialog.window
            if (window != null) {

                val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val point = Point()
                windowManager.defaultDisplay.getSize(point)

                val params = window.attributes
                params.gravity = Gravity.CENTER
                params.dimAmount = 0.7f
                window.setBackgroundDrawableResource(R.color.transparent)
                dialog.setCanceledOnTouchOutside(true)
            }
        }
    }
}
