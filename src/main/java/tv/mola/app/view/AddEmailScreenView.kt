/*
 * A screen that collects an email and a password typed twice, and enables the verify button only
 * while all three fields hold text and the passwords match. The three text watchers keep the email
 * and password fields current. A click asks the view model to check the email. A registered status
 * shows an inline error. Not registered requests an OTP by one of two routes, chosen by an
 * argument flag. Each successful OTP response navigates to the OTP screen with the email and
 * password in the bundle.
 */
package tv.mola.app.view

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowInsets
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.R
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.utils.showToast
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.AddEmailScreenBinding
import tv.mola.app.viewmodel.AddEmailOrPhoneScreenViewModel

class AddEmailScreenView : Fragment(R.layout.add_email_screen) {

    private val TAG = "[AddEmailSV]"

    /**
     * Its isValid value is written by isFilled and observed in observeViewModel, which makes it
     * the only thing that switches the verify button.
     */
    private val viewModel by viewModel<AddEmailOrPhoneScreenViewModel>()
    private val accountService by inject<AccountService>()
    private val appParamService by inject<AppParamService>()

    //email
    private var email = ""

    //password and confirm password
    private var password = ""
    private var confirmPassword = ""

    //email and password is used for create password
    private var setEmailAndPassword = ""

    /**
     * Compared against the check-email status. A status other than -1 or 1 matches neither branch,
     * so nothing happens.
     */
    private val NOT_REGISTERED = -1
    private val REGISTERED = 1

    private val binding by viewBinding(AddEmailScreenBinding::bind)

    /**
     * Sets the bottom padding to the navigation bar inset and keeps the other three paddings as
     * they are. The insets are returned unconsumed.
     */
    private fun applyWindowInsetListeners() {
        binding.root.setOnApplyWindowInsetsListener { view, insets ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val bottomInset = insets.getInsets(WindowInsets.Type.navigationBars()).bottom
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomInset)
            } else {
                // Older API levels only expose the system window insets
                @Suppress("DEPRECATION")
                val bottomInset = insets.systemWindowInsetBottom
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomInset)
            }
            insets
        }
    }

    /**
     * The disabled look is a 40% opacity white text colour.
     */
    private fun btnVerifyDisabled() {
        binding.btnVerify.isEnabled = false
        binding.btnVerify.setTextColor(resources.getColor(R.color.white_40_opacity))
    }

    private fun btnVerifyEnabled() {
        binding.btnVerify.isEnabled = true
        binding.btnVerify.setTextColor(resources.getColor(R.color.true_white))
    }

    /**
     * Undoes the error styling from showEmailRegistered. Each email edit calls this, so the error
     * disappears as soon as the user types.
     */
    private fun defaultConditions() {
        binding.emailLayout.boxStrokeColor = requireContext().getColor(R.color.blue)
        binding.emailLayout.boxStrokeWidth = 0
        binding.emailLayout.boxStrokeWidthFocused = 1

        binding.emailTextError.visibility = View.GONE
    }

    private fun editTextListener() {
        // The button starts disabled because isFilled has not run yet.
        btnVerifyDisabled()

        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                defaultConditions()

                // A null Editable gives the string "null" here, not an empty string.
                email = s.toString()

                isFilled()
            }
        })

        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                password = s.toString()

                isFilled()
            }
        })

        binding.etConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                confirmPassword = s.toString()

                isFilled()
            }
        })
    }

    private fun isFilled() {
        // Only checks that each field has non-whitespace text, so "   " counts as empty. Whether
        // the two passwords match is also checked here.
        viewModel.isValid.value = email.isNotBlank() && password.isNotBlank() && confirmPassword.isNotBlank() && password == confirmPassword
    }

    private fun observeViewModel() {
        viewModel.isValid.observe(viewLifecycleOwner, Observer { isValid ->
            if (isValid) {
                btnVerifyEnabled()
            } else {
                btnVerifyDisabled()
            }
        })

        // A null response is ignored. Only registered or not-registered statuses lead to further
        // calls.
        viewModel.getCheckEmailResponse().observe(viewLifecycleOwner, Observer { response ->
            response?.let {
                when (it.data.status) {
                    REGISTERED -> {
                        showEmailRegistered()
                    }

                    NOT_REGISTERED -> {
                        if (setEmailAndPassword == "set_email_and_password") {
                            viewModel.sendOtpEmailForSetPassword(email)
                        } else {
                            // The normal add-email route uses the account's full access token.
                            viewModel.addEmailGetOtp(email, accountService.fullAccessToken)
                        }
                    }
                }
            }
        })

        // Builds the bundle from the email echoed in the response, not the local field. The
        // password comes from the local field.
        viewModel.getAddEmailGetOtpResponse().observe(viewLifecycleOwner, Observer { response ->
            response?.let {
                val bundle = bundleOf(
                    "email" to it.data.email,
                    "password" to password
                )
                findNavController().navigate(R.id.action_addEmailScreenView_to_otpVerifyScreenView, bundle)
            }
        })

        viewModel.getSendOtpResponse().observe(viewLifecycleOwner, Observer { response ->
            response?.let {
                // Any status other than "success" is shown as a toast, and the screen stays.
                if(response.data.status == "success") {
                    val bundle = bundleOf(
                        "email" to email,
                        "password" to password,
                        "set_email_and_password" to "set_email_and_password"
                    )
                    findNavController().navigate(R.id.action_addEmailScreenView_to_otpVerifyScreenView, bundle)
                }
                else{
                    requireContext().showToast(response.data.status)
                }
            }
        })

        // Shows the error detail as a toast.
        viewModel.getSendOtpErrorModel().observe(viewLifecycleOwner, Observer { error ->
            requireContext().showToast(error.detail)
        })
    }

    private fun setLanguageString() {
        // Each label is overwritten only when its string is non-null, so the layout's own text
        // stays otherwise.
        appParamService.languageStringData.observe(viewLifecycleOwner){ languageStringsData ->
            languageStringsData.emailPhoneAddEmailSubtitle?.let { binding.tvInputPassword.text = it }
            languageStringsData.string994?.let { binding.emailText.text = it }
            languageStringsData.string993?.let { binding.emailTextError.text = it }
            languageStringsData.accountsPasswordLabel?.let { binding.passwordText.text = it }
            // The same placeholder is used for both password fields.
            languageStringsData.accountsPasswordPlaceholder?.let { binding.etPassword.hint = it ; binding.etConfirmPassword.hint = it }
            languageStringsData.accountsConfirmPasswordLabel?.let { binding.confirmPasswordText.text = it }
            languageStringsData.otpButtonVerifText?.let { binding.btnVerify.text = it }
        }
    }

    private fun setOnClickListener() {
        binding.btnVerify.setOnClickListener {
            // Only the email is checked here. Password completeness and matching are already
            // required by the button's enabled state.
            viewModel.checkEmail(email)
        }
    }

    private fun showEmailRegistered() {
        // The button stays disabled until the next email edit runs isFilled again.
        btnVerifyDisabled()

        binding.emailLayout.boxStrokeColor = requireContext().getColor(R.color.error)
        binding.emailLayout.boxStrokeWidth = 0
        binding.emailLayout.boxStrokeWidthFocused = 1

        binding.emailTextError.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setLanguageString()

        observeViewModel()

        // Read before the watchers are attached, and before any click can produce a check response
        // that branches on it.
        setEmailAndPassword = arguments?.getString("set_email_and_password") ?: ""
        editTextListener()

        setOnClickListener()
        applyWindowInsetListeners()
    }
}
