/*
 * Runs the screen where the user types a one-time code sent to a phone number, sends it to the
 * view model for checking, and shows a countdown before the code can be resent. onViewCreated
 * reads the phone number, method and mode flags from the arguments, then wires the code field, the
 * buttons, the view model observers and the first 60-second timer. The create_account and login
 * arguments pick one of three verify calls, and the matching LiveData result navigates on. The
 * timer's remaining time is kept across onStop and onStart so the countdown resumes where it left
 * off.
 */
package tv.mola.app.view

import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowInsets

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import tv.mola.app.R
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.OtpVerifyPhoneScreenBinding
import tv.mola.app.utils.Utility
import tv.mola.app.viewmodel.OtpVerifyScreenViewModel

class OtpVerifyPhoneScreenView : Fragment(R.layout.otp_verify_phone_screen) {

    private val TAG = "[OtpVerifyPhoneS]"
    private val viewModel: OtpVerifyScreenViewModel by viewModel()
    private val accountService: AccountService by inject()
    private val appParamService: AppParamService by inject()
    /**
     * Assigned by each startTimer call; stopCountdown needs it set, which holds because
     * onViewCreated starts a timer before onStop can run.
     */
    lateinit var countdownTimer: CountDownTimer

    private val MAX_OTP_LENGTH = 6
    /**
     * Compared with the literal "create_account" when Verify is pressed; any other value,
     * including the empty default, means not creating an account.
     */
    private var createAccount = ""
    private var login = ""
    private var phoneNumber = ""
    /**
     * Set only when the field holds exactly MAX_OTP_LENGTH characters, which is also the only time
     * the Verify button is enabled.
     */
    private var otp = ""
    private var method = ""
    /**
     * Full countdown length in milliseconds (60 seconds), used both for the first timer and after
     * each successful resend.
     */
    private var countDown = 60000L
    /**
     * Updated on every tick and zeroed on finish, so onStop can tell whether a countdown was still
     * running.
     */
    private var remainingMillis = 0L
    /**
     * True only between an onStop that interrupted a running countdown and the next startTimer
     * call.
     */
    private var countdownStopped = false
    /**
     * Server-provided format string for the countdown text; while empty, updateTextUI falls back
     * to the resend_otp_code resource.
     */
    var verifyAccountOtpResendPhoneCode: String = ""

    // Binding
    private val binding by viewBinding(OtpVerifyPhoneScreenBinding::bind)

