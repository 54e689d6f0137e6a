/*
 * Fragment where the user enters the one-time code (OTP) that verifies an account being
 * registered, and can ask for the code to be resent. onViewCreated first attaches observers to the
 * view model's LiveData, then stores the email from the fragment arguments, wires the two buttons
 * and starts validating the code field. The field's length drives otpValid, which enables or
 * disables the verify button. A verify or resend click clears the shared isInitialized flag, so
 * the next result from the view model is shown once as a toast.
 */
package tv.mola.app.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.tracing.Trace
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.R
import tv.mola.app.core.utils.showToast
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.VerifikasiAkunRegisterScreenBinding
import tv.mola.app.model.constant.RegisterResponseStatus
import tv.mola.app.viewmodel.VerifikasiAkunRegisterScreenViewModel

class VerifikasiAkunRegisterScreenView :
    Fragment(R.layout.verifikasi_akun_register_screen),
        TraceFieldInterface {
    
    /**
     * Stores the trace object passed in; any exception raised by the assignment is caught and
     * ignored.
     */
    public override fun _nr_setTrace(x0: Trace?) {
        try {
            _nr_trace = x0
        } catch (e: Exception) {
        }
    }
    public var _nr_trace: Trace? = null
    
    // Set once a result has been handled, so re-delivered LiveData values are ignored
    private var isInitialized = false
    private val TAG = "[VerifRegistScreen]"
    private val viewModel by viewModel<VerifikasiAkunRegisterScreenViewModel>()
    private val binding by viewBinding(VerifikasiAkunRegisterScreenBinding::bind)
    
    /**
     * Both listeners clear isInitialized before calling the view model, so the result that follows
     * is handled instead of skipped.
     */
    private fun setOnClick() {
        with(binding) {
            verifikasi.setOnClickListener {
                isInitialized = false
                viewModel.verifikasiOTP(inputOtp.text.toString())
                // The button stays off until a verification result runs enableVerifikasi or an
                // input change re-enables it, which stops the same code from being sent twice
                // while a request is pending.
                disableVerifikasi()
            }
            resendOtp.setOnClickListener {
                isInitialized = false
                viewModel.resendOtp()
            }
        }
    }
    
    private fun observeViewModel() {
        viewModel.otpValid.observe(viewLifecycleOwner) { model ->
            binding.verifikasi.isEnabled = model
        }
        // A BAD_REQUEST response shows the server's error_description, with every branch of the
        // when showing it the same way; any other status code shows model.status.
        viewModel.verifikasiOTP.observe(viewLifecycleOwner){ model ->
            if (!isInitialized) {
                if (model.error.status_code == RegisterResponseStatus.BAD_REQUEST) {
                    when (model.error.error_code) {
                        RegisterResponseStatus.ACCOUNT_REGISTERED -> {
                            requireContext().showToast(model.error.error_description, false
                            )
                        }
                        RegisterResponseStatus.ACCOUNT_NOT_VERIFIED -> {
                            requireContext().showToast(model.error.error_description, false
                            )
                        }
                        
                        else -> {
                            requireContext().showToast(model.error.error_description, false)
                        }
                    }
                } else {
                    requireContext().showToast(model.status, false)
                }
                // Runs after every handled result, whether it was a success or an error.
                enableVerifikasi()
                isInitialized = true
            }
        }
        viewModel.resendOTP.observe(viewLifecycleOwner) {
            if (!isInitialized) {
                requireContext().showToast(it.status, false)
                isInitialized = true
            }
            // Runs on every emission, handled or not; a null otpValid counts as invalid, so the
            // button stays off until the field has been validated.
            binding.verifikasi.isEnabled = viewModel.otpValid.value == true
        }
        // A token emission only marks the result as handled, which also makes the other two
        // observers skip until the next click clears the flag.
        viewModel.token.observe(viewLifecycleOwner) {
            if (!isInitialized) {
                isInitialized = true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before the buttons are wired, so any result a click produces
        // already has an observer.
        observeViewModel()
        // Missing arguments or a missing "email" key leave an empty string.
        viewModel.email = arguments?.getString("email").orEmpty()
        setOnClick()
        behaviourValidateInput()
    }
    
    override fun onStop() {
        super.onStop()
    }
    
    override fun onStart() {
        super.onStart()
    }
    
    private fun disableVerifikasi(){
        binding.verifikasi.isEnabled = false
    }
    
    private fun enableVerifikasi(){
        binding.verifikasi.isEnabled = true
    }
    
    private fun behaviourValidateInput() {
        with(binding) {
            inputOtp.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // A code longer than 5 characters counts as valid: "12345" shows the error and
                    // sets otpValid to false, while "123456" hides it and sets otpValid to true,
                    // which the otpValid observer applies to the button.
                    if (s.toString().length > 5){
                        otpContainerErrorMessage.visibility = View.GONE
                        viewModel.otpValid.value = true
                    } else {
                        otpContainerErrorMessage.visibility = View.VISIBLE
                        viewModel.otpValid.value = false
                    }
                }
            })
        }
    }
}
