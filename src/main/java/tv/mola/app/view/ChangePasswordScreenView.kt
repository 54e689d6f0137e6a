/*
 * Collects a new password twice, validates it as the user types, and submits it through the view
 * model together with a cookie from the navigation arguments. Text watchers on both fields set the
 * view model's validity flags and call checkIsAllValid. The resulting isAllInputValid value
 * enables or disables the submit button. A screen-status observer shows a blocking dialog while
 * loading. On READY it either unwinds the back stack for logged-in users or opens the
 * reset-success screen. Once READY has been handled, isInitialized makes that observer ignore
 * further states until the next click clears it.
 */
package tv.mola.app.view

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowInsets
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.R
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.core.utils.DialogUtils
import tv.mola.app.core.utils.showToast
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.ChangePasswordScreenBinding
import tv.mola.app.model.ScreenState
import tv.mola.app.viewmodel.ChangePasswordScreenViewModel

class ChangePasswordScreenView: Fragment(R.layout.change_password_screen) {
    /**
     * Set only when READY is handled; while true the status observer returns early, so a READY
     * delivered again cannot repeat the toast and navigation.
     */
    private var isInitialized = false
    private val binding: ChangePasswordScreenBinding by viewBinding(ChangePasswordScreenBinding::bind)
    private val TAG = "[ChangePasswordScreen]"
    private val args: ChangePasswordScreenViewArgs by navArgs()
    private val viewModel: ChangePasswordScreenViewModel by viewModel()
    private val appParamService: AppParamService by inject()
    private val accountService: AccountService by inject()
    private val sharedPrefService: SharedPrefService by inject()
    /**
     * Filled from the navigation arguments in onViewCreated, empty when absent, and passed
     * unchanged to every changePassword call.
     */
    private var cookie: String = ""

