/*
 * Edit-profile screen: it loads the signed-in user's profile through the view model, fills the
 * form, and checks name and phone input as the user types. Gender is picked with two buttons;
 * birthdate and country are picked in bottom sheets that lock the other inputs while they are
 * open. Saving converts the birthdate, runs eligibility and legal-age checks, and may show a
 * confirm sheet or a blocker sheet before calling viewModel.updateProfile. The fragment fields
 * username and phoneNumber, the view model's selectedGender and selectedCountry, and the
 * isInitialized flag are shared across these steps. onViewCreated wires the observers and
 * listeners before it starts loading, and updateView runs once when the profile arrives.
 */
package tv.mola.app.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowInsets
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.R
import tv.mola.app.adapter.CountryAdapter
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.service.ExoRadioService
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.core.utils.DialogUtils
import tv.mola.app.core.utils.addBotomInset
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.ProfileEditScreenBinding
import tv.mola.app.model.CountryModel
import tv.mola.app.model.ProfileModel
import tv.mola.app.model.ScreenState
import tv.mola.app.utils.BottomSheetAction
import tv.mola.app.utils.DateUtils
import tv.mola.app.utils.Utility
import tv.mola.app.viewmodel.ProfileEditScreenViewModel
import java.util.Calendar
import java.util.regex.Pattern

class ProfileEditScreenView : Fragment(R.layout.profile_edit_screen) {

    private val TAG = "[ProfileEditScreen]"
    /**
     * Set in setBehaviourBlocker during onViewCreated, so it exists before any save click can
     * expand it.
     */
    private lateinit var blockerBirthdateBottomSheet: BottomSheetBehavior<View>
    private val args: ProfileEditScreenViewArgs by navArgs()
    private val viewModel: ProfileEditScreenViewModel by viewModel()
    private val accountService by inject<AccountService>()
    private val sharedPrefService by inject<SharedPrefService>()
    private val radioService by inject<ExoRadioService>()
    private val appParamService by inject<AppParamService>()
    private lateinit var countryAdapter: CountryAdapter
    private lateinit var countryBottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * This flag has two jobs. The profile observer sets it after the first updateView so later
     * emissions do not overwrite the user's edits. The save click clears it so the status observer
     * reacts to the update request.
     */
    private var isInitialized = false
    private var added = ""
    /**
     * Last accepted name and phone. The text watchers write these only for valid input, so an
     * invalid edit leaves the previous valid value in place.
     */
    private var username = ""
    private var phoneNumber = ""
    /**
     * Localized prefix for the birthdate blocker message, filled from the language data. When it
     * stays blank, the string resource is used instead.
     */
    private var birthModalSubtitle = ""
    /**
     * Display form (dd/MM/yyyy) of the loaded birthdate, set in updateView.
     */
    private var currentBirthdate = ""
    private val binding: ProfileEditScreenBinding by viewBinding(ProfileEditScreenBinding::bind)


