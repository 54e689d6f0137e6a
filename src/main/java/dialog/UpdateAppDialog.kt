/*
 * Builds an app-update prompt through a Builder that stores the version name, a forced flag, a
 * description and an update callback. create inflates dialog_update_app, fills in the texts and
 * wires the cancel and update views. When the update is forced, cancel is hidden and neither the
 * back action nor an outside touch closes the dialog. Tapping update only runs the callback and
 * leaves the dialog open.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.zalsaro.ott.R

class UpdateAppDialog(context: Context) : Dialog(context) {
    class Builder(var context: Context) {
        /**
         * The Builder has no setters for gravity or yOffset, so the dialog is always centered with
         * no vertical offset.
         */
        private var gravity = Gravity.CENTER
        private var yOffset = 0
        private var title = ""
        private var versionName = ""
        private var forced = false
        private var descriptions = ""
        private var updateClickListener: (() -> Unit)? = null
        private var layoutId = R.layout.dialog_update_app

        fun setVersionName(versionName: String): Builder {
            this.versionName = versionName
            return this
        }

        fun setForced(forced : Boolean): Builder {
            this.forced = forced
            return this
        }

        fun setDescriptions(descriptors: String): Builder {
            this.descriptions = descriptors
            return this
        }

        fun setUpdateClickListener(updateClickListener: () -> Unit): Builder {
            this.updateClickListener = updateClickListener
            return this
        }

        fun create() : UpdateAppDialog {
            val dialog = UpdateAppDialog(context)
            val view = LayoutInflater.from(context).inflate(layoutId, null)
            val cancelView = view.findViewById<View>(R.id.cancel)
            val versionNameView = view.findViewById<TextView>(R.id.versionName)
            val updateDescriptionView = view.findViewById<TextView>(R.id.updateDes)
            val updateView = view.findViewById<View>(R.id.update)

            // For example, versionName "2.3.1" is shown as "V2.3.1".
            versionNameView.text = "V$versionName"
            updateDescriptionView.text = descriptions

            if (forced) {
                cancelView.visibility = View.GONE
            } else {
                cancelView.visibility = View.VISIBLE
            }
            cancelView.setOnClickListener {
                onCancelClick(dialog, it)
            }
            updateView.setOnClickListener {
                // The Builder itself is passed and its listener is read at click time, so a
                // listener set on the Builder after create still takes effect.
                onUpdateClick(this,it)
            }

            dialog.setContentView(view)
            applyWindowStyle(dialog)
            return dialog
        }

        private fun onCancelClick(dialog: UpdateAppDialog, view: View) {
            dialog.dismiss()
        }

        private fun onUpdateClick(builder: Builder, view: View) {
            // The dialog is not dismissed here; closing it or leaving the screen is up to the
            // callback.
            builder.updateClickListener?.invoke()
        }

        private fun applyWindowStyle(dialog: Dialog) {
            val window = dialog.window
            if (window != null) {
                val params = window.attributes
                params.gravity = gravity
                params.y = yOffset
                params.dimAmount = 0.7f
                window.setBackgroundDrawableResource(R.color.transparent)
                // Both flags are the inverse of forced, matching the hidden cancel view.
                dialog.setCanceledOnTouchOutside(forced == false)
                dialog.setCancelable(forced == false)

            }
        }
    }

}
