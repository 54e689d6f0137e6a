/*
 * Shows a date picker in a dialog that the back action and outside touches cannot close.
 * Confirming passes the picked time in milliseconds to the listener and closes the dialog.
 * Cancelling closes it and also finishes the owner activity, if one is set.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.window.OnBackInvokedDispatcher
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import app.databinding3.DateTimePickerDialogBinding
import com.zalsaro.ott.R
import java.util.Date

class AgeVerifyDialog(context: Context, onSelectListener: (Long) -> Unit) : Dialog(context) {
    private var binding: DateTimePickerDialogBinding? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_age_verify, null)

        binding = DataBindingUtil.bind(view)
        setContentView(view)
        binding?.run {
            timePicker.setGlobal(0)
            timePicker.setDisplayType(intArrayOf(0, 1, 2))
            // The upper limit is the moment the dialog is constructed, not the moment it is shown.
            timePicker.setMaxMillisecond(Date().time)
            confirmButton.setOnClickListener {
                onSelectListener(timePicker.millisecond)
                this@AgeVerifyDialog.dismiss()
            }
            // Dismiss runs before finish, so the dialog is closed before its activity goes away.
            cancelButton.setOnClickListener {
                this@AgeVerifyDialog.dismiss()
                this@AgeVerifyDialog.ownerActivity?.finish()
            }
        }
        window?.setBackgroundDrawableResource(com.zalsaro.common.R.color.transparent);
        setCanceledOnTouchOutside(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and later, this empty callback takes the back gesture and does nothing;
            // onBackPressed below covers older versions.
            onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT) {
                //nothing
            }
        }
    }

    fun setDescription(@StringRes desc: Int): AgeVerifyDialog {
        binding?.titleView?.setText(context.getString(R.string.vod_details_age_verify_describe))
        return this
    }

    override fun onBackPressed() {}

    /**
     * Calling show again while the dialog is visible does nothing.
     */
    override fun show() {
        if (!isShowing) {
            super.show()
        }
    }
}
