/*
 * A centered, dimmed dialog for choosing between the record modes "Strict" and "Loose", using two
 * check boxes that behave like radio buttons. The nested Builder stores the starting mode and a
 * result callback. Its create step then inflates the layout, links the two boxes, preselects one
 * from the mode, and makes the OK view report the chosen string and dismiss. It finally styles the
 * window. The setters must be called before create, because create reads the fields only once.
 */
package com.zalsaro.common.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Point
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import com.zalsaro.common.R

class NPVRModeSwitchDialog(context: Context) : Dialog(context) {

    /**
     * Returns the first Activity found by walking baseContext through ContextWrapper layers, or
     * null when there is none.
     */
    fun getActivity(context: Context?): Activity? {
        if (context != null) {
            if (context is Activity) {
                return context
            } else if (context is ContextWrapper) {
                return getActivity(context.baseContext)
            }
        }
        return null
    }

    class Builder(private val context: Context) {

        private var okClickListener: ((String) -> Unit)? = null
        private var dialogLayoutRes: Int = R.layout.common_dialog_npvr_record_mode
        private var gravity = Gravity.CENTER
        private var margin = 0
        /**
         * Empty by default. create treats an empty mode like any value other than Loose, so it
         * preselects Strict.
         */
        private var recordMode = ""


        fun setMode(recordMode: String): Builder {
            this.recordMode = recordMode
            return this
        }

        fun setOkClickListener(okClickListener: (String) -> Unit): Builder {
            this.okClickListener = okClickListener
            return this
        }

        fun create(): NPVRModeSwitchDialog {
            val dialog = NPVRModeSwitchDialog(context)
            val view = LayoutInflater.from(context).inflate(dialogLayoutRes, null)
            // Going by the ids, dialogView is the Strict box and cancel is the Loose box.
            val dialogView = view.findViewById<CheckBox>(R.id.strict)
            val cancel = view.findViewById<CheckBox>(R.id.loose)
            val ok = view.findViewById<TextView>(R.id.ok)
            // Checking one box unchecks the other, so at most one is checked at a time. Tapping a
            // checked box unchecks it and can leave both boxes unchecked.
            dialogView.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    cancel.isChecked = false
                }
            }
            cancel.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    dialogView.isChecked = false
                }
            }

            // The match ignores case, so "loose" or "LOOSE" both select the Loose box. Any other
            // value selects Strict. The listeners are already attached, so this preselection also
            // runs the mutual unchecking.
            if (recordMode.equals("Loose",true)){
                cancel.isChecked = true
            }else{
                dialogView.isChecked = true
            }

            // Only the Strict box decides the result: if it is unchecked, the callback gets
            // "Loose" even when both boxes are unchecked.
            ok.setOnClickListener {
                okClickListener?.invoke(
                    if (dialogView.isChecked) {
                        "Strict"
                    } else {
                        "Loose"
                    }
                )
                dialog.dismiss()
            }
            dialog.setContentView(view)
            // Window settings are applied after setContentView, once the dialog holds its content.
            dialog.initDialog()
            return dialog
        }


        private fun Dialog.initDialog() {
            window?.run {
                val windowManager = this@Builder.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                windowManager.defaultDisplay.getSize(Point())
                // The Builder has no setters for gravity or margin, so the window is always
                // centered with a y offset of 0 pixels. A dimAmount of 0.7 darkens the screen
                // behind it.
                attributes.apply {
                    this.gravity = this@Builder.gravity
                    y = margin
                    dimAmount = 0.7f
                }
                setBackgroundDrawableResource(R.color.transparent)
                // this@initDialog points at the Dialog, because inside window?.run a plain this is
                // the Window.
                this@initDialog.setCanceledOnTouchOutside(true)
            }
        }
    }
}
