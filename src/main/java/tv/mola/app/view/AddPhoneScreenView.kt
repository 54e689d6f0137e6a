/*
 * Screen where the user types a phone number to add to their account and, if it is free, requests
 * an SMS code for it. Each text change updates the shared phoneNumber field, clears any error
 * styling and enables the verify button only while the number passes validation. Tapping verify
 * asks the view model whether the number is registered. Status 1 marks the field as an error;
 * status -1 requests an OTP, and that response's observer navigates to the OTP screen. So
 * checkPhoneNumber must complete before addPhoneNumberGetOtp runs, and both observers must be
 * registered before the button is used.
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
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.R
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.AddPhoneScreenBinding
import tv.mola.app.utils.Utility
import tv.mola.app.viewmodel.AddEmailOrPhoneScreenViewModel

class AddPhoneScreenView : Fragment(R.layout.add_phone_screen) {
    private val TAG = "[AddPhoneSV]"

    private val viewModel: AddEmailOrPhoneScreenViewModel by viewModel()

    private val accountService: AccountService by inject()
    private val appParamService: AppParamService by inject()
    private var phoneNumber: String = ""
    /**
     * Status codes compared against the check response. A null result or any other status leaves
     * the screen unchanged.
     */
    private val NOT_REGISTERED = -1
    private val REGISTERED = 1

    private val binding: AddPhoneScreenBinding by viewBinding(AddPhoneScreenBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both of these observe with viewLifecycleOwner, so they can run only from onViewCreated
        // onward.
        setLanguageString()
        observeViewModel()

        phoneNumber = arguments?.getString("phone_number") ?: ""

        // initView fills the field before editTextListener attaches its watcher. The prefilled
        // text therefore never reaches afterTextChanged, and the button stays disabled until the
        // user edits the number.
        initView()
        editTextListener()
        onClickListener()
        applyWindowInsetListeners()
    }

    private fun applyWindowInsetListeners() {
        // Keep the content above the navigation bar
        binding.root.setOnApplyWindowInsetsListener { v, insets ->
            val navigationBarHeight: Int

            // API 30 and later read the navigation-bar inset by type. Older versions fall back to
            // the bottom system-window inset.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val navigationBars = insets.getInsets(WindowInsets.Type.navigationBars())
                navigationBarHeight = navigationBars.bottom
            } else {
                navigationBarHeight = insets.systemWindowInsetBottom
            }

            // Only the bottom padding is replaced, so the layout's other padding is kept. The
            // insets are returned unconsumed.
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, navigationBarHeight)

            insets
        }
    }

    private fun btnVerifyDisabled() {
        binding.btnVerify.isEnabled = false
        binding.btnVerify.setTextColor(resources.getColor(R.color.white_40_opacity))
    }

    private fun btnVerifyEnabled() {
        binding.btnVerify.isEnabled = true
        binding.btnVerify.setTextColor(resources.getColor(R.color.true_white))
    }

    private fun defaultConditions() {
        binding.phoneNumberLayout.setBoxStrokeColor(requireContext().getColor(R.color.blue))
        // A zero unfocused width and a width of 1 when focused mean the stroke only shows while
        // the field has focus.
        binding.phoneNumberLayout.setBoxStrokeWidth(0)
        binding.phoneNumberLayout.setBoxStrokeWidthFocused(1)

        binding.tvSentSms.visibility = View.VISIBLE
        binding.phoneNumberTextError.visibility = View.GONE
    }

    private fun editTextListener() {
        btnVerifyDisabled()

        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Any edit resets the registered-number error that showPhoneNumberRegistered may
                // have set.
                defaultConditions()

                phoneNumber = s.toString()
                isFilled()
            }
        })
    }

    private fun initView() {
        binding.etPhoneNumber.setText(phoneNumber)
    }

    private fun isFilled() {
        // The button is enabled only when the validator accepts the raw text. For example, an
        // empty string disables it whenever the validator rejects it.
        if (Utility.phoneNumberValidatorWithoutCode(phoneNumber)) {
            btnVerifyEnabled()
        } else {
            btnVerifyDisabled()
        }
    }

    private fun observeViewModel() {
        viewModel.getCheckPhoneNumberResponse().observe(viewLifecycleOwner) { checkPhoneNumberResult ->
            if (checkPhoneNumberResult != null) {
                if (checkPhoneNumberResult.data.status == REGISTERED) {
                    showPhoneNumberRegistered()
                } else if (checkPhoneNumberResult.data.status == NOT_REGISTERED) {
                    // Sends the local phoneNumber, which may have changed since the check if the
                    // user kept typing.
                    viewModel
                        .addPhoneNumberGetOtp(phoneNumber, accountService.fullAccessToken)
                }
            }
        }

        viewModel.getAddPhoneNumberGetOtpResponse().observe(viewLifecycleOwner) { addPhoneNumberGetOtpResult ->
            if (addPhoneNumberGetOtpResult != null) {
                // The phone number passed to the OTP screen comes from the server response, not
                // from the local field.
                findNavController().navigate(
                    R.id.action_addPhoneScreenView_to_otpVerifyPhoneScreenView,
                    bundleOf(
                        "phone_number" to addPhoneNumberGetOtpResult.data.phone,
                        "method" to "sms"
                    )
                )
            }
        }
    }

    private fun onClickListener() {
        binding.btnVerify.setOnClickListener {
            // The number is not validated again here; the click relies on the button having been
            // enabled by isFilled.
            viewModel.checkPhoneNumber(phoneNumber)
        }
    }

    private fun setLanguageString() {
        appParamService.languageStringData.observe(viewLifecycleOwner) { languageStr ->
            languageStr.emailPhoneAddPhoneLabel?.let { binding.tvPhoneNumber.text = it }
            languageStr.string956?.let { binding.phoneNumberTextError.text = it }
            languageStr.emailPhoneAddPhoneSublabel?.let { binding.tvSentSms.text = it }

            languageStr.otpButtonVerifText?.let { binding.btnVerify.text = it }
        }
    }

    /**
     * Mirrors defaultConditions but uses the error colour and swaps which helper text is visible.
     * This state lasts until the next text change.
     */
    private fun showPhoneNumberRegistered () {
        btnVerifyDisabled()

        binding.phoneNumberLayout.setBoxStrokeColor(requireContext().getColor(R.color.error))
        binding.phoneNumberLayout.setBoxStrokeWidth(0)
        binding.phoneNumberLayout.setBoxStrokeWidthFocused(1)

        binding.tvSentSms.visibility = View.GONE
        binding.phoneNumberTextError.visibility = View.VISIBLE
    }

    /**
     * Both lifecycle overrides only delegate to the superclass.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
}
