/*
 * Drives the forgot-password OTP screen. The user types a code, and the verify button asks the
 * view model to check it. Screen states observed from the view model then drive a blocking dialog,
 * the error display and, on READY, navigation to the change-password screen with the view model's
 * cookie. A 30-second CountDownTimer gates the resend link, which opens a bottom sheet whose
 * resend button asks the view model to send a new code. The timer is cancelled in onStop and
 * resumed from its remaining time in onStart.
 */
package tv.mola.app.view

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.R
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.utils.DialogUtils
import tv.mola.app.core.utils.showToast
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.VerifikasiAkunForgetPasswordScreenBinding
import tv.mola.app.model.ScreenState
import tv.mola.app.viewmodel.VerifikasiAkunForgetPasswordScreenViewModel

class VerifikasiAkunForgetPasswordScreenView :
    Fragment(R.layout.verifikasi_akun_forget_password_screen) {

    private val TAG = "[VerifAknForgetPassS]"
    private val viewModel: VerifikasiAkunForgetPasswordScreenViewModel by viewModel()
    private val accountService: AccountService by inject()

    /**
     * Gate for the status observer: each click that sends a request clears it, and every
     * non-LOADING state the observer handles sets it, so each result is acted on once until the
     * next request clears it again.
     */
    private var isInitialized: Boolean = false

    lateinit var countdownTimer: CountDownTimer
    private var email = ""
    private var isResendReady = false
    /**
     * Resend wait in milliseconds (30,000), used for the first countdown and for each restart
     * after an EMPTY state.
     */
    private var countdownResend: Long = 30 * 1000
    /**
     * Milliseconds left on the running countdown, updated on each tick and read by onStart to
     * resume.
     */
    private var remainingMillis: Long = 0
    private var isCountdownPaused = false

    private val binding: VerifikasiAkunForgetPasswordScreenBinding by viewBinding(
        VerifikasiAkunForgetPasswordScreenBinding::bind
    )

    private fun disableVerifyOTP() {
        binding.verifikasi.isEnabled = false
    }

    private fun enableVerifyOTP() {
        binding.verifikasi.isEnabled = true
    }

    private fun initView() {
        binding.textResendTo.text = this.requireContext().resources.getString(R.string.resend_verif_code) + " " + protectedEmail()
    }

    private fun observerViewModel() {
        viewModel.screenStatus.observe(viewLifecycleOwner) {
            if (!isInitialized) {
                when (it) {
                    // EMPTY restarts the full resend countdown and greys out the resend link.
                    ScreenState.EMPTY -> {
                        DialogUtils.dismissDialog()
                        isInitialized = true
                        resetCountDown()
                    }
                    // LOADING leaves the gate open so the result that follows is still handled; it
                    // blocks the screen and hides the wrong-code label.
                    ScreenState.LOADING -> {
                        DialogUtils.showBlockingDialog(this.requireContext(), "Mohon tunggu...")
                        disableVerifyOTP()
                        binding.textWrongVerification.visibility = View.INVISIBLE
                    }
                    ScreenState.READY -> {
                        DialogUtils.dismissDialog()
                        isInitialized = true
                        enableVerifyOTP()

                        // The change-password screen receives the view model's cookie under the
                        // key "cookie".
                        val args = bundleOf("cookie" to viewModel.cookie)
                        findNavController().navigate(
                            R.id.action_verifikasiAkunForgetPasswordScreenView_to_changePasswordScreenView,
                            args
                        )
                    }
                    is ScreenState.ERROR -> {
                        DialogUtils.dismissDialog()
                        isInitialized = true
                        // Only the exact message "INVALID OTP" shows the inline wrong-code label;
                        // any other error text is shown as a toast.
                        if (it.message.equals("INVALID OTP")) {
                            binding.textWrongVerification.visibility = View.VISIBLE
                        } else {
                            this.requireContext().showToast(it.message, false)
                        }
                        // Re-enables verify only when the OTP field holds text, matching the rule
                        // in the text watcher.
                        binding.verifikasi.isEnabled = binding.otpVerifikasi.text.toString().compareTo("") != 0
                    }
                    else -> {}
                }
            }
        }
    }

    private fun onFinishCountdown() {
        binding.resendOtp.text = "Kirim Ulang"
        binding.resendOtp.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.true_white))
        isResendReady = true
    }

    // Masks the local part of the address, keeping only its first and last characters
    private fun protectedEmail(): String {
        var masked = ""
        val emailArray = email.split("@")
        // An address without "@" yields an empty string; with several, only the parts before the
        // first and between the first and second "@" are used. Example: "abcd@host" becomes
        // "a••d@host", and a one-character local part stays unmasked.
        if (emailArray.size > 1) {
            val first = emailArray[0].toCharArray()
            val last = emailArray[1]

            for (i in first.indices) {
                masked += if (i == 0 || i == first.size - 1)
                    "${first[i]}"
                else
                    "•"
            }
            masked += "@$last"
        }
        return masked
    }

    private fun resetCountDown() {
        binding.resendOtp.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.font_grey3))
        startTimer(countdownResend)
    }

    private fun setListenerView() {
        val bsBehavior = BottomSheetBehavior.from(binding.bottomSheetLayout)

        bsBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        binding.otpVerifikasi.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                binding.verifikasi.isEnabled =
                    s.toString().compareTo("") != 0
            }
        })

        binding.resendOtp.setOnClickListener {
            isInitialized = false
            // Before the countdown ends a click only clears the gate; once ready, verify is
            // disabled and the bottom sheet opens half-expanded.
            if (isResendReady) {
                disableVerifyOTP()
                bsBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            }
        }

        binding.verifikasi.setOnClickListener {
            isInitialized = false
            // Verification sends the account service's stored email, while resending sends the
            // email taken from the arguments.
            viewModel.verifyOTP(
                accountService.userEmail,
                binding.otpVerifikasi.text.toString()
            )
        }

        binding.received.setOnClickListener {
            bsBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        binding.resend.setOnClickListener {
            isInitialized = false
            viewModel.resendOTP(email)
            bsBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            // Clearing the flag keeps the sheet from opening until a countdown finishes again; the
            // new countdown starts only when the observer sees EMPTY.
            isResendReady = false
        }
    }

    private fun startTimer(timeInSeconds: Long) {
        // The argument is used as milliseconds, since CountDownTimer takes its duration and its
        // 1,000 ms tick interval in milliseconds.
        remainingMillis = timeInSeconds
        isCountdownPaused = false
        countdownTimer = object : CountDownTimer(timeInSeconds, 1000) {
            override fun onTick(timeInMillis: Long) {
                remainingMillis = timeInMillis
                updateTextUI(timeInMillis)
            }

            override fun onFinish() {
                remainingMillis = 0
                onFinishCountdown()
                stopCountdown()
            }
        }
        countdownTimer.start()
    }

    private fun stopCountdown() {
        countdownTimer.cancel()
    }

    private fun updateTextUI(timeInMillis: Long) {
        // Shows whole seconds left, modulo 60; for example, 12,400 ms displays "Kirim Ulang (12)".
        binding.resendOtp.text = "Kirim Ulang (${((timeInMillis / 1000) % 60)})"
    }

    override fun onStart() {
        super.onStart()
        if (isCountdownPaused) {
            startTimer(remainingMillis)
        }
    }

    override fun onStop() {
        super.onStop()
        stopCountdown()
        // A pause is remembered only if time remained; stopping with 12,000 ms left makes onStart
        // start a fresh 12-second timer, while a finished countdown is not restarted.
        isCountdownPaused = remainingMillis > 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing email argument leaves email empty, so the masked address shown is empty too.
        email = arguments?.getString("email") ?: ""

        initView()
        observerViewModel()

        setListenerView()

        // The first countdown starts here, before onStart, which resumes only after a pause
        // recorded by onStop; this also ensures countdownTimer is set before onStop cancels it.
        startTimer(countdownResend)
    }
}