    /**
     * This method returns early while the radio service is active, so no padding listener is
     * installed then. Otherwise the root view's bottom padding follows the navigation bar inset,
     * and its other paddings are kept.
     */
    private fun applyWindowInsetListeners() {
        if (radioService.isActive)
            return
        // On API 30 and above the inset is read from WindowInsets.Type.navigationBars(); older
        // versions fall back to the deprecated systemWindowInsetBottom.
        binding.root.setOnApplyWindowInsetsListener { v, insets ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val bottomInset = insets.getInsets(WindowInsets.Type.navigationBars()).bottom
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomInset)
            } else {
                @Suppress("DEPRECATION")
                val bottomInset = insets.systemWindowInsetBottom
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomInset)
            }
            // The insets are returned unchanged, so child views still receive them.
            insets
        }
    }

    /**
     * Disabling changes the look as well as isEnabled: the button gets the grey background and
     * grey text. btnSaveProfileEnabled reverses both. The text watchers, the isValid observer, the
     * sheet callbacks and the save click all call these two, so the last caller decides the button
     * state.
     */
    private fun btnSaveProfileDisabled() {
        binding.btnSaveProfile.isEnabled = false
        binding.btnSaveProfile.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.button_background_blue_disabled)
        binding.btnSaveProfile.setTextColor(resources.getColor(R.color.font_grey4))
    }

    private fun btnSaveProfileEnabled() {
        binding.btnSaveProfile.isEnabled = true
        binding.btnSaveProfile.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.button_background_blue)
        binding.btnSaveProfile.setTextColor(resources.getColor(R.color.true_white))
    }

    /**
     * Copies the displayed user id, not a stored value, to the clipboard under the label "User
     * ID", then animates the "copied" view as a toast.
     */
    private fun copyUserId() {
        var userId = binding.tvUserId.text.toString()
        val clipboardManager =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("User ID", userId)
        clipboardManager.setPrimaryClip(clipData)
        Utility.startAnimToast(requireContext(), binding.llUserIdCopied)
    }

    /**
     * Resets the phone field to its normal state: a blue stroke, width 0 when unfocused and 2 when
     * focused, with the error text hidden. showPhoneNumberError uses the same widths, so switching
     * between the two changes only the color and the error visibility.
     */
    private fun defaultConditionsPhoneNumber() {
        binding.phoneNumberLayout.setBoxStrokeColor(requireContext().getColor(R.color.blue))
        binding.phoneNumberLayout.boxStrokeWidth = 0
        binding.phoneNumberLayout.boxStrokeWidthFocused = 2
        binding.phoneNumberLayoutError.visibility = View.GONE
    }

    private fun defaultConditionsUserName() {
        binding.usernameLayout.setBoxStrokeColor(requireContext().getColor(R.color.blue))
        binding.usernameLayout.boxStrokeWidth = 0
        binding.usernameLayout.boxStrokeWidthFocused = 2
        binding.usernameLayoutError.visibility = View.GONE
    }

    /**
     * The save button starts disabled and is enabled only after a watcher sees valid input.
     * Because these watchers are attached in onViewCreated, the setText calls in updateView also
     * run them when the profile loads.
     */
    private fun editTextListener() {
        btnSaveProfileDisabled()
        binding.etUserName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(name: Editable?) {
                // A blank name is an error. Only letters and spaces pass, so "Ana Maria" is
                // accepted and "Ana2" or "José" are rejected.
                if (name.toString().isBlank()) {
                    showUserNameError()
                    btnSaveProfileDisabled()
                } else if (Pattern.matches("[a-zA-Z ]+", name.toString())) {
                    username = name.toString()
                    defaultConditionsUserName()
                    btnSaveProfileEnabled()
                } else {
                    showUserNameError()
                    btnSaveProfileDisabled()
                }
            }
        })

        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(phone: Editable?) {
                // A blank phone clears the error styling but still disables save. A value that
                // passes Utility.phoneNumberValidator is stored and enables save; anything else
                // shows the phone error.
                if (phone.toString().isBlank()) {
                    defaultConditionsPhoneNumber()
                    btnSaveProfileDisabled()
                } else if (Utility.phoneNumberValidator(phone.toString())) {
                    phoneNumber = phone.toString()
                    defaultConditionsPhoneNumber()
                    btnSaveProfileEnabled()
                } else {
                    showPhoneNumberError()
                    btnSaveProfileDisabled()
                }
            }
        })
    }

    /**
     * Highlights the female button, dims the male one, and records FEMALE in
     * viewModel.selectedGender. The save click sends that value to updateProfile.
     */
    private fun femaleSelected() {
        binding.female.strokeColor =
            ContextCompat.getColorStateList(requireContext(), R.color.blue)
        binding.female.setTextColor(ContextCompat.getColor(requireContext(), R.color.true_white))
        binding.female.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), R.color.selected_button_color)

        binding.male.strokeColor =
            ContextCompat.getColorStateList(requireContext(), R.color.font_grey3)
        binding.male.setTextColor(ContextCompat.getColor(requireContext(), R.color.font_grey3))
        binding.male.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), android.R.color.transparent)
        viewModel.selectedGender = FEMALE
    }

    /**
     * Pads the picker's day to two digits, so 7 becomes "07" and 15 stays "15".
     */
    private fun getDayString(): String {
        val day = binding.datepickerScrollSheet.datePickerScroll.dayOfMonth
        return if (day >= 10) day.toString()
        else "0$day"
    }

    /**
     * The picker's month is zero-based, so 1 is added before padding. A picker month of 2 gives
     * "03".
     */
    private fun getMonthString(): String {
        val month = binding.datepickerScrollSheet.datePickerScroll.month + 1
        return if (month >= 10) month.toString()
        else "0$month"
    }

    /**
     * Enabling sets both focus flags so a touch can focus the field again. Disabling clears
     * isFocusable only. The sheet callbacks pair this with the cursor visibility.
     */
    private fun inputViewState(view: View, state: Boolean) {
        if (state) {
            view.isFocusableInTouchMode = true
            view.isFocusable = true
        } else
            view.isFocusable = false
    }

    /**
     * Recomputes the view model's isValid, which its observer turns into the button state. A blank
     * name and a blank phone together make the form invalid. Otherwise the form needs a
     * letters-and-spaces name, a phone that is blank or passes the validator, and a non-empty
     * selected country. For example, "Ana", a blank phone and a chosen country give true.
     */
    private fun isFilled() {
        viewModel.run {
            if (username.isBlank() && phoneNumber.isBlank()) {
                isValid().value = false
            } else
                isValid().value = Pattern.matches("[a-zA-Z ]+", username) &&
                        (phoneNumber.isBlank() || Utility.phoneNumberValidator(phoneNumber)) &&
                        selectedCountry != ""
        }

    }

    private fun maleSelected() {
        binding.male.strokeColor =
            ContextCompat.getColorStateList(requireContext(), R.color.blue)
        binding.male.setTextColor(ContextCompat.getColor(requireContext(), R.color.true_white))
        binding.male.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), R.color.selected_button_color)

        binding.female.strokeColor =
            ContextCompat.getColorStateList(requireContext(), R.color.font_grey3)
        binding.female.setTextColor(ContextCompat.getColor(requireContext(), R.color.font_grey3))
        binding.female.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), android.R.color.transparent)
        viewModel.selectedGender = MALE
    }


    /**
     * All observers use viewLifecycleOwner, so they stop when the view is destroyed and are added
     * again if it is recreated.
     */
    private fun observeViewModel() {
        viewModel.isValid().observe(viewLifecycleOwner) {
            if (it)
                btnSaveProfileEnabled()
            else
                btnSaveProfileDisabled()
        }

        // Only the first profile emission fills the form. Later ones are ignored until the save
        // click clears isInitialized.
        viewModel.profileModel.observe(viewLifecycleOwner) { data ->
            if (!isInitialized) {
                updateView(data)
                isInitialized = true
            }

        }
        // Status changes are handled only while isInitialized is false. Before the first profile
        // fills the form this covers the initial load, and after a save click it covers the update
        // request.
        viewModel.globalScreenStatus.observe(viewLifecycleOwner) {
            if (!isInitialized) {
                when (it) {
                    ScreenState.READY -> {
                        DialogUtils.dismissDialog()

                        // On success the account data is refreshed and a success marker is saved
                        // in shared preferences before the screen leaves the back stack.
                        accountService.getUserData()
                        sharedPrefService.saveEditProfileInfo("edit_profile_success")
                        findNavController().popBackStack()
                    }

                    ScreenState.LOADING -> {
                        DialogUtils.showBlockingDialog(
                            requireContext(),
                            "Please Wait..."
                        )
                        btnSaveProfileDisabled()
                    }

                    is ScreenState.ERROR -> {
                        // Setting the flag makes later status emissions ignored until the next
                        // save click clears it again.
                        isInitialized = true
                        DialogUtils.dismissDialog()
                        showEditProfileErrorInfo(it.message)
                        btnSaveProfileDisabled()
                    }

                    else -> {}
                }
            }
        }

        // When the mini radio is not active, addBotomInset is applied to the root view with the
        // activity.
        radioService.getMiniRadioStatus().observe(viewLifecycleOwner) { isRadioActive ->
            if (!isRadioActive) {
                binding.root.addBotomInset(requireActivity())

            }
        }
    }

    /**
     * The country's label is shown and its value is stored as selectedCountry. The adapter is
     * refreshed so it marks the new choice, and the sheet is hidden, which runs isFilled through
     * the sheet callback. countryAdapter exists only after updateView has called setListCountry.
     */
    fun onCountryClicked(selectedCountryModel: CountryModel) {
        binding.location.text = selectedCountryModel.label
        viewModel.selectedCountry = selectedCountryModel.value
        countryAdapter.setListCountry(viewModel.listCountry, viewModel.selectedCountry)
        countryBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Sets up the country sheet. Tapping the location field expands it, and the close button hides
     * it.
     */
    private fun setBehaviorCountryChoose() {
        countryBottomSheetBehavior = BottomSheetBehavior.from(binding.countryBottomSheetLayout)
        countryBottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // While the sheet is expanded, the name and phone fields cannot take focus and
                // saving is disabled. Collapsing, hiding or dragging restores the fields and runs
                // isFilled again to recompute the button. Settling hides the keyboard.
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.shadow.visibility = View.GONE
                        inputViewState(binding.etUserName, true)
                        binding.etUserName.isCursorVisible = true
                        inputViewState(binding.etPhoneNumber, true)
                        binding.etPhoneNumber.isCursorVisible = true
                        isFilled()
                    }

                    // Expanded shows the shadow overlay and locks both text fields, with no cursor
                    // shown.
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.shadow.visibility = View.VISIBLE
                        inputViewState(binding.etUserName, false)
                        binding.etUserName.isCursorVisible = false
                        inputViewState(binding.etPhoneNumber, false)
                        binding.etPhoneNumber.isCursorVisible = false
                        // Save stays off while the picker is open. Closing the sheet re-enables it
                        // through isFilled if the form is still valid.
                        btnSaveProfileDisabled()
                    }

                    BottomSheetBehavior.STATE_HIDDEN -> {
                        binding.shadow.visibility = View.GONE
                        inputViewState(binding.etUserName, true)
                        binding.etUserName.isCursorVisible = true
                        inputViewState(binding.etPhoneNumber, true)
                        binding.etPhoneNumber.isCursorVisible = true
                        isFilled()
                    }

                    // The keyboard is hidden while the sheet animates, so it does not cover the
                    // list.
                    BottomSheetBehavior.STATE_SETTLING -> {
                        Utility.hideKeyboard(requireActivity())
                    }

                    BottomSheetBehavior.STATE_DRAGGING -> {
                        inputViewState(binding.etUserName, true)
                        binding.etUserName.isCursorVisible = true
                        inputViewState(binding.etPhoneNumber, true)
                        binding.etPhoneNumber.isCursorVisible = true
                        isFilled()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

        })
        binding.location.setOnClickListener {
            binding.apply {
                countryBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        binding.countryPickerSheet.closeCountry.setOnClickListener {
            countryBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

    }

    /**
     * Sets up the birthdate sheet. The picker allows dates from one century ago up to a limit
     * date, and choosing a date writes dd/MM/yyyy into textDate.
     */
    private fun setBehaviorDatePicker() {
        val minAge = sharedPrefService.getMinLegalAge()
        // When the stored country id is not "id", the latest selectable date comes from
        // DateUtils.getLimitDate with the minimum legal age. For "id" it is
        // DateUtils.getLastDateOfYear.
        val limitDate = if (sharedPrefService.getCountryId() != "id")
            DateUtils.getLimitDate(minAge)
        else
            DateUtils.getLastDateOfYear()
        val getOneCenturyAgo = DateUtils.getOneCenturyAgo().time

        binding.apply {
            datepickerScrollSheet.datePickerScroll.apply {
                maxDate = limitDate.time
                minDate = getOneCenturyAgo
                // Utility.formatDate is an extension applied to the picker with the pattern "dmy".
                Utility.run { datepickerScrollSheet.datePickerScroll.formatDate("dmy") }
            }
        }
        // This callback follows the same pattern as the country sheet. It also disables the gender
        // buttons while the sheet is expanded, and it does not change the save button on expand.
        val behataviorDatePicker = BottomSheetBehavior.from(binding.dateBottomSheetLayout)
        behataviorDatePicker.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.shadow.visibility = View.GONE
                        inputViewState(binding.etUserName, true)
                        binding.etUserName.isCursorVisible = true
                        inputViewState(binding.etPhoneNumber, true)
                        binding.etPhoneNumber.isCursorVisible = true
                        binding.male.isEnabled = true
                        binding.female.isEnabled = true
                        isFilled()
                    }

                    // Expanded shows the shadow, locks both text fields and blocks gender changes
                    // until the sheet leaves this state.
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.shadow.visibility = View.VISIBLE
                        inputViewState(binding.etUserName, false)
                        binding.etUserName.isCursorVisible = false
                        inputViewState(binding.etPhoneNumber, false)
                        binding.etPhoneNumber.isCursorVisible = false

                        binding.male.isEnabled = false
                        binding.female.isEnabled = false
                    }

                    BottomSheetBehavior.STATE_HIDDEN -> {
                        binding.shadow.visibility = View.GONE
                        inputViewState(binding.etUserName, true)
                        binding.etUserName.isCursorVisible = true
                        inputViewState(binding.etPhoneNumber, true)
                        binding.etPhoneNumber.isCursorVisible = true
                        binding.male.isEnabled = true
                        binding.female.isEnabled = true
                        isFilled()
                    }

                    BottomSheetBehavior.STATE_SETTLING -> {
                        Utility.hideKeyboard(requireActivity())
                    }

                    BottomSheetBehavior.STATE_DRAGGING -> {
                        inputViewState(binding.etUserName, true)
                        binding.etUserName.isCursorVisible = true
                        inputViewState(binding.etPhoneNumber, true)
                        binding.etPhoneNumber.isCursorVisible = true
                        binding.male.isEnabled = true
                        binding.female.isEnabled = true
                        isFilled()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

        })

        // Picking a date, for example day 5, picker month 2 and year 1990, sets textDate to
        // "05/03/1990" and hides the sheet, which runs isFilled. The same values are then checked
        // for a future date.
        binding.datepickerScrollSheet.chooseBirthDate.setOnClickListener {
            var date = "${getDayString()}/${getMonthString()}/" +
                    binding.datepickerScrollSheet.datePickerScroll.year
            binding.textDate.setText(date)
            behataviorDatePicker.state = BottomSheetBehavior.STATE_HIDDEN
            // A Calendar for now is overwritten with the picker's year, month and day and passed
            // to DateUtils.isFutureDate. That result only toggles the error message; the chosen
            // date is kept either way.
            val calendar = Calendar.getInstance()
            calendar.set(
                1,
                binding.datepickerScrollSheet.datePickerScroll.year,
            )
            calendar.set(
                2,
                binding.datepickerScrollSheet.datePickerScroll.month)
            calendar.set(
                5,
                binding.datepickerScrollSheet.datePickerScroll.dayOfMonth)

            if (DateUtils.isFutureDate(calendar)) {
                binding.birthContainerErrorMessage.visibility = View.VISIBLE
            } else
                binding.birthContainerErrorMessage.visibility = View.GONE
        }

        binding.textDate.setOnClickListener {
            behataviorDatePicker.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Sets up the sheet that blocks a birthdate change. The save click fills its description and
     * expands it, and the close button hides it.
     */
    private fun setBehaviourBlocker() {
        blockerBirthdateBottomSheet =
            BottomSheetBehavior.from(binding.birthdateBlockerBottomSheetLayout)
        blockerBirthdateBottomSheet.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_SETTLING -> {
                        Utility.hideKeyboard(requireActivity())
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.shadow.visibility = View.GONE
                        binding.etPhoneNumber.isFocusableInTouchMode = true
                        binding.etPhoneNumber.isFocusable = true
                        binding.etPhoneNumber.isCursorVisible = true
                    }

                    BottomSheetBehavior.STATE_HIDDEN -> {
                        binding.shadow.visibility = View.GONE
                    }

                    // Expanded shows the shadow and stops the phone field from taking focus.
                    // Collapsing or dragging restores it, and hiding only removes the shadow.
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.shadow.visibility = View.VISIBLE
                        binding.etPhoneNumber.isFocusable = false
                        binding.etPhoneNumber.isCursorVisible = false
                    }

                    BottomSheetBehavior.STATE_DRAGGING -> {
                        binding.etPhoneNumber.isFocusableInTouchMode = true
                        binding.etPhoneNumber.isFocusable = true
                        binding.etPhoneNumber.isCursorVisible = true
                    }
                }
            }

        })

        binding.close.setOnClickListener {
            blockerBirthdateBottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * Each label is replaced only when the language data has a non-null value for it, so missing
     * entries keep the layout's own text. The birth modal subtitle is not shown here; it is kept
     * for the save click's block message.
     */
    private fun setLanguageString() {
        appParamService.languageStringData.observe(viewLifecycleOwner) { data ->
            data.accountsNameLabel?.let { binding.txtUsername.text = it }
            data.errorFormNameFormat?.let { binding.txtInvalidUsername.text = it }
            data.accountsBirthModalSubtitle?.let { birthModalSubtitle = it }
            data.accountsBirthModalTitle?.let { binding.txtChangeDateOfBirth.text = it }
            data.accountsCountryLabel?.let { binding.txtCountry.text = it }
            data.accountsEmailLabel?.let { binding.txtEmail.text = it }
            data.accountsGenderFemale?.let { binding.female.text = it }
            data.accountsGenderMale?.let { binding.male.text = it }
            data.accountsIdLabel?.let { binding.txtUserId.text = it }
            data.accountsPhoneLabel?.let { binding.txtPhoneNumber.text = it }
            data.errorFormPhoneNumberFormat?.let { binding.btnSaveProfile.text = it }
            data.globalSaveLabel?.let { binding.btnSaveProfile.text = it }
            data.profileUserIdCopiedClose?.let { binding.close.text = it }
        }
    }

    /**
     * Builds the country adapter. Its click callback goes to onCountryClicked, and it starts with
     * the view model's list and current selection in a vertical list. It is called from updateView
     * after selectedCountry is set, so the loaded country is marked.
     */
    private fun setListCountry() {
        countryAdapter = CountryAdapter(
            requireContext(),
            { countryModel -> onCountryClicked(countryModel) }
        )
        countryAdapter.setListCountry(viewModel.listCountry, viewModel.selectedCountry)
        val llm = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        binding.countryPickerSheet.listCountry.layoutManager = llm
        binding.countryPickerSheet.listCountry.adapter = countryAdapter
    }

    private fun setOnClick() {
        binding.male.setOnClickListener {
            maleSelected()
        }
        binding.female.setOnClickListener {
            femaleSelected()
        }

        // The save click reads the form, converts the birthdate, and then takes one of three
        // paths: a confirm sheet when the change drops the user below the legal age, a blocker
        // sheet when a birthdate change is not allowed, or a direct update.
        binding.btnSaveProfile.setOnClickListener {
            // Clearing the flag lets the status observer react to the LOADING, READY or ERROR
            // states of this update.
            isInitialized = false
            val name = binding.etUserName.text.toString()
            val location = binding.location.text.toString()
            val birthdate = binding.textDate.text.toString()
            val phone = binding.etPhoneNumber.text.toString()
            // updateView shows stored phones with a leading "+", so it is removed before sending:
            // "+62812" becomes "62812". Only a value that starts with "+" is changed, and then
            // every "+" in it is removed.
            val phoneModified = if (phone.startsWith("+")) phone.replace("+", "") else phone
            // format the birthdate to YYYY-MM-DD
            var birthdateFormatted = birthdate.run {
                // For example, "05/03/1990" becomes "1990-03-05". Text without at least two
                // slashes gives an empty string.
                val dateSplit = split("/")
                if (dateSplit.size > 2) {
                    return@run "${dateSplit[2]}-${dateSplit[1]}-${dateSplit[0]}"
                }
                ""
            }

            // sameBirthdate compares the converted date with the stored one in yyyy-MM-dd form. In
            // the next value, both dates must be non-empty. With a minimum age of 18, a stored
            // 1990-03-05 and a new date making the user 10 gives true.
            val sameBirthdate = birthdateFormatted == viewModel.getDataProfile().data.birthdate
            // the stored birthdate is of legal age but the new one is not
            val belowLegalAge = (birthdateFormatted != "") &&
                (viewModel.getDataProfile().data.birthdate != "") &&
                (DateUtils.getAge(viewModel.getDataProfile().data.birthdate) >= sharedPrefService.getMinLegalAge()) &&
                (DateUtils.getAge(birthdateFormatted) < sharedPrefService.getMinLegalAge())

            var blockMessage = ""
            var eligible = false
            // Only entries named "birthdate" count. If there are several, the last one wins. If
            // there are none, eligible stays false, so any changed birthdate leads to the blocker
            // sheet.
            for (it in viewModel.getDataProfile().data.eligibilities) {
                if (it.name == "birthdate") {
                    eligible = it.isEligible
                    if (birthModalSubtitle.isNotBlank()) blockMessage =
                        "$birthModalSubtitle ${DateUtils.getEligibleBirthDate(it.eligibleOn)}"
                    else blockMessage =
                        getString(R.string.desc_blocker_dob, DateUtils.getEligibleBirthDate(it.eligibleOn))
                }
            }

            // For users whose country id is not "id", a changed, eligible birthdate that falls
            // below the legal age needs confirmation. Cancel does nothing, and confirm saves with
            // the same phone check as the direct path.
            if ((sharedPrefService.getCountryId() != "id") &&
                !sameBirthdate && eligible && belowLegalAge) {
                //block and call bottomsheet
                BottomSheetAction.show(
                    childFragmentManager,
                    getString(R.string.title_blocker_dob_legal_age),
                    getString(R.string.desc_blocker_dob_below_legal_age),
                    getString(R.string.cancel),
                    getString(R.string.save_changes),
                    {},
                    {
                        //save profile
                        if (Utility.phoneNumberValidator(phoneModified)) {
                            viewModel.updateProfile(
                                name,
                                viewModel.selectedGender,
                                binding.tvEmail.text.toString(),
                                phoneModified,
                                location,
                                accountService.fullAccessToken,
                                birthdateFormatted
                            )
                        } else {
                            showPhoneNumberError()
                            btnSaveProfileDisabled()
                        }
                    },
                    ContextCompat.getColor(requireContext(), R.color.font_offwhite),
                    5f
                )
            } else if (!sameBirthdate && !eligible) {
                // A changed birthdate that is not eligible is not saved. The blocker sheet shows
                // the message built above with the eligible date.
                binding.descriptionBlocker.text = blockMessage
                blockerBirthdateBottomSheet.state = BottomSheetBehavior.STATE_EXPANDED

            } else {
                // This is the direct path: an unchanged birthdate, or an eligible change that does
                // not cross the legal age. The update is sent only if the stripped phone passes
                // the validator; otherwise the phone error is shown and save is disabled.
                if (Utility.phoneNumberValidator(phoneModified)) {
                    viewModel.updateProfile(
                        name,
                        viewModel.selectedGender,
                        binding.tvEmail.text.toString(),
                        phoneModified,
                        location,
                        accountService.fullAccessToken,
                        birthdateFormatted
                    )
                } else {
                    showPhoneNumberError()
                    btnSaveProfileDisabled()
                }
            }
        }

        binding.tvCopyUserId.setOnClickListener {
            copyUserId()
        }
    }

    /**
     * Shows the error text in a red banner with the toast animation. The status observer calls it
     * when an update fails.
     */
    private fun showEditProfileErrorInfo(error: String) {
        binding.llEditProfileInfo.visibility = View.VISIBLE
        binding.llEditProfileInfo.background =
            ContextCompat.getDrawable(requireContext(), R.color.red)
        binding.tvEditProfileInfo.text = error
        Utility.startAnimToast(requireContext(), binding.llEditProfileInfo)
    }

    /**
     * Same stroke widths as defaultConditionsPhoneNumber, but with the error color and the error
     * text shown.
     */
    private fun showPhoneNumberError() {
        binding.apply {
            phoneNumberLayout.setBoxStrokeColor(requireContext().getColor(R.color.error))
            phoneNumberLayout.boxStrokeWidth = 0
            phoneNumberLayout.boxStrokeWidthFocused = 2
            phoneNumberLayoutError.visibility = View.VISIBLE
        }
    }

    private fun showUpdateProfileSuccessInfo() {
        binding.llInfo.visibility = View.VISIBLE
        binding.llInfo.background = ContextCompat.getDrawable(requireContext(), R.color.green)
        binding.tvInfo.text = getString(R.string.profile_updated)
        Utility.startAnimToast(requireContext(), binding.llInfo)
    }


    /**
     * This is the error counterpart of defaultConditionsUserName: the error color and a visible
     * message, with the same stroke widths.
     */
    private fun showUserNameError() {
        binding.apply {
            usernameLayout.setBoxStrokeColor(requireContext().getColor(R.color.error))
            usernameLayout.boxStrokeWidth = 0
            usernameLayout.boxStrokeWidthFocused = 2
            usernameLayoutError.visibility = View.VISIBLE
        }
    }

    /**
     * Fills the form from the loaded profile once, then builds the country list. The setText calls
     * here also run the text watchers, which set username, phoneNumber and the button state.
     */
    private fun updateView(dataProfile: ProfileModel) {
        dataProfile.data.run {

            val phone = this.phone
            // With an empty first and last name this is " ", which is blank, so the name field is
            // left unchanged.
            val username = "$firstName $lastName"
            val email = this.email
            val userId = this.uid

            // An empty first name, last name and phone leave save disabled.
            if (firstName == "" && lastName == "" && this.phone == "")
                btnSaveProfileDisabled()
            if (username.isNotBlank()) binding.etUserName.setText(username)
            binding.tvUserId.text = userId
            binding.tvEmail.text = email

            // Phones are shown with a leading "+": "62812" is shown as "+62812". The save click
            // removes it again.
            if (phone.isNotBlank()) {
                if (phone.contains("+")) binding.etPhoneNumber.setText(phone)
                else binding.etPhoneNumber.setText("+$phone")
            }

            // A stored "1990-03-05" is shown as "05/03/1990" and moves the picker to year 1990,
            // month index 2, day 5, because the picker's months start at zero. A birthdate without
            // two dashes leaves both unchanged.
            val dateSplit = this.birthdate.split("-")
            if (dateSplit.size > 2) {
                val birthdate = "${dateSplit[2]}/${dateSplit[1]}/${dateSplit[0]}"
                binding.textDate.text = birthdate
                currentBirthdate = birthdate
                binding.datepickerScrollSheet.datePickerScroll.updateDate(
                    (dateSplit[0].toInt()),
                    dateSplit[1].toInt() - 1,
                    (dateSplit[2].toInt())
                )
            }

            // Any gender other than FEMALE, including an empty one, selects male.
            if (this.gender == FEMALE) femaleSelected()
            else maleSelected()

            // An empty location selects the Indonesia string, but only when the country list has
            // entries. Otherwise a case-insensitive match on a country's label shows and stores
            // that country's value. With no match, selectedCountry keeps its previous value.
            for (it in viewModel.listCountry) {
                if (this.location == "") {
                    binding.location.text = getString(R.string.indonesia)
                    viewModel.selectedCountry = getString(R.string.indonesia)
                } else if (this.location.equals(it.label, true)) {
                    binding.location.text = it.value
                    viewModel.selectedCountry = it.value
                }
            }
            // The adapter is created only here, so it picks up the selectedCountry set above.
            setListCountry()
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Observers are registered first and the listeners and sheets are wired next. Loading starts
     * last, and only while isInitialized is false. The flag lives on the fragment, so a recreated
     * view with the flag still true does not reload.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initialize views and view models
        observeViewModel()
        added = args.added

        // The label observer is attached before the save click can build a block message, so
        // birthModalSubtitle can already be filled when that happens.
        setLanguageString()
        editTextListener()
        setOnClick()
        setBehaviorDatePicker()
        setBehaviorCountryChoose()
        setBehaviourBlocker()
        applyWindowInsetListeners()


        // The country list is generated before the profile request, so updateView can match the
        // stored location against it.
        if (!isInitialized) {
            viewModel.generateListCountry(requireContext())
            viewModel.start(accountService.fullAccessToken)
        }
    }

    /**
     * Gender codes used to read the profile's gender and to set viewModel.selectedGender.
     */
    companion object {
        const val MALE = "m"
        const val FEMALE = "f"

    }
}
