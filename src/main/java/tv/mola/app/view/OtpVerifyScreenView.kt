/*
 * Shows the screen where the user types an emailed one-time code for login, registration,
 * forgot-password or set-password, and moves on once the server accepts it. onViewCreated copies
 * the navigation arguments into fields, and the `account` string then decides which view model
 * call verifies or resends the code and where a success leads. A CountDownTimer, created only
 * while countDownTimer is null, hides the resend link until it runs out. It shares the
 * `stopCountDown` flag with the view model, so a finished count stays finished when the view is
 * rebuilt. Observers on the view model's LiveData handle success and error, and language data from
 * AppParamService replaces default texts.
 */
package tv.mola.app.view

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowInsets
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.R
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.core.utils.showToast
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.OtpVerifyScreenBinding
import tv.mola.app.model.SidebarModel
import tv.mola.app.molaquiz.activity.MainActivity
import tv.mola.app.utils.Utility
import tv.mola.app.viewmodel.OtpVerifyScreenViewModel

class OtpVerifyScreenView : Fragment(R.layout.otp_verify_screen) {

    private val binding by viewBinding(OtpVerifyScreenBinding::bind)
    private val TAG = "[OtpVerifyScreen]"
    private val args: OtpVerifyScreenViewArgs by navArgs()
    private val viewModel: OtpVerifyScreenViewModel by viewModel()

    private val accountService: AccountService by inject()
    private val sharedPrefService: SharedPrefService by inject()
    private val appParamService: AppParamService by inject()


    /**
     * For registration, used only when none of the subscription-list, content or quiz markers
     * match: true opens the subscription purchase screen instead of the parental lock screen.
     */
    private var directToSubscription = false
    private val CHECKOUT_URL = "https://streaming.example/accounts/checkout"
    private var fullCheckoutUrl = ""
    /**
     * The code is stored and sent only when the input holds exactly this many characters; any
     * other length disables the verify button.
     */
    private val MAX_OTP_LENGTH = 6
    /**
     * The branches below handle "login", "register", "forgot_password" and "set_password"; any
     * other value makes the resend and verify clicks do nothing.
     */
    private var account = ""
    private var email = ""
    private var password = ""
    /**
     * Set only by the text watcher once the input reaches MAX_OTP_LENGTH, so the verify button
     * sends the last complete code typed.
     */
    private var otp = ""
    /**
     * This and the other authFrom markers count as set only when they equal their own name, e.g.
     * authFromSubsList == "authFromSubsList".
     */
    private var authFromSubsList = ""
    private var authFromContent = ""
    private var subsId = ""
    /**
     * Milliseconds left on the resend countdown (60000 is one minute), refreshed on every tick and
     * set to 0 at the end, so a restarted timer resumes from the remaining time.
     */
    private var countDown = 60000L
    private var authFromQuiz = ""
    /**
     * Both default to -1 and are only passed on as extras to MainActivity after a registration
     * that came from the quiz.
     */
    private var showId : Int = -1
    private var state : Int = -1
    /**
     * Format pattern for the countdown text from language data; while it is empty, updateTextUI
     * falls back to R.string.resend_otp_code.
     */
    var verifyAccountOtpResendPhoneCode: String = ""

    /**
     * Null means no timer is running. startTimer creates one only when this is null, so every
     * place that cancels the timer also clears it, or later starts would be ignored.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Passed on unchanged to the parental lock and update-password screens.
     */
    private var child: List<SidebarModel> = listOf()


    /* ==================== LIFECYCLE =========================== */

    override fun onStart() {
        super.onStart()
        // This resumes from the remaining milliseconds unless the view model marks the count as
        // done, and does nothing while a timer still exists.
        if (!viewModel.stopCountDown) {
            startTimer(countDown)
        }
    }

    /**
     * The timer is not cancelled here, so it keeps ticking while the fragment is stopped.
     */
    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are attached before the argument fields are filled. This works because
        // LiveData delivers to viewLifecycleOwner only once it is started, which is after
        // onViewCreated returns.
        observeViewModel()

        email = args.email
        password = args.password
        account = args.account
        // A null child array becomes an empty list.
        child = args.child?.toList() ?: listOf()
        authFromSubsList = args.authFromSubsList
        authFromContent = args.authFromContent
        subsId = args.subsId
        directToSubscription = args.directToSubscription
        authFromQuiz = args.authFromQuiz
        showId =  args.showId
        state = args.state


