/*
 * Collects a PIN in an expanded bottom sheet and hands it to a callback supplied by the caller.
 * newInstance stores the two callbacks in plain fields, and onViewCreated wires the pin view and
 * both buttons to them. Continue is enabled only after the pin view reports completion and is
 * disabled again on any edit. Pressing Continue leaves the sheet open, so setErrorMessage can show
 * a result on it, while forgot-PIN runs its callback and closes the sheet.
 */
package tv.mola.app.utils

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.core.view.updatePadding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import tv.mola.app.R
import tv.mola.app.core.utils.BottomSheetViewBindingDelegate
import tv.mola.app.databinding.BottomSheetPinInputBinding

class BottomSheetPinDialog : BottomSheetDialogFragment() {
    private val binding by BottomSheetViewBindingDelegate(BottomSheetPinInputBinding::class.java)

    private var onForgotPin: () -> Unit = {}
    private var onContinue: (String) -> Unit = {}

    /**
     * Last completed PIN; it starts empty, so Continue starts disabled.
     */
    private var pin: String = ""

    // Pads the root above the navigation bar and the keyboard
    private fun applyWindowInset() {
        binding.root.setOnApplyWindowInsetsListener { view, windowInsets ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val bar = windowInsets.getInsets(WindowInsets.Type.navigationBars())
                val ime = windowInsets.getInsets(WindowInsets.Type.ime())
                view.updatePadding(
                    bottom = bar.bottom + ime.bottom
                )
            } else {
                requireActivity().window.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
                view.updatePadding(bottom = windowInsets.systemWindowInsetBottom)
            }
            windowInsets
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, which is why it is called here
        // rather than in a later callback.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            // Skipping the collapsed state means a downward drag hides the sheet instead of
            // leaving it at peek height, and the expanded state opens it at full height.
            dialog.behavior.skipCollapsed = true
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callbacks are not kept across recreation, so a restored sheet is closed.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        binding.btnContinue.isEnabled = pin.isNotBlank()
        binding.btnForgotPin.setOnClickListener {
            // The callback runs before dismiss, while the fragment is still attached.
            onForgotPin()
            dismiss()
        }
        binding.btnContinue.setOnClickListener {
            // No dismiss here: the sheet stays up so a result can be shown with setErrorMessage.
            onContinue(pin)
        }
        binding.pinView.setOtpCompletionListener {
            // A null completion value leaves pin unchanged but still enables Continue.
            if (it != null) pin = it
            binding.btnContinue.isEnabled = true
        }
        binding.pinView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit, including deleting a digit, disables Continue until completion fires
                // again; meanwhile pin still holds the older value, but it cannot be submitted.
                binding.btnContinue.isEnabled = false
            }

            override fun afterTextChanged(s: Editable?) {
                // do nothing
            }

        })
    }

    fun setErrorMessage(errorMessage: String) {
        // Replaces any earlier error text with the given message.
        binding.parentalPinError.text = errorMessage
    }

    companion object {
        /**
         * The callbacks are set directly on the new fragment rather than passed as arguments;
         * without them both default to no-ops.
         */
        fun newInstance(onForgotPin: () -> Unit, onContinue: (pin: String) -> Unit): BottomSheetPinDialog {
            val bottomSheet = BottomSheetPinDialog()
            bottomSheet.onForgotPin = onForgotPin
            bottomSheet.onContinue = onContinue
            return bottomSheet
        }
    }
}
