/*
 * Builds and controls one promotional pop-up. initDialog inflates the layout, wraps it in a
 * HorizontalDialog, loads an image into the poster, and wires the button to open a link. The other
 * methods show, query or dismiss that held dialog. initDialog must run first, because show and
 * isShowing only act on the dialog field it sets; calling it again replaces the held dialog with a
 * new one.
 */
package com.zalsaro.common.dialog

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.makeramen.roundedimageview.RoundedImageView
import com.zalsaro.common.R
import com.zalsaro.common.expand.viewExpand.loadImage
import java.lang.ref.WeakReference

class ActivityPopUpDialog {
    private var dialog: HorizontalDialog? = null
    private var weakContext: WeakReference<Context>? = null

    fun isShowing(): Boolean {
        return dialog?.isShowing() == true
    }

    fun dismissDialog() {
        weakContext?.clear()
        dialog?.dismiss()
    }

    fun show() {
        // This only shows a dialog that exists and is hidden. Before initDialog, or while the
        // dialog is already visible, it does nothing.
        if (dialog != null && dialog?.isShowing() == false)
            dialog?.show()
    }

    /**
     * Walks the ContextWrapper chain through baseContext until it reaches an Activity. It returns
     * null for null input, or when the chain ends at a context that is neither an Activity nor a
     * wrapper.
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

    fun initDialog(context: Context, adUrl: String, jumpUrl: String): HorizontalDialog {
        weakContext = WeakReference(context)
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.dialog_activity, null)
        dialog = HorizontalDialog(context, view)
        // Clearing both flags lets the dialog window take focus and work with the input method
        // normally.
        dialog?.window?.clearFlags(
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        // Touches outside the dialog do not close it. Only the close view, the button, or
        // dismissDialog from outside close it.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setWindowAnimations(R.style.DialogDropOutAndInStyle)
        val poster = view.findViewById<RoundedImageView>(R.id.poster)
        val close = view.findViewById<View>(R.id.close)
        val btnGetIt = view.findViewById<View>(R.id.btn_get_it)
        btnGetIt.setOnClickListener {
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                // jumpUrl is opened with ACTION_VIEW. If startActivity throws, for example because
                // no activity can handle the URI, the catch still logs the error and dismisses the
                // dialog.
                val uri = Uri.parse(jumpUrl)
                intent.data = uri
                context.startActivity(intent)
                dismissDialog()
            } catch (e: Exception) {
                e.printStackTrace()
                dismissDialog()
            }
        }
        close.setOnClickListener {
            dismissDialog()
        }
        poster.loadImage(context, adUrl)
        // The cast cannot fail here, because dialog was assigned a few lines above on this same
        // call.
        return dialog as HorizontalDialog
    }
}