    /**
     * Pads the root's bottom by the navigation bar height, so the bottom content is not drawn
     * under the system bar.
     */
    private fun applyWindowInsetListeners() {
        binding.root.setOnApplyWindowInsetsListener { view, windowInsets ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val insets = windowInsets.getInsets(WindowInsets.Type.navigationBars())

                view.updatePadding(bottom = insets.bottom)
            } else {
                // Bottom system window inset for API level < 30
                @Suppress("DEPRECATION")
                view.updatePadding(bottom = windowInsets.systemWindowInsetBottom)
            }
            // Hands back the same insets object the listener was given.
            windowInsets
        }
    }

    private fun btnVerifyDisabled() {
        binding.btnVerify.apply {
            isEnabled = false
            setTextColor(resources.getColor(R.color.white_40_opacity))
        }
    }

    private fun btnVerifyEnabled() {
        binding.btnVerify.apply {
            isEnabled = true
            setTextColor(resources.getColor(R.color.true_white))
        }
    }

    private fun hideOtpInfoError() {
        binding.llOtpInfo.visibility = View.GONE
    }

    private fun hideOtpInfoSuccess() {
        binding.llOtpInfo.visibility = View.GONE
    }

    private fun hideVerifyError() {
        binding.tvVerificationError.visibility = View.GONE
    }

    private fun initView() {
    }

    private fun observeViewModel() {
        // A non-null resend result hides the resend link, shows the countdown, and restarts it
        // from the full 60 seconds.
        viewModel.resendOtpResponse.observe(viewLifecycleOwner) { response ->
            response?.let {
                binding.apply {
                    tvResendOtp.visibility = View.GONE
                    tvCountdown.visibility = View.VISIBLE
                }
                showOtpInfoSuccess()
                startTimer(countDown)
                // Hides the green "code sent" banner again 5 seconds after it appears.
                Handler().postDelayed({
                    hideOtpInfoSuccess()
                }, 5000L)
            }
        }

        // Result of the create-account verify: a non-null response stores the account and opens
        // home with type add_email, and a null one shows the verification error.
        viewModel.verifyPhoneNumberResponse.observe(viewLifecycleOwner) {
            it?.let { response ->
                accountService.setAccountData(it)
                val bundle = bundleOf(
                    "type" to "add_email"
                )

                findNavController().navigate(
                    R.id.action_otpVerifyPhoneScreenView_to_homeScreenView,
                    bundle
                )
            } ?: run {
                showVerifyError()
            }
        }

        // Login result: a non-null response stores the account and opens home; a null one changes
        // nothing on screen.
        viewModel.loginWithPhoneVerifyResponse.observe(viewLifecycleOwner) {
            it?.let { response ->
                accountService.setAccountData(it)
                // Navigate to Home Screen
                findNavController().navigate(R.id.action_otpVerifyPhoneScreenView_to_homeScreenView)
            }
        }

        // Result of adding a phone to an existing account; the response data goes into the "added"
        // text passed to the profile edit screen.
        viewModel.addPhoneNumberVerifyOtpResponse.observe(viewLifecycleOwner) {
            it?.let { response ->
                val bundle = bundleOf(
                    "added" to "phone number ${response.data}"
                )
                findNavController().navigate(
                    R.id.action_otpVerifyPhoneScreenView_to_profileEditScreenView,
                    bundle
                )
            }
        }

        // Only these two error titles change the UI; any other title is ignored.
        viewModel.otpVerifyErrorModel.observe(viewLifecycleOwner) {
            when (it.title) {
                "INVALID_OTP" -> {
                    showVerifyError()
                }

                "INTERNAL_SERVER_ERROR" -> {
                    showVerifyError()
                    showOtpInfoError()
                    Handler().postDelayed({
                        hideOtpInfoError()
                    }, 5000L)
                }
            }
        }
    }

    private fun onClickListener() {
        binding.apply {
            tvResendOtp.setOnClickListener {
                // Sends the same phone number and method the screen was opened with.
                viewModel.resendOtpForPhoneNumber(phoneNumber, method)
            }

            btnVerify.setOnClickListener {
                // Branch order matters: create_account is checked before login, so if both
                // arguments are set the create-account call wins.
                when {
                    createAccount == "create_account" -> {
                        viewModel.verifyPhoneNumber(
                            phoneNumber = phoneNumber,
                            method = method,
                            otp = otp
                        )
                    }

                    login == "login" -> {
                        viewModel.loginWithPhoneVerify(
                            phone = phoneNumber,
                            otp = otp
                        )
                    }

                    else -> {
                        // Neither flag matched, so the phone is being added to an account that is
                        // already signed in, which needs the stored access token.
                        viewModel.addPhoneNumberVerifyOtp(
                            phone = phoneNumber,
                            otp = otp,
                            token = accountService.fullAccessToken
                        )
                    }
                }
            }
        }
    }

    private fun onFinishCountdown() {
        binding.apply {
            tvCountdown.visibility = View.GONE
            tvResendOtp.visibility = View.VISIBLE
        }
    }

    private fun otpViewListener() {
        binding.otpView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                hideVerifyError()

                // A shorter or longer entry disables Verify, so a partly edited code can't be sent
                // even though otp still holds the last full code.
                if (s?.length == MAX_OTP_LENGTH) {
                    otp = s.toString()

                    // Hide keyboard
                    Utility.hideKeyboard(requireActivity())

                    btnVerifyEnabled()
                } else {
                    btnVerifyDisabled()
                }
            }
        })
    }

    private fun setLanguageString() {
        appParamService.languageStringData.observe(viewLifecycleOwner, Observer { params ->
            params.verifyAccountOtpTitle?.let {
                binding.tvOtpInfo.text = it
            }
            params.verifyAccountOtpValidationChar?.let {
                binding.tvTitleVerification.text = "$it +\n${phoneNumber}"
            }
            params.verifyAccountErrorMessage?.let {
                binding.tvVerificationError.text = it
            }
            params.verifyAccountOtpResendPhoneCode?.let {
                verifyAccountOtpResendPhoneCode = it
            }
            params.verifyAccountOtpResendPhone?.let {
                binding.tvResendOtp.text = it
            }
            params.verifyAccountVerificationText?.let {
                binding.btnVerify.text = it
            }
        })
    }

    private fun showOtpInfoError() {
        binding.apply {
            llOtpInfo.visibility = View.VISIBLE
            llOtpInfo.background = ContextCompat.getDrawable(requireContext(), R.color.red)
            tvOtpInfo.text = requireContext().getString(R.string.too_many_tries)
        }
    }

    private fun showOtpInfoSuccess() {
        binding.apply {
            llOtpInfo.visibility = View.VISIBLE
            llOtpInfo.background = ContextCompat.getDrawable(requireContext(), R.color.green)
            tvOtpInfo.text = requireContext().getString(R.string.code_sent)
        }
    }

    private fun showVerifyError() {
        binding.tvVerificationError.visibility = View.VISIBLE
    }

    /**
     * The argument is in milliseconds, as CountDownTimer expects; ticks come every 1000 ms.
     */
    private fun startTimer(timeInSeconds: Long) {
        remainingMillis = timeInSeconds
        countdownStopped = false
        countdownTimer = object : CountDownTimer(timeInSeconds, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                remainingMillis = millisUntilFinished
                updateTextUI(millisUntilFinished)
            }

            override fun onFinish() {
                remainingMillis = 0L
                onFinishCountdown()
                // Runs when the timer has already ended; remainingMillis is 0 by now, so a later
                // onStop does not mark it for resuming.
                stopCountdown()
            }
        }.start()
    }

    private fun stopCountdown() {
        countdownTimer.cancel()
    }

    private fun updateTextUI(timeInMillis: Long) {
        // Minutes are dropped, for example 59400 ms gives 59 and "00:59", while 8700 ms gives 8,
        // which the branch below pads to "00:08".
        val seconds = (timeInMillis / 1000) % 60

        if (seconds < 10) {
            // An empty server string means the language data did not supply one, so the bundled
            // resource formats the time instead.
            if (verifyAccountOtpResendPhoneCode.isEmpty()) {
                binding.tvCountdown.text =
                    requireContext().getString(R.string.resend_otp_code, "00:0$seconds")
            } else {
                binding.tvCountdown.text = String.format(verifyAccountOtpResendPhoneCode, "00:0$seconds")
            }
        } else {
            if (verifyAccountOtpResendPhoneCode.isEmpty()) {
                binding.tvCountdown.text =
                    requireContext().getString(R.string.resend_otp_code, "00:$seconds")
            } else {
                binding.tvCountdown.text = String.format(verifyAccountOtpResendPhoneCode, "00:$seconds")
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Remembers to resume only when time was left, for example 23000 ms left at onStop makes
        // the next onStart restart a 23-second timer.
        countdownStopped = remainingMillis > 0
        stopCountdown()
    }

    override fun onStart() {
        super.onStart()
        // On the first start after onViewCreated this is false, because startTimer there cleared
        // it, so no second timer starts.
        if (countdownStopped) {
            startTimer(remainingMillis)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before the arguments are read.
        observeViewModel()
        phoneNumber = arguments?.getString("phone_number") ?: ""
        method = arguments?.getString("method") ?: ""
        createAccount = arguments?.getString("create_account") ?: ""
        login = arguments?.getString("login") ?: ""

        initView()
        otpViewListener()
        onClickListener()
        // Starts the first countdown here, before onStart, so onStart only ever resumes an
        // interrupted one.
        startTimer(countDown)
        applyWindowInsetListeners()
        // Server-provided strings replace the layout texts one by one, and any value that is null
        // leaves the current text as it is.
        setLanguageString()
    }
}
