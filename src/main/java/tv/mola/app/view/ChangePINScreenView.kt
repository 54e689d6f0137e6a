/*
 * Runs a screen for changing a PIN: two PIN fields store their text only when complete, and those
 * stored values decide whether the save button is enabled and are what saving sends to the view
 * model. A forgot-PIN path collects the account password, and a valid password opens a new-PIN
 * sheet that calls resetPIN. Both the change path (READY state) and the reset path record a
 * success flag in shared preferences and pop the back stack, while a change error shows an
 * animated banner. onViewCreated wires insets, observers, text watchers and then click handlers,
 * with the save button starting disabled.
 */
package tv.mola.app.view

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.WindowInsets
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.R
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.core.utils.DialogUtils
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.ChangePinScreenBinding
import tv.mola.app.model.ScreenState
import tv.mola.app.utils.BottomSheetInputPasswordDialog
import tv.mola.app.utils.BottomSheetInputPasswordForgotPin
import tv.mola.app.utils.BottomSheetSetupNewPin
import tv.mola.app.utils.BottomSheetSetupNewPinDialog
import tv.mola.app.utils.Utility
import tv.mola.app.viewmodel.ChangePINScreenViewModel

class ChangePINScreenView : Fragment(R.layout.change_pin_screen) {
    private val TAG = "[ChangePINSV]"
    private val viewModel: ChangePINScreenViewModel by viewModel()
    private val sharedPrefService: SharedPrefService by inject()
    private val accountService: AccountService by inject()
    private val binding by viewBinding(ChangePinScreenBinding::bind)
    /**
     * A field's text counts only when its length equals this exactly, so "123" or "12345" both
     * leave the stored PIN empty.
     */
    private val MAX_PIN_LENGTH = 4
    /**
     * Empty string means the field is not complete; isFilled treats any non-empty value as a full
     * PIN.
     */
    private var currentPIN = ""
    private var createPIN = ""
    /**
     * Replaced by the sheet returned from each forgot-PIN tap; the invalid-password branch writes
     * its message to whichever instance is held here.
     */
    private var bottomSheetInputPassword: BottomSheetInputPasswordDialog? =
        BottomSheetInputPasswordDialog()
    /**
     * Replaced by the sheet shown after a valid password, and dismissed once the reset reports
     * success.
     */
    private var bottomSheetNewPin: BottomSheetSetupNewPinDialog? = BottomSheetSetupNewPinDialog()

