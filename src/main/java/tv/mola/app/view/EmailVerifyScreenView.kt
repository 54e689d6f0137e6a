/*
 * Shows the email passed in the fragment arguments and collects a password typed twice before
 * moving on to OTP verification. Each password field's watcher stores its text and calls isFilled,
 * which writes the match result into the view model's isValid. The observer turns that value into
 * the Next button's enabled state and color, and clicking Next navigates with the shown email and
 * the password.
 */
package tv.mola.app.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.R
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.EmailVerifyScreenBinding
import tv.mola.app.viewmodel.EmailVerifyScreenViewModel

class EmailVerifyScreenView : Fragment(R.layout.email_verify_screen) {
    private val TAG: String = "[EmailVerifySV]"

    private val viewModel: EmailVerifyScreenViewModel by viewModel()
    private var email: String = ""
    private var password: String = ""
    private var confirmPassword: String = ""

    private val binding: EmailVerifyScreenBinding by viewBinding(EmailVerifyScreenBinding::bind)

    private fun btnNextDisabled() {
        binding.btnNext.isEnabled = false
        binding.btnNext.setTextColor(resources.getColor(R.color.white_40_opacity))
    }

    private fun btnNextEnabled() {
        binding.btnNext.isEnabled = true
        binding.btnNext.setTextColor(resources.getColor(R.color.true_white))
    }

    private fun editTextListener() {
        btnNextDisabled()
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                password = editable.toString()
                isFilled()
            }
        })
        binding.etConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                confirmPassword = editable.toString()
                isFilled()
            }
        })
    }
    private fun initView() {
        binding.tvEmail.setText(email)
    }
    /**
     * Gives true only when email and both passwords are non-blank and identical: with an email
     * set, "abc" and "abc" give true, "abc" and "ab" give false, and a blank email keeps it false
     * whatever is typed.
     */
    private fun isFilled() {
        viewModel.isValid.value = email.isNotBlank() && password.isNotBlank() && confirmPassword.isNotBlank() &&
            password == confirmPassword
    }

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.isValid.observe(viewLifecycleOwner) { isValid ->
            if (isValid) {
                btnNextEnabled()
            } else {
                btnNextDisabled()

            }
        }
    }

    private fun setOnClickListener() {
        binding.btnNext.setOnClickListener {
            // The email sent on is read back from tvEmail rather than from the email field.
            val args = bundleOf("email" to binding.tvEmail.text.toString(), "password" to password)
            findNavController().navigate(R.id.action_emailVerifyScreenView_to_otpVerifyScreenView, args)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        // A missing argument leaves email empty, which makes isFilled report false for any input.
        email = arguments?.getString("email") ?: ""
        initView()
        editTextListener()
        setOnClickListener()
        // Runs after editTextListener disabled the button, so the view opens with Next enabled
        // until the first edit in either password field reevaluates it.
        btnNextEnabled()

    }

    override fun onStart() {
        super.onStart()
    }
    override fun onStop() {
        super.onStop()
    }
}