        initView()
        otpViewListener()
        onClickListener()
        // If stopCountDown is already set, the first tick of this timer ends it at once and shows
        // the resend link.
        startTimer(countDown)
        applyWindowInsetListeners()
        setLanguageString()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling and clearing keep ticks from touching the destroyed view's binding, and let
        // the next onViewCreated create a fresh timer.
        countDownTimer?.cancel()
        countDownTimer = null
    }


    /* ==================== OBSERVE =========================== */

    private fun observeViewModel() {

        // A successful resend clears the stop flag and restarts a full 60-second count.
        // onFinishCountdown has already cleared countDownTimer, so startTimer can create a new
        // one.
        viewModel.resendOtpResponse.observe(viewLifecycleOwner) {
            it?.let {
                binding.tvResendOtp.visibility = View.GONE
                binding.tvCountdown.visibility = View.VISIBLE
                hideVerifyError()
                viewModel.stopCountDown = false
                showOtpInfoSuccess()
                countDown = 60000L
                startTimer(countDown)
            }
        }

        viewModel.resendOtpChangePasswordResponse.observe(viewLifecycleOwner) {
            it?.let {
                binding.tvResendOtp.visibility = View.GONE
                binding.tvCountdown.visibility = View.VISIBLE
                hideVerifyError()
                viewModel.stopCountDown = false
                showOtpInfoSuccess()
                countDown = 60000L
                startTimer(countDown)
            }
        }

        /** Verify otp -> register / login */
        viewModel.verifyEmailResponse.observe(viewLifecycleOwner) {
            it?.let {
                hideOtp()
                countDownTimer?.cancel()
                countDownTimer = null

                // Account data is stored first, because the checkout URL below reads
                // fullAccessToken from it.
                accountService.setAccountData(it)

                if (account == "login") {
                    if (authFromSubsList == "authFromSubsList") {
                        // For example, subsId "42" and a token "type abc" give the checkout
                        // address plus "?noHeader=1&subsId=42&at=abc".
                        fullCheckoutUrl = CHECKOUT_URL + "?noHeader=1"
                        fullCheckoutUrl += "&subsId=" + subsId
                        fullCheckoutUrl += "&at=" + accountService.fullAccessToken
                            .split(" ").last()  // Keep only the part after the last space of the token.

                        val bundle = bundleOf("url" to fullCheckoutUrl)
                        findNavController().navigate(R.id.action_otpVerifyScreenView_to_genericWebViewScreenView, bundle)
                    } else {
                        findNavController().navigate(R.id.action_otpVerifyScreenView_to_homeScreenView)
                    }
                } else if (account == "register") {
                    // Registration checks the subscription list, content, quiz,
                    // directToSubscription and the default in that order; the first match wins.
                    if (authFromSubsList == "authFromSubsList") {
                        fullCheckoutUrl = CHECKOUT_URL + "?noHeader=1"
                        fullCheckoutUrl += "&subsId=" + subsId
                        fullCheckoutUrl += "&at=" + accountService.fullAccessToken
                            .split(" ").last()  // Keep only the part after the last space of the token.
                        // Records the registration success before leaving the screen; the content
                        // branch does the same.
                        sharedPrefService.saveRegisterInfo("register_success")
                        val bundle = bundleOf(
                            "url" to fullCheckoutUrl
                        )
                        findNavController().navigate(R.id.action_otpVerifyScreenView_to_genericWebViewScreenView_specific_subsList,bundle)
                    } else if(authFromContent == "authFromContent"){
                        sharedPrefService.saveRegisterInfo("register_success")
                        findNavController().popBackStack()
                    }
                    else if(authFromQuiz == "authFromQuiz"){
                        requireContext().showToast("Register Successful!");
                        // This screen is popped first, then MainActivity is started with the quiz
                        // showId and state as extras.
                        findNavController().popBackStack()

                        val intent = Intent(requireContext(), MainActivity::class.java);
                        intent.putExtra("showId", showId);
                        intent.putExtra("state", state);
                        startActivity(intent);
                    }
                    else if (directToSubscription) {
                        findNavController().navigate(R.id.action_otpVerifyScreenView_to_subscriptionBuyScreenView)
                    } else {
                        // The default registration path opens the parental lock screen with a
                        // fixed source label and the child list.
                        findNavController().navigate(OtpVerifyScreenViewDirections.actionOtpVerifyScreenViewToParentalLockScreenView(
                            "from_register_to_subscription", child.toTypedArray()))
                    }
                }
            }
        }

        viewModel.validateOtpResponse.observe(viewLifecycleOwner) {
            it?.let {
                if (account == "set_password") {
                    // Only a validate value of "success" moves on; any other value leaves the user
                    // on this screen with the timer still running.
                    if (it.data?.validate == "success") {
                        hideOtp()
                        countDownTimer?.cancel()
                        countDownTimer = null

                        // The cookie kept by the view model is handed to the update-password
                        // screen.
                        val cookie = viewModel.cookie
                        findNavController().navigate(
                            OtpVerifyScreenViewDirections.actionOtpVerifyScreenViewToUpdatePasswordScreenView(cookie, child.toTypedArray()))
                    }
                } else if (account == "forgot_password") {
                    if (it.data?.validate == "success") {
                        hideOtp()
                        countDownTimer?.cancel()
                        countDownTimer = null

                        findNavController().navigate(
                            OtpVerifyScreenViewDirections.actionOtpVerifyScreenViewToChangePasswordScreenView(viewModel.cookie))
                    }
                }
            }
        }

        viewModel.otpVerifyErrorModel.observe(viewLifecycleOwner) {
            // The input is cleared before the error is shown. The text watcher's afterTextChanged
            // hides the inline error, so doing this afterwards would remove the message just set;
            // it also disables the verify button.
            binding.otpView.setText("")

            // Only the INVALID_OTP title gets the inline message with the fixed code "(1033)";
            // every other error shows the server's detail in the coloured banner.
            if (it.title == "INVALID_OTP") {

                showVerifyError(requireContext().getString(R.string.invalid_otp), "(1033)")
            } else
                showOtpInfoError(it.detail)
        }

        viewModel.changePasswordErrorModel.observe(viewLifecycleOwner) {
            showOtpInfoError(it.detail)
        }
    }


    /* ================== METHODS =============================== */

    private fun applyWindowInsetListeners() {
        // Bottom padding follows the navigation bar inset, read through WindowInsets.Type on API
        // 30 and above and systemWindowInsetBottom below. The insets are returned unconsumed, so
        // child views still receive them.
        binding.root.setOnApplyWindowInsetsListener { view, insets ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val inset = insets.getInsets(WindowInsets.Type.navigationBars()).bottom
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, inset)
            } else {
                val bottom = insets.systemWindowInsetBottom
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
            }
            insets
        }
    }

    private fun btnVerifyDisabled() {
        binding.btnVerify.isEnabled = false
        binding.btnVerify.background =
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.button_background_blue_disabled
            )
        binding.btnVerify.setTextColor(resources.getColor(R.color.font_grey4))
    }

    private fun btnVerifyEnabled() {
        binding.btnVerify.isEnabled = true
        binding.btnVerify.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.button_background_blue)
        binding.btnVerify.setTextColor(resources.getColor(R.color.true_white))
    }

    /**
     * Both the countdown and the resend link are hidden after a successful check, so no further
     * resend can be started from this screen.
     */
    private fun hideOtp() {
        binding.tvCountdown.visibility = View.GONE
        binding.tvResendOtp.visibility = View.GONE
    }

    private fun hideVerifyError() {
        binding.tvVerificationError.visibility = View.GONE
    }

    private fun initView() {
        binding.tvEmailVerification.text = email
    }

    private fun onClickListener() {
        binding.tvResendOtp.setOnClickListener {
            // This when has no else branch, so an unknown account value sends nothing.
            when (account) {
                "register", "login" -> viewModel.resendOtpSignUpEmail(email, password)
                "forgot_password", "set_password" -> viewModel.resendOtpChangePassword(email)
            }
        }
        binding.btnVerify.setOnClickListener {
            when (account) {
                "forgot_password", "set_password" -> viewModel.validatePasswordOtp(email, otp)
                "register", "login" -> {
                    // For country id "id" the request goes without a date of birth; any other
                    // country adds accountService.dOB. The text watcher repeats this choice.
                    if (sharedPrefService.getCountryId() == "id")
                        viewModel.verifyEmail(email, password, otp)
                    else
                        viewModel.verifyEmail(email, password, otp, accountService.dOB)
                }
            }
        }
    }

    private fun onFinishCountdown() {
        binding.tvCountdown.visibility = View.GONE

        // Both callers set countDown to 0 first, so this takes the else branch and shows the
        // resend link. A value such as 5000 would give 5 and keep the link hidden.
        if ((countDown/1000)%60 > 0) {
            binding.tvResendOtp.visibility =  View.GONE
        } else {
            binding.tvResendOtp.visibility =  View.VISIBLE
        }

        // Clearing the reference lets startTimer build a new timer; the callers cancel the old one
        // right after this returns.
        countDownTimer = null
    }

    private fun otpViewListener() {
        binding.otpView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Reaching six characters submits the code right away, so the verify button only
            // matters for sending the same code again.
            override fun afterTextChanged(s: Editable?) {
                // Every edit hides the inline error, including the clear made by the error
                // observer.
                hideVerifyError()

                if (s != null && s.length == MAX_OTP_LENGTH) {
                    otp = s.toString()
                    Utility.hideKeyboard(requireActivity())  // Hide keyboard
                    btnVerifyEnabled()

                    when (account) {
                        "forgot_password", "set_password" -> viewModel.validatePasswordOtp(email, otp)
                        "register", "login" -> {
                            if (sharedPrefService.getCountryId() == "id")
                                viewModel.verifyEmail(email, password, otp)
                            else
                                viewModel.verifyEmail(email, password, otp, accountService.dOB)
                        }
                    }
                } else {
                    btnVerifyDisabled()
                }
            }
        })
    }

    private fun setLanguageString() {
        // This runs again on every language update, and each text is replaced only when its value
        // is non-null, so missing entries keep the layout's text.
        appParamService.languageStringData.observe(viewLifecycleOwner) {
            it.verifyAccountOtpTitle?.let {verifyAccountOtpTitle ->
                binding.tvOtpInfo.text = verifyAccountOtpTitle
            }
            it.verifyAccountOtpValidationChar?.let {verifyAccountOtpValidationChar ->
                binding.tvTitle.text = verifyAccountOtpValidationChar
            }
            // This is stored rather than shown; updateTextUI uses it as the countdown pattern from
            // the next tick on.
            it.verifyAccountOtpResendPhoneCode?.let {verifyAccountOtpResendPhoneCode1 ->
                verifyAccountOtpResendPhoneCode = verifyAccountOtpResendPhoneCode1
            }
            it.verifyAccountOtpResendPhone?.let {verifyAccountOtpResendPhone ->
                binding.tvResendOtp.text = verifyAccountOtpResendPhone
            }
            it.verifyAccountVerificationText?.let {verifyAccountVerificationText ->
                binding.btnVerify.text = verifyAccountVerificationText
            }
            it.verifyAccountErrorMessage?.let {verifyAccountErrorMessage ->
                binding.tvVerificationError.text = verifyAccountErrorMessage
            }
        }
    }

    private fun showOtpInfoError(errorMessage: String) {
        binding.llOtpInfo.visibility = View.VISIBLE
        // The banner's text is replaced by the server message, so it no longer shows the language
        // title set in setLanguageString.
        binding.llOtpInfo.background = ContextCompat.getDrawable(requireContext(), R.color.red)
        binding.tvOtpInfo.text = errorMessage
        Utility.startAnimToast(requireContext(), binding.llOtpInfo)
    }

    private fun showOtpInfoSuccess() {
        binding.llOtpInfo.visibility = View.VISIBLE
        // Unlike the error case, this leaves the banner's current text and only turns its
        // background green.
        binding.llOtpInfo.background = ContextCompat.getDrawable(requireContext(), R.color.green)
        Utility.startAnimToast(requireContext(), binding.llOtpInfo)
    }

    private fun showVerifyError(errorMessage: String, errorCode: String) {
        binding.tvVerificationError.visibility = View.VISIBLE
        // The result is the message, a space, then the code, e.g. the invalid_otp string followed
        // by " (1033)".
        binding.tvVerificationError.text = "$errorMessage $errorCode"
    }

    /**
     * CountDownTimer treats the argument as milliseconds and ticks every 1000 ms.
     */
    private fun startTimer(timeInSeconds: Long) {
        // This guard keeps a second timer from starting while one is alive, as onStart and
        // onViewCreated can both call here.
        if (countDownTimer == null) {
            countDownTimer = object : CountDownTimer(timeInSeconds, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        // The stop flag is checked on every tick, so the view model can end the
                        // count early. countDown is set to 0 first, so onFinishCountdown shows the
                        // resend link.
                        if (viewModel.stopCountDown) {
                            countDown = 0L
                            onFinishCountdown()
                            cancel()
                        } else {
                            countDown = millisUntilFinished
                            updateTextUI(countDown)
                        }
                    }

                    override fun onFinish() {
                        // The flag is set so that onStart and a rebuilt view do not restart a
                        // count that has already run out.
                        viewModel.stopCountDown = true
                        countDown = 0L
                        onFinishCountdown()
                        cancel()
                    }
                }.start()
        }
    }

    private fun updateTextUI(countDown: Long) {
        // Only whole seconds modulo 60 are shown, under a fixed "00" minute part: 9500 ms gives 9,
        // shown as "00:09", and 45200 ms gives "00:45".
        val countDownLong = (countDown / 1000) % 60

        if (countDownLong < 10) {
            // With no language pattern, the resource string is used with the time as its format
            // argument.
            if (verifyAccountOtpResendPhoneCode.length == 0) {
                binding.tvCountdown.text = requireContext().getString(R.string.resend_otp_code, "00:0${countDownLong}")
            } else {
                // The language pattern is used as a format string, with the time string as its
                // only argument.
                binding.tvCountdown.text = String.format(verifyAccountOtpResendPhoneCode ,"00:0${countDownLong}")
            }
        } else {
            if (verifyAccountOtpResendPhoneCode.length == 0) {
                binding.tvCountdown.text = requireContext().getString(R.string.resend_otp_code, "00:${countDownLong}")
            }  else {
                binding.tvCountdown.text = String.format(verifyAccountOtpResendPhoneCode ,"00:${countDownLong}")
            }
        }
    }



}