    private fun applyWindowInsetListeners() {
        // Pads the root's bottom by the bottom inset and returns the insets as received rather
        // than consumed.
        binding.root.setOnApplyWindowInsetsListener { v, insets ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val bottomInsets = insets.getInsets(WindowInsets.Type.navigationBars()).bottom
                v.updatePadding(bottom = bottomInsets)

            } else {
                val bottomInsets = insets.systemWindowInsetBottom
                v.updatePadding(bottom = bottomInsets)
            }
            insets
        }
    }

    /**
     * Blocks clicks and swaps in the greyed background and text colour; btnChangePasswordEnabled
     * below is its exact inverse.
     */
    private fun btnChangePasswordDisabled() {
        binding.btnChangePassword.isEnabled = false
        binding.btnChangePassword.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.button_background_blue_disabled)
        binding.btnChangePassword.setTextColor(resources.getColor(R.color.font_grey4))
    }

    private fun btnChangePasswordEnabled() {
        binding.btnChangePassword.isEnabled = true
        binding.btnChangePassword.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.button_background_blue)
        binding.btnChangePassword.setTextColor(resources.getColor(R.color.true_white))
    }

    /**
     * Neutral state: blue outline, no stroke unfocused, 2 when focused, and the error text hidden;
     * showConfirmPasswordError differs only in colour and visibility.
     */
    private fun defaultConditionsConfirmPassword() {
        binding.confirmPasswordLayout.boxStrokeColor =
            requireContext().getColor(R.color.blue)
        binding.confirmPasswordLayout.boxStrokeWidth = 0
        binding.confirmPasswordLayout.boxStrokeWidthFocused = 2
        binding.confirmPasswordLayoutError.visibility = View.GONE
    }

    private fun defaultConditionsPassword() {
        binding.passwordLayout.boxStrokeColor =
            requireContext().getColor(R.color.blue)
        binding.passwordLayout.boxStrokeWidth = 0
        binding.passwordLayout.boxStrokeWidthFocused = 2
        binding.passwordLayoutError.visibility = View.GONE
    }

    private fun observerViewModel() {
        // Button state follows the combined validity computed by checkIsAllValid after each
        // keystroke.
        viewModel.isAllInputValid.observe(viewLifecycleOwner) { result ->
            if (result) {
                btnChangePasswordEnabled()
            } else {
                btnChangePasswordDisabled()
            }
        }
        viewModel.globalScreenStatus.observe(viewLifecycleOwner) { screenState ->
            if (isInitialized) {
                return@observe
            }
            // READY dismisses the dialog and latches isInitialized before navigating, so this
            // branch runs once per submission.
            if (screenState == ScreenState.READY) {
                DialogUtils.dismissDialog()
                isInitialized = true
                btnChangePasswordEnabled()
                // Logged-in users get a toast, then the back stack is popped to the OTP and
                // reset-password destinations (each kept) and navigation goes up one more level;
                // otherwise the success screen is opened.
                if(accountService.isLoggedIn){
                    requireContext().showToast(getString(R.string.success_change_password), true)
                    findNavController().popBackStack(R.id.otpVerifyScreenView, false)
                    findNavController().popBackStack(R.id.resetPasswordScreenView, false)
                    findNavController().navigateUp()
                } else {
                    findNavController().navigate(R.id.action_changePasswordScreenView_to_successResetPasswordScreenView)
                }
            } else if (screenState == ScreenState.LOADING) {
                DialogUtils.showBlockingDialog(requireContext(), "Mohon tunggu...")
                btnChangePasswordDisabled()
            } else if (screenState is ScreenState.ERROR) {
                DialogUtils.dismissDialog()
                requireContext().showToast(screenState.message, false)
                btnChangePasswordEnabled()
            }

        }
    }

    private fun setLanguageString() {
        // Each label is set only when its string is present, so layout defaults remain for missing
        // keys; the block reruns whenever the language data changes.
        appParamService.languageStringData.observe(viewLifecycleOwner) { response ->
            response.string711?.let { binding.changePasswordTitle.setText(it) }
            response.string712?.let { binding.passwordText.setText(it) }
            // One placeholder serves as the hint of both fields and as the password error text.
            response.accountsPasswordPlaceholder?.let {
                binding.etPassword.setHint(it)
                binding.passwordTextError.setText(it)
                binding.etConfirmPassword.setHint(it)
            }
            response.string710?.let { binding.confirmPasswordText.setText(it) }
            // confirm password error message
            response.string981?.let { binding.confirmPasswordTextError.setText(it) }
            response.globalChangePwdLabel?.let { binding.btnChangePassword.setText(it) }
        }
    }

    private fun setListenerView() {

        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Blank input clears the error styling instead of flagging it and leaves
                // confirmPasswordValid at its previous value. For example, "abc" (length 3) is
                // invalid and shows the error, while "abcdef" (length 6) is valid.
                if (s.toString().isBlank()) {
                    viewModel.newPasswordValid = false
                    defaultConditionsPassword()
                } else {
                    if (s.toString().length >= 6) {
                        viewModel.newPasswordValid = true
                        defaultConditionsPassword()
                    } else {
                        viewModel.newPasswordValid = false
                        showPasswordError()
                    }

                    // confirm password is valid only while it matches the new password
                    if (binding.etConfirmPassword.text.toString() == s.toString()) {
                        viewModel.confirmPasswordValid = true
                    } else {
                        viewModel.confirmPasswordValid = false
                    }
                }
                // Stored on every change, blank included, before checkIsAllValid re-evaluates the
                // flags.
                viewModel.body.newPassword = s.toString()
                viewModel.checkIsAllValid()
            }

        })

        binding.etConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Exact, case-sensitive comparison with the current first field; only the confirm
                // field's styling changes here.
                if (binding.etPassword.text.toString() == s.toString()) {
                    viewModel.confirmPasswordValid = true
                    defaultConditionsConfirmPassword()
                } else {
                    viewModel.confirmPasswordValid = false
                    showConfirmPasswordError()
                }

                viewModel.checkIsAllValid()
            }

        })

        binding.btnChangePassword.setOnClickListener {
            // Cleared before the request so the status observer handles this submission's LOADING,
            // READY or ERROR.
            isInitialized = false
            // Sends the field's current text directly rather than body.newPassword.
            val passwdModel = binding.etPassword.text.toString()
            viewModel.changePassword(passwdModel, cookie)
        }
    }

    /**
     * Error state: error-coloured outline and the confirm error message made visible.
     */
    private fun showConfirmPasswordError() {
        binding.confirmPasswordLayout.boxStrokeColor = requireContext().getColor(R.color.error)
        binding.confirmPasswordLayout.boxStrokeWidth = 0
        binding.confirmPasswordLayout.boxStrokeWidthFocused = 2
        binding.confirmPasswordLayoutError.visibility = View.VISIBLE
    }

    /**
     * Same as the confirm version but for the new-password field, whose error text is the
     * placeholder string.
     */
    private fun showPasswordError() {
        binding.passwordLayout.boxStrokeColor = requireContext().getColor(R.color.error)
        binding.passwordLayout.boxStrokeWidth = 0
        binding.passwordLayout.boxStrokeWidthFocused = 2
        binding.passwordLayoutError.visibility = View.VISIBLE
    }

    override fun onStart() {

        super.onStart()
    }

    override fun onStop() {

        super.onStop()
    }

    /**
     * Observers are registered and the cookie is read before listeners are attached, so the cookie
     * is set before any click can submit.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLanguageString()
        observerViewModel()
        cookie = args.cookie?: ""
        setListenerView()
        applyWindowInsetListeners()
    }
}
