/*
 * Collects an email address, validates it while it is typed, asks the view model to send a
 * one-time code, and on success navigates to OTP verification with the "forgot_password" marker.
 * Localized labels and the two email error messages come from AppParamService live data, and the
 * text watcher reuses them. The isInitialized flag gates the screen-state observer: each button
 * press clears it, and handling READY or ERROR sets it again, so further emissions are ignored
 * until the next press. While loading, a blocking dialog is shown and the button is disabled.
 */
package tv.mola.app.view

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowInsets
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.R
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.utils.DialogUtils
import tv.mola.app.core.utils.showToast
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.ResetPasswordScreenBinding
import tv.mola.app.model.ScreenState
import tv.mola.app.utils.Utility
import tv.mola.app.viewmodel.ResetPasswordScreenViewModel

class ResetPasswordScreenView : Fragment(R.layout.reset_password_screen) {
    /**
     * When false, the next READY or ERROR emission is handled. When true, status emissions are
     * ignored until the button clears it again.
     */
    private var isInitialized = false
    private val TAG = "[ResetPasswordScreen]"
    private val viewModel: ResetPasswordScreenViewModel by viewModel()
    private val appParamService: AppParamService by inject()

    private val binding by viewBinding(ResetPasswordScreenBinding::bind)
    /**
     * Server-provided messages for empty and malformed input. They stay empty until language data
     * arrives, and the watcher falls back to bundled string resources while they are blank.
     */
    private var inputEmailText: String = ""
    private var validateEmailText: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setLanguageString()
        observeViewModel()
        setListenerView()
        applyWindowInsetListeners()
    }

    private fun observeViewModel() {
        // Observed with the view lifecycle owner, so the callback stops once the view is destroyed
        // and binding is not touched afterwards.
        viewModel.globalScreenStatus.observe(viewLifecycleOwner) {
            if (!isInitialized) {
                when (it) {
                    ScreenState.READY -> {
                        DialogUtils.dismissDialog()
                        isInitialized = true

                        // The button is re-enabled before navigating, so it is usable again if the
                        // user comes back to this screen.
                        btnResetPasswordEnabled()

                        // Passes the email as currently typed, an empty second argument and the
                        // "forgot_password" marker to the OTP screen.
                        val navigation = ResetPasswordScreenViewDirections.actionResetPasswordScreenViewToOtpVerifyScreenView(
                            binding.etEmail.getText().toString(),
                            "",
                            "forgot_password"
                        )
                        findNavController().navigate(navigation)
                    }

                    ScreenState.LOADING -> {
                        DialogUtils.showBlockingDialog(requireContext(), "Mohon tunggu...")
                        // The button stays disabled while the request is in flight, so the email
                        // cannot be resubmitted until a result arrives.
                        btnResetPasswordDisabled()
                    }

                    is ScreenState.ERROR -> {
                        DialogUtils.dismissDialog()
                        // Setting the flag shows the toast only once. Any later status emission is
                        // ignored until the user presses the button again.
                        isInitialized = true

                        requireContext().showToast(
                            it.message, false
                        )
                        btnResetPasswordEnabled()
                    }
                    else -> {}
                }
            }
        }
    }

    private fun setLanguageString() {
        // Each emission overwrites only the fields whose values are non-null, so missing keys keep
        // whatever the layout or an earlier emission set.
        appParamService.languageStringData.observe(this.viewLifecycleOwner) { res ->

            res.string172?.let {
                binding.emailTextError.text = it
                // Kept in a field as well, because the text watcher reuses it as the message for
                // blank input.
                inputEmailText = it
            }

            res.string173?.let {
                validateEmailText = it
            }

            res.forgotPasswordSubtitle?.let {
                binding.emailResetDescText.text = it
            }

            res.accountsEmailLabel?.let {
                binding.emailText.text = it
            }

            res.accountsEmailPlaceholder?.let {
                binding.etEmail.hint = it
            }

            res.string176?.let {
                binding.btnResetPassword.text = it
            }
        }
    }

    private fun setListenerView() {
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            // Runs after every edit. Blank text shows the empty-input error but leaves the button
            // state unchanged. Text that Utility.emailValidator rejects, for example "abc", shows
            // the format error and disables the button. Accepted text restores the normal box and
            // enables the button.
            override fun afterTextChanged(s: Editable?) {
                val currentText = s.toString()

                if (currentText.isBlank()) {
                    showEmailError(if (inputEmailText.isBlank()) getString(R.string.please_enter_an_email) else inputEmailText)
                } else if (Utility.emailValidator(currentText)) {
                    defaultConditionsEmail()
                    btnResetPasswordEnabled()
                } else {
                    showEmailError(if (validateEmailText.isBlank()) getString(R.string.validate_email) else validateEmailText)
                    btnResetPasswordDisabled()
                }
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }
        })

        // Sends the text currently in the field. The button is enabled only after input passes
        // validation or after a previous request finishes.
        binding.btnResetPassword.setOnClickListener {
            isInitialized = false // Resetting the flag
            viewModel.sendOTPEmail(
                binding.etEmail.getText().toString()
            )
        }
    }

    private fun btnResetPasswordEnabled() {
        binding.btnResetPassword.isEnabled = true
        binding.btnResetPassword.background = ContextCompat.getDrawable(
            requireContext(), R.drawable.button_background_blue
        )
        binding.btnResetPassword.setTextColor(
            resources.getColor(
                R.color.true_white
            )
        )
    }

    private fun btnResetPasswordDisabled() {
        binding.btnResetPassword.isEnabled = false
        binding.btnResetPassword.background = ContextCompat.getDrawable(
            requireContext(), R.drawable.button_background_blue_disabled
        )
        binding.btnResetPassword.setTextColor(
            resources.getColor(
                R.color.font_grey4
            )
        )
    }

    private fun showEmailError(errorMessage: String) {
        binding.emailLayout.setBoxStrokeColor(requireContext().getColor(R.color.error))
        // An unfocused stroke width of 0 hides the outline, and a focused width of 2 shows it in
        // the error colour.
        binding.emailLayout.boxStrokeWidth = 0
        binding.emailLayout.boxStrokeWidthFocused = 2

        binding.emailLayoutError.visibility = View.VISIBLE
        binding.emailTextError.text = errorMessage
    }

    private fun defaultConditionsEmail() {
        // Uses the same widths as showEmailError. Only the stroke colour and the hidden error row
        // differ.
        binding.emailLayout.setBoxStrokeColor(requireContext().getColor(R.color.blue))
        binding.emailLayout.boxStrokeWidth = 0
        binding.emailLayout.boxStrokeWidthFocused = 2

        binding.emailLayoutError.visibility = View.GONE
    }

    private fun applyWindowInsetListeners() {
        // Apply WindowInsetsListener to the root view
        binding.root.setOnApplyWindowInsetsListener { view, windowInsets ->
            val bottomInset = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val insets =
                    windowInsets.getInsets(WindowInsets.Type.navigationBars())
                insets.bottom
            } else {
                windowInsets.systemWindowInsetBottom
            }

            // Set padding to the root view to handle the navigation bar height
            view.setPadding(view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                bottomInset)

            // The insets are returned unconsumed, so child views still receive them.
            windowInsets
        }
    }
}
