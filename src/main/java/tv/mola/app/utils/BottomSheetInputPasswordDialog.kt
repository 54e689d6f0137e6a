/*
 * Asks for a password in an expanded bottom sheet and passes the typed text to onContinue. A
 * separate forgot-password action closes the sheet. Two text watchers on the field run in the
 * order they were added after each edit. The first sets the continue button's enabled flag from
 * emptiness; the second then restyles the button and the error area against a six-character
 * minimum, so the second decides the final state. isPasswordFilled makes clearing the field show
 * an error only after something has been typed. setErrorMessage lets the caller show a message
 * without closing the sheet.
 */
package tv.mola.app.utils

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import tv.mola.app.R
import tv.mola.app.core.utils.BottomSheetViewBindingDelegate
import tv.mola.app.databinding.BottomSheetInputPasswordBinding

class BottomSheetInputPasswordDialog : BottomSheetDialogFragment() {

    private val binding: BottomSheetInputPasswordBinding by BottomSheetViewBindingDelegate(BottomSheetInputPasswordBinding::class.java)

    /**
     * Disabling sets the flag, a disabled drawable and grey text together, so the look always
     * matches the state.
     */
    private fun btnContinueDisabled() {
        binding.btnContinue.isEnabled = false
        binding.btnContinue.background = ContextCompat.getDrawable(requireContext(), R.drawable.button_background_blue_disabled)
        binding.btnContinue.setTextColor(resources.getColor(R.color.font_grey4))
    }

    private fun btnContinueEnabled() {
        binding.btnContinue.isEnabled = true
        binding.btnContinue.background = ContextCompat.getDrawable(requireContext(), R.drawable.button_background_blue)
        binding.btnContinue.setTextColor(resources.getColor(R.color.true_white))
    }

    /**
     * Neutral styling: no stroke when unfocused, a 2px blue stroke when focused, and the error
     * area hidden.
     */
    private fun defaultConditionsPassword() {
        binding.passwordLayout.boxStrokeColor = requireContext().getColor(R.color.blue)
        binding.passwordLayout.boxStrokeWidth = 0
        binding.passwordLayout.boxStrokeWidthFocused = 2
        binding.passwordLayoutError.visibility = View.GONE
    }

    /**
     * Uses the same stroke widths as the neutral style but in the error colour, and reveals the
     * error area; callers set its text.
     */
    private fun showPasswordError() {
        binding.passwordLayout.boxStrokeColor = requireContext().getColor(R.color.error)
        binding.passwordLayout.boxStrokeWidth = 0
        binding.passwordLayout.boxStrokeWidthFocused = 2
        binding.passwordLayoutError.visibility = View.VISIBLE
    }

    /**
     * Compared against the raw length, spaces included. "  abc  " (7 characters) passes, but an
     * all-space entry is caught earlier by the blank check.
     */
    private val MIN_PASSWORD_LENGTH = 6

    private var isPasswordFilled = false
    private var onForgotPassword: () -> Unit = {}
    private var onContinue: (String) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to run in onCreate, before onCreateDialog builds the dialog, for the style to apply.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // skipCollapsed makes a downward drag hide the sheet instead of stopping at a collapsed
        // height.
        if (dialog is BottomSheetDialog) {
            val bottomSheetDialog = dialog
            bottomSheetDialog.behavior.skipCollapsed = true
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callbacks are not kept across recreation, so a restored sheet is closed.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        // The error area starts hidden. The watchers only run after an edit, so the button's
        // starting state comes from the layout.
        binding.passwordLayoutError.visibility = View.GONE
        // Continue does not dismiss the sheet. The caller decides, and can call setErrorMessage to
        // keep the sheet open with feedback.
        binding.btnContinue.setOnClickListener {
            onContinue(binding.etPassword.text.toString())
        }
        // Here the callback runs before dismiss(), the reverse of the continue-style buttons in
        // BottomSheetActionDialog.
        binding.btnForgotPassword.setOnClickListener {
            onForgotPassword()
            dismiss()
        }

        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Null or non-empty text enables the button. The second watcher below runs right
                // after and overrides this flag.
                binding.btnContinue.isEnabled = !(s != null && s.isEmpty())
            }
        })
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // isBlank also catches whitespace-only input. Typing "abc" and then clearing it
                // shows the length error; a field that was never filled is only disabled.
                if (s.toString().isBlank()) {
                    if (isPasswordFilled) {
                        btnContinueDisabled()
                        showPasswordError()
                        binding.passwordTextError.text = getString(R.string.password_minimum_6_characters)
                    } else {
                        btnContinueDisabled()
                    }
                } else {
                    isPasswordFilled = true
                    // "abcde" (5) disables the button and shows the minimum-length error; "abcdef"
                    // (6) enables it and restores neutral styling.
                    if ((s?.length ?: 0) >= MIN_PASSWORD_LENGTH) {
                        btnContinueEnabled()
                        defaultConditionsPassword()
                    } else {
                        btnContinueDisabled()
                        showPasswordError()
                        binding.passwordTextError.text = getString(R.string.password_minimum_6_characters)
                    }
                }
            }
        })
    }

    /**
     * Writes to the same error text the length check uses. A later edit that fails the check
     * replaces it; one that passes hides it.
     */
    fun setErrorMessage(errorMessage: String) {
        binding.passwordTextError.text = errorMessage
        binding.passwordLayoutError.visibility = View.VISIBLE
    }

    companion object {
        /**
         * The callbacks are stored on the instance. A sheet created any other way keeps the empty
         * default lambdas.
         */
        fun newInstance(
            onForgotPassword: () -> Unit,
            onContinue: (String) -> Unit
        ): BottomSheetInputPasswordDialog {
            return BottomSheetInputPasswordDialog().apply {
                this.onForgotPassword = onForgotPassword
                this.onContinue = onContinue
            }
        }
    }
}