    private fun applyWindowInsetListeners() {
        // Keep the content above the navigation bar
        binding.root.setOnApplyWindowInsetsListener { view, insets ->
            val bottomInsets = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                insets.getInsets(WindowInsets.Type.navigationBars()).bottom
            } else {
                insets.systemWindowInsetBottom
            }
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomInsets)
            insets
        }
    }

    /**
     * Background drawable and text colour change together with isEnabled so the button's look
     * matches whether it accepts clicks.
     */
    private fun btnSaveChangeDisabled() {
        binding.btnSaveChange.apply {
            isEnabled = false
            background = ContextCompat.getDrawable(requireContext(), R.drawable.button_background_blue_disabled)
            setTextColor(resources.getColor(R.color.font_grey4))
        }
    }

    private fun btnSaveChangeEnabled() {
        binding.btnSaveChange.apply {
            isEnabled = true
            background = ContextCompat.getDrawable(requireContext(), R.drawable.button_background_blue)
            setTextColor(resources.getColor(R.color.true_white))
        }
    }

    private fun initView() {
    }

    /**
     * Enables saving only while both fields hold a full PIN.
     */
    private fun isFilled() {
        // Because each watcher stores "" unless the length is exactly 4, non-empty here means both
        // fields are complete; e.g. "1234" and "567" leave createPIN empty, so the button stays
        // disabled.
        if (currentPIN != "" && createPIN != "") {
            btnSaveChangeEnabled()
        } else {
            btnSaveChangeDisabled()
        }
    }

    private fun observeViewModel() {
        // LOADING shows a blocking dialog that READY and ERROR both dismiss before acting; any
        // other state is ignored.
        viewModel.screenState.observe(viewLifecycleOwner) { screenState ->
            when (screenState) {
                ScreenState.LOADING -> {
                    DialogUtils.showBlockingDialog(requireContext(), "Please Wait...")
                }

                ScreenState.READY -> {
                    DialogUtils.dismissDialog()
                    // The flag is saved before popping so it is stored by the time this screen
                    // leaves the back stack.
                    sharedPrefService.savePINUpdatedInfo("pin_updated_success")
                    findNavController().popBackStack()
                }

                is ScreenState.ERROR -> {
                    DialogUtils.dismissDialog()
                    // The message is read from the view model's errorChangePIN when ERROR arrives,
                    // not from the state object.
                    showErrorInfo(viewModel.errorChangePIN)
                }

                else -> {}
            }
        }

        // The pair carries a validity flag first and the entered password second; the password is
        // captured in the new-PIN callback so resetPIN receives it with the full access token and
        // the new PIN.
        viewModel.isPasswordValid.observe(viewLifecycleOwner) { resultPasswordPair ->
            if (resultPasswordPair.first) {
                bottomSheetNewPin = BottomSheetSetupNewPin.show(
                    childFragmentManager,
                    { newPin ->
                        viewModel.resetPIN(
                            accountService.fullAccessToken,
                            resultPasswordPair.second,
                            newPin
                        )
                    }
                )
            } else {
                bottomSheetInputPassword!!.setErrorMessage("Invalid Password")
            }
        }

        // Only true emissions act; a false result leaves the new-PIN sheet open.
        viewModel.isResetPinSuccess.observe(viewLifecycleOwner) { reset ->
            if (reset) {
                bottomSheetNewPin!!.dismiss()
                sharedPrefService.savePINUpdatedInfo("pin_updated_success")
                findNavController().popBackStack()
            }
        }
    }

    private fun onClickEvent() {
        // Disabled
        btnSaveChangeDisabled()

        // Click Listener
        binding.tvShowCurrentPin.setOnClickListener {
            // The label's current text decides the direction: plain number input reveals the
            // digits, and adding the password variation masks them again.
            if (binding.tvShowCurrentPin.text == getString(R.string.show)) {
                binding.currentPinView.inputType = InputType.TYPE_CLASS_NUMBER
                binding.tvShowCurrentPin.text = getString(R.string.hide)
            } else {
                binding.currentPinView.inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                binding.tvShowCurrentPin.text = getString(R.string.show)
            }
        }
        binding.tvForgotPin.setOnClickListener {
            // The first callback navigates to the reset-password screen; the trailing one sends
            // the password to forgotPIN, whose outcome returns through isPasswordValid.
            bottomSheetInputPassword = BottomSheetInputPasswordForgotPin.show(
                childFragmentManager,
                { findNavController().navigate(R.id.action_changePINScreenView_to_resetPasswordScreenView) },
            ) { password -> viewModel.forgotPIN(accountService.fullAccessToken, password) }
        }
        binding.tvShowCreatePin.setOnClickListener {
            // Same show/hide toggle as the current-PIN field, applied to the new-PIN field.
            if (binding.tvShowCreatePin.text == getString(R.string.show)) {
                binding.createPinView.inputType = InputType.TYPE_CLASS_NUMBER
                binding.tvShowCreatePin.text = getString(R.string.hide)
            } else {
                binding.createPinView.inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                binding.tvShowCreatePin.text = getString(R.string.show)
            }
        }
        binding.btnSaveChange.setOnClickListener {
            // Sends the stored values, which are both complete because the button is only enabled
            // once isFilled sees two non-empty PINs.
            viewModel.changePIN(currentPIN, createPIN)
        }
        binding.tvCancel.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun pinViewListener() {
        binding.apply {
            currentPinView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Only a complete 4-digit entry is stored; shorter text clears the stored
                    // value and disables saving.
                    currentPIN = if (s != null && s.length == MAX_PIN_LENGTH) s.toString() else ""
                    isFilled()

                }
            })
            createPinView.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Same exact-length rule as the current-PIN field, then the button state is
                    // rechecked.
                    createPIN = if (s != null && s.length == MAX_PIN_LENGTH) s.toString() else ""
                    isFilled()

                }
            })
        }
    }

    /**
     * Makes the error banner visible and sets its text before starting the banner animation.
     */
    private fun showErrorInfo(error: String?) {
        binding.llErrorInfo.visibility = View.VISIBLE
        binding.tvErrorInfo.text = error
        Utility.startAnimToast(requireContext(), binding.llErrorInfo)
    }

    /**
     * The view model observers are tied to viewLifecycleOwner, so they stop when this view is
     * destroyed and are registered again if it is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyWindowInsetListeners()
        observeViewModel()
        pinViewListener()
        initView()
        onClickEvent()
    }
}
