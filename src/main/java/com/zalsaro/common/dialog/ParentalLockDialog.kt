/*
 * Asks for the parental PIN before locked content plays. When the typed value equals the PIN
 * stored in the user info, the dialog closes and onVerified runs. Empty input and a wrong PIN each
 * show their own toast and leave the dialog open. Cancelling can finish the calling activity when
 * finishOnCancel is set.
 */
package com.zalsaro.common.dialog

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import com.zalsaro.common.R
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.common.views.PinView
import util.ToastUtils

/**
 * Asks for the parental PIN before locked content plays. A matching PIN calls onVerified;
 * with finishOnCancel, closing the dialog closes the calling screen.
 */
class ParentalLockDialog(
    private val activity: Activity,
    private val onVerified: () -> Unit,
    private val finishOnCancel: Boolean
) : Dialog(activity) {

    init {
        setContentView(R.layout.common_dialog_parental_lock)
        // This runs only on cancel, such as back or a touch outside. dismiss() after a correct PIN
        // does not fire it, so a verified dialog never finishes the activity.
        setOnCancelListener {
            if (finishOnCancel) activity.finish()
        }
        val pinView = findViewById<PinView>(R.id.pin_view)
        findViewById<TextView>(R.id.submit_button).setOnClickListener {
            // The stored PIN is read on each click, so a PIN changed while the dialog is open is
            // the one checked.
            val pin = UserInfoUtils.userInfo().userInfo.parentControlPin
            when {
                // Empty input gets its own message before any comparison with the stored PIN.
                pinView.value.isEmpty() ->
                    ToastUtils.showToast(activity.getString(R.string.parent_lock_pin_null), activity)
                pinView.value == pin -> {
                    // Dismissed before the callback runs, so onVerified starts with the dialog
                    // already closed.
                    dismiss()
                    onVerified()
                }
                else ->
                    ToastUtils.showToast(activity.getString(R.string.parent_lock_dialog_pin_error), activity)
            }
        }
    }
}
