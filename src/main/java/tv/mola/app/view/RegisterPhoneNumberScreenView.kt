/*
 * Shows a screen that asks for a name and a phone number, then moves on to the home screen. Each
 * text watcher copies its field into username or phoneNumber and recomputes the view model's
 * isValid flag. The observer of that flag enables or disables the save button. Labels come from
 * the language strings published by the app parameter service and are applied as each value
 * arrives. Save and later use the same navigation action and differ only in the "type" entry of
 * the bundle.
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
import tv.mola.app.databinding.RegisterPhoneNumberScreenBinding
import tv.mola.app.viewmodel.RegisterAddEmailOrPhoneScreenViewModel

class RegisterPhoneNumberScreenView : Fragment(R.layout.register_phone_number_screen) {
    private val TAG = "[RegPhoneNumberSV]"
    private val viewModel by viewModel<RegisterAddEmailOrPhoneScreenViewModel>()

    private val appParamService by inject<AppParamService>()

    private val binding: RegisterPhoneNumberScreenBinding by viewBinding(
        bind = RegisterPhoneNumberScreenBinding::bind
    )

    /**
     * Cached copies of the two inputs, written only by the text watchers. Both start empty, so the
     * form begins invalid until both are typed.
     */
    private var username: String = ""
    private var phoneNumber: String = ""

    /**
     * Disabled look: the button stops taking clicks and its text is dimmed to the 40% opacity
     * white color.
     */
    private fun btnSaveDisabled() {
        binding.btnSave.isEnabled = false
        binding.btnSave.setTextColor(resources.getColor(R.color.white_40_opacity))
    }

    private fun btnSaveEnabled() {
        binding.btnSave.isEnabled = true
        binding.btnSave.setTextColor(resources.getColor(R.color.true_white))
    }

    /**
     * Restores the normal phone field look: a blue outline drawn only while focused (width 0
     * unfocused, 1 focused), the error text hidden and the helper text shown. This runs on every
     * phone edit, so error styling is cleared as soon as the user types.
     */
    private fun defaultConditions() {
        binding.phoneNumberLayout.boxStrokeColor = this.requireContext().getColor(R.color.blue)
        binding.phoneNumberLayout.boxStrokeWidth = 0
        binding.phoneNumberLayout.boxStrokeWidthFocused = 1

        binding.phoneNumberTextError.visibility = View.GONE
        binding.tvPhoneNumberValidate.visibility = View.VISIBLE
    }

    private fun editTextListener() {
        // Save starts disabled here, but onViewCreated re-enables it after this setup, so this
        // call alone does not fix the first state.
        btnSaveDisabled()

        binding.etUserName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // afterTextChanged runs after every edit, so username always mirrors the field's
                // current text.
                username = s.toString()
                isFilled()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                phoneNumber = s.toString()
                isFilled()
                defaultConditions()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    // Form is valid only when both the name and the phone number are non-blank
    private fun isFilled() {
        // Example: username "Ana" with phoneNumber "   " makes the phone check blank, so isValid
        // becomes false and the observer disables save.
        viewModel.isValid.value = !(username.isNullOrBlank() || phoneNumber.isNullOrBlank())

    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so the subscription ends when the view is destroyed rather
        // than when the fragment is.
        viewModel.isValid.observe(viewLifecycleOwner) { isValid ->
            if (isValid) {
                btnSaveEnabled()
            } else {
                btnSaveDisabled()
            }
        }
    }

    private fun onClickListener() {

        binding.btnSave.setOnClickListener {
            // The phone is read straight from the field rather than from phoneNumber; after any
            // edit both hold the same text.
            val bundle = bundleOf(
                "type" to "save",
                "phone" to binding.etPhoneNumber.text.toString()
            )
            findNavController().navigate(
                R.id.action_registerPhoneNumberScreenView_to_homeScreenView, bundle
            )
        }

        // Later runs no validity check: it navigates even with empty fields, sending whatever
        // phone text is present.
        binding.tvLater.setOnClickListener {
            val bundle = bundleOf(
                "type" to "later",
                "phone" to binding.etPhoneNumber.text.toString()
            )
            findNavController().navigate(
                R.id.action_registerPhoneNumberScreenView_to_homeScreenView, bundle
            )
        }
    }

    private fun setLanguageString() {
        // Each label is set only when its string is non-null, so a missing entry keeps the
        // layout's own text.
        appParamService.languageStringData
            .observe(viewLifecycleOwner) { languageStringResponseAttributesResponse ->
                languageStringResponseAttributesResponse.apply {
                    emailPhoneAddPhoneTitle?.let {
                        binding.tvTitle.text = it
                    }
                    accountsNameLabel?.let {
                        binding.userNameText.text = it
                    }
                    string625?.let {
                        binding.etUserName.hint = it
                    }
                    accountsPhoneLabel?.let {
                        binding.tvPhoneNumberText.text = it
                    }
                    emailPhoneAddPhoneSubLabel?.let {
                        binding.tvPhoneNumberValidate.text = it
                    }
                    string956?.let {
                        binding.phoneNumberTextError.text = it
                    }
                    globalSaveLabel?.let {
                        binding.btnSave.text = it
                    }
                }
            }
    }

    private fun showPhoneNumberError() {
        btnSaveDisabled()
        binding.phoneNumberLayout.boxStrokeColor = this.requireContext().getColor(R.color.error)
        binding.phoneNumberLayout.boxStrokeWidth = 0
        binding.phoneNumberLayout.boxStrokeWidthFocused = 1

        binding.tvPhoneNumberValidate.visibility = View.GONE
        binding.phoneNumberTextError.visibility = View.VISIBLE
        binding.phoneNumberTextError.text =
            this.requireContext().getString(R.string.min_phone_number_limit)
    }

    override fun onStart() {
        super.onStart()

    }

    override fun onStop() {
        super.onStop()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Labels and the isValid observer are registered before the watchers. The final enable
        // overrides the disable made in editTextListener, so save starts clickable until the first
        // edit or isValid value arrives.
        setLanguageString()
        observeViewModel()
        editTextListener()
        onClickListener()
        btnSaveEnabled()
    }
}
