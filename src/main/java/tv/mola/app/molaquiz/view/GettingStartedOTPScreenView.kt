/*
 * Drives the OTP entry screen. As digits are typed it formats the code as three digits, a dash and
 * the rest. It sends the code, without the dash, to the view model with the account's access
 * token, and navigates to the name screen once the view model's screen status becomes READY. A
 * 60-second countdown started in onViewCreated keeps the resend control hidden; tapping resend
 * cancels and restarts it, and onDestroyView cancels it.
 */
package tv.mola.app.molaquiz.view

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.tracing.Trace
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.molaquiz.R
import tv.mola.app.molaquiz.databinding.GettingStartedOtpScreenBinding
import tv.mola.app.molaquiz.model.ScreenState
import tv.mola.app.molaquiz.viewmodel.GettingStartedOTPScreenViewModel

class GettingStartedOTPScreenView : Fragment(R.layout.getting_started_otp_screen),TraceFieldInterface {

    private val TAG = "[GettingStartedOTPSV]"

    private val viewModel: GettingStartedOTPScreenViewModel by viewModel()
    private val accountService: AccountService by inject()
    private val binding: GettingStartedOtpScreenBinding by viewBinding(GettingStartedOtpScreenBinding::bind)

    // Inserts a dash after the third digit once the fourth digit is typed
    private fun changeOTPFormat(){
        // Text length captured in beforeTextChanged, so afterTextChanged can tell a growing edit
        // from a deletion.
        var otpLength = 0
        binding.etOtp.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val currentLength = s!!.length
                // Acting only when the text did not shrink lets the user delete back past the dash
                // without it being put back.
                if(otpLength <= currentLength) {
                    when (currentLength) {
                        4 -> {
                            val currentText = binding.etOtp.text.toString()
                            val firstText = currentText.substring(0, 3)
                            val dash = "-"
                            val lastText = currentText[currentLength-1].toString()
                            // For example "1234" becomes "123-4" and the cursor moves to 5;
                            // setText fires the watcher again at length 5, which matches no case,
                            // so it does not loop.
                            binding.etOtp.setText("${firstText}${dash}${lastText}")
                            binding.etOtp.setSelection(currentLength + 1)
                        }

                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                otpLength = binding.etOtp.text.toString().length


            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    private fun observeOtpVerify(){

        // Clearing earlier observers first means repeated taps on next leave a single observer,
        // not one extra navigation per tap.
        viewModel.screenStatus.removeObservers(viewLifecycleOwner)
        viewModel.screenStatus.observe(viewLifecycleOwner){ screenStatus ->
            when(screenStatus){
                ScreenState.LOADING -> {

                }
                else -> {
                    when(screenStatus){
                        ScreenState.READY -> {
                            findNavController().navigate(R.id.action_otp_screen_view_to_name_screen_view)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private fun observeResendOtp(){
        viewModel.screenStatus.observe(viewLifecycleOwner){ screenStatus ->
            when(screenStatus){
                ScreenState.LOADING -> {

                }
                else -> {
                    when(screenStatus){
                        ScreenState.READY -> {
                            // Shows the destination from sendOtpData whenever the shared
                            // screenStatus reports READY.
                            Toast.makeText(getActivity(), "Dikirim ke: ${viewModel.sendOtpData.sentTo}", Toast.LENGTH_SHORT).show()
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private fun otpVerify(){
        // The formatting dash is stripped, so "123-4" is sent as "1234".
        val otp = binding.etOtp.text.toString().replace("-", "")
        viewModel.otpVerify(accountService.fullAccessToken, otp)
        observeOtpVerify()
    }

    private var timer: CountDownTimer? = null
    private fun startTimer(){
        binding.cvResendOtp.visibility = View.INVISIBLE
        timer = object :
            CountDownTimer(60000, 1000) {
            override fun onFinish() {
                binding.cvResendOtp.visibility = View.VISIBLE
            }

            override fun onTick(millisUntilFinished: Long) {
            }
        }.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cancelling here keeps onFinish from touching the binding after the view is destroyed.
        timer?.cancel()
        timer = null
    }


    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()

    }

    private fun resentOtp(){
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startTimer()
        binding.tvPhoneVerificationNumber.text = "kirim ke ${accountService.phoneNumber}"
        changeOTPFormat()
        binding.btnNext.setOnClickListener {
            otpVerify()
        }
        binding.tvResendOtp?.setOnClickListener {
            resentOtp()
            // The running timer is cancelled before a new one starts, so an older onFinish cannot
            // show the resend control early.
            timer?.cancel()
            timer = null
            startTimer()
        }
    }

    /**
     * Holds the New Relic trace handed in through _nr_setTrace.
     */
    var _nr_trace: Trace?=null

    override fun _nr_setTrace(trace: Trace?) {
        _nr_trace = trace
    }
}
