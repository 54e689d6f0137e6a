/*
 * Bottom sheet for entering a new PIN, which it passes to a callback. newInstance stores the
 * callback, and onViewCreated wires the PIN field and the buttons. The completion listener records
 * pin and enables Continue, and any later text that differs from that value disables it again.
 * Continue only calls the callback, so closing the sheet is left to that callback or to Cancel.
 */
package tv.mola.app.utils

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import tv.mola.app.R
import tv.mola.app.core.utils.BottomSheetViewBindingDelegate
import tv.mola.app.databinding.BottomSheetSetupNewPinBinding

/**
 * Asks for a new parental PIN; Continue hands the complete PIN to onContinue.
 */
class BottomSheetSetupNewPinDialog : BottomSheetDialogFragment() {
    private val binding by BottomSheetViewBindingDelegate(BottomSheetSetupNewPinBinding::class.java)

    /**
     * Empty by default and replaced by newInstance, so a sheet created any other way does nothing
     * on Continue.
     */
    private var onContinue: (String) -> Unit = {}
    private var pin: String = ""
    private var isPinShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            // The sheet opens fully expanded and skips the collapsed state.
            dialog.behavior.skipCollapsed = true
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callbacks are not kept across recreation, so a restored sheet is closed.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        // Continue starts disabled until the field reports a complete PIN.
        binding.btnContinue.isEnabled = false
        binding.pinView.setOtpCompletionListener {
            pin = it
            binding.btnContinue.isEnabled = true
        }
        binding.pinView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // For example, completing 1234 stores it. Deleting a digit leaves 123, which
                // differs from pin, so Continue turns off until the field completes again.
                if (s?.toString() != pin) binding.btnContinue.isEnabled = false
            }
        })
        // Sends the last completed PIN and leaves the sheet open.
        binding.btnContinue.setOnClickListener { onContinue(pin) }
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.tvShowPin.setOnClickListener {
            isPinShown = !isPinShown
            // Keeps the number class and swaps only the variation, between visible digits and
            // masked password digits.
            binding.pinView.inputType = InputType.TYPE_CLASS_NUMBER or
                if (isPinShown) InputType.TYPE_NUMBER_VARIATION_NORMAL else InputType.TYPE_NUMBER_VARIATION_PASSWORD
        }
    }

    companion object {
        fun newInstance(onContinue: (pin: String) -> Unit): BottomSheetSetupNewPinDialog {
            val bottomSheet = BottomSheetSetupNewPinDialog()
            bottomSheet.onContinue = onContinue
            return bottomSheet
        }
    }
}
