/*
 * Registration step that collects a name and an email address, then moves on to the home screen.
 * Watchers on both text fields keep local copies of their text and push a validity flag into the
 * view model. An observer on that flag enables or disables the save button and changes its text
 * colour. Label and hint text comes from an observed language-string source, and both the save and
 * later actions navigate to the home screen with the typed email and a type marker.
 */
package tv.mola.app.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.R
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.RegisterEmailScreenBinding
import tv.mola.app.viewmodel.RegisterAddEmailOrPhoneScreenViewModel

class RegisterEmailScreenView : Fragment(R.layout.register_email_screen) {
    private val TAG = "[RegisterEmailSV]"
    private val viewModel by viewModel<RegisterAddEmailOrPhoneScreenViewModel>()
    private val binding by viewBinding(RegisterEmailScreenBinding::bind)
    /**
     * Mirrors of the two fields' latest text, written only by the text watchers and read by
     * isFilled.
     */
    private var username = ""
    private var email = ""
    private val appParamService by inject<AppParamService>()

    private fun btnSaveDisabled() {
        binding.btnSave.isEnabled = false
        binding.btnSave.setTextColor(resources.getColor(R.color.white_40_opacity))
    }

    private fun btnSaveEnabled() {
        binding.btnSave.isEnabled = true
        binding.btnSave.setTextColor(resources.getColor(R.color.true_white))
    }

    /**
     * Starts with the button disabled, then attaches one watcher per field so either edit
     * re-checks both values.
     */
    private fun editTextListener() {
        btnSaveDisabled()
        binding.etUserName.addTextChangedListener(
            object : TextWatcher {

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Runs after every edit of the name field, so the cached value always matches what
                // is shown.
                override fun afterTextChanged(s: Editable?) {
                    username = s.toString()
                    isFilled()
                }
            }
        )
        binding.etEmail.addTextChangedListener(
            object : TextWatcher {

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    email = s.toString()
                    isFilled()
                }
            }
        )
    }

    /**
     * Requires both values to contain a non-whitespace character: "ana" with "" gives false, and
     * "ana" with "   " also gives false. The result goes through the view model instead of
     * straight to the button, so the observer is the single place that styles it.
     */
    private fun isFilled() {
        viewModel.isValid.value = username.isNotBlank() && email.isNotBlank()
    }

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner, so updates stop once the fragment's view is destroyed.
        viewModel.isValid.observe(viewLifecycleOwner) {
            if (it) btnSaveEnabled() else btnSaveDisabled()
        }
    }

    private fun setLanguageString() {
        // Each label is replaced only when its entry is non-null; otherwise the text from the
        // layout stays.
        appParamService.languageStringData.observe(
            viewLifecycleOwner
        ) {
            it.emailPhoneAddEmailTitle?.let { res -> binding.tvTitle.text = res }
            it.emailPhoneModalAddEmailSubtitle?.let { res -> binding.tvDesc.text = res }
            it.accountsNameLabel?.let { res -> binding.userNameText.text = res }
            it.accountsEmailLabel?.let { res -> binding.tvEmailText.text = res }
            it.accountsEmailPlaceholder?.let { res -> binding.etEmail.hint = res }
            it.string625?.let { res -> binding.etUserName.hint = res }
            it.globalSaveLabel?.let { res -> binding.btnSave.text = res }
        }
    }

    private fun setOnClickListener() {
        // Reads the email straight from the field rather than the cached copy. The two buttons
        // reach the same destination and differ only in the "type" value, "save" or "later".
        binding.btnSave.setOnClickListener {
            findNavController().navigate(
                R.id.action_registerEmailScreenView_to_homeScreenView, bundleOf(
                    Pair("type", "save"),
                    Pair("email", binding.etEmail.text.toString())
                )
            )
        }

        binding.tvLater.setOnClickListener {
            findNavController().navigate(
                R.id.action_registerEmailScreenView_to_homeScreenView, bundleOf(
                    Pair("type", "later"),
                    Pair("email", binding.etEmail.text.toString())
                )
            )
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Observers are attached before the text watchers and click listeners are registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLanguageString()
        observeViewModel()
        editTextListener()
        setOnClickListener()
        btnSaveEnabled()
    }

}
