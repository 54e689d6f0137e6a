/*
 * Runs the parental control settings screen, where a row tap asks for the PIN before opening lock
 * settings, with a forgot-PIN path that resets the PIN. Click listeners show bottom sheets and
 * pass what the user types to the view model. The observers in observeViewModel then read the view
 * model's results and act on whichever sheet instance the fields hold, either showing an error,
 * dismissing the sheet, moving to the next sheet or navigating. On view creation, flags stored in
 * shared preferences decide whether a green success banner is shown once.
 */
package tv.mola.app.view

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.tracing.Trace
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.R
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.ParentalControlSettingsScreenBinding
import tv.mola.app.utils.BottomSheetInputPasswordDialog
import tv.mola.app.utils.BottomSheetInputPasswordForgotPin
import tv.mola.app.utils.BottomSheetPin
import tv.mola.app.utils.BottomSheetPinDialog
import tv.mola.app.utils.BottomSheetSetupNewPin
import tv.mola.app.utils.BottomSheetSetupNewPinDialog
import tv.mola.app.utils.Utility
import tv.mola.app.viewmodel.ParentalControlSettingsViewModel

class ParentalControlSettingsScreenView : Fragment(R.layout.parental_control_settings_screen), TraceFieldInterface {
    @JvmField
    var _nr_trace: Trace? = null

    private val TAG = "[ParentSettings]"

    private val viewModel: ParentalControlSettingsViewModel by viewModel()
    private val sharedPrefService: SharedPrefService by inject()
    private val accountService: AccountService by inject()

    private val binding: ParentalControlSettingsScreenBinding by viewBinding(
        ParentalControlSettingsScreenBinding::bind
    )

    /**
     * These three fields start as placeholder instances and are replaced by each show call, so
     * dismiss and setErrorMessage in the observers always reach the sheet most recently shown from
     * this fragment.
     */
    private var bottomSheetPinDialog = BottomSheetPinDialog()

    private var bottomSheetInputPassword = BottomSheetInputPasswordDialog()

    private var bottomSheetNewPin = BottomSheetSetupNewPinDialog()

    override fun _nr_setTrace(trace: Trace?) {
        _nr_trace = trace
    }

    private fun observeViewModel() {

        // The first element decides success. On success the second element is forwarded to
        // resetPIN, together with the value the new-PIN sheet passes to onContinue. On failure the
        // password sheet stays open and shows an error.
        viewModel.isPasswordValid().observe(viewLifecycleOwner) { data ->

            if (data.first) {
                bottomSheetInputPassword.dismiss()
                // Stored so the isResetPinSuccess observer can dismiss this exact sheet once the
                // reset reports true.
                bottomSheetNewPin =
                    BottomSheetSetupNewPin.show(this.childFragmentManager, onContinue = {
                        viewModel.resetPIN(
                            accountService.fullAccessToken, data.second, it
                        )
                    })
            } else {
                val resultMessage = getString(R.string.wrong_password)
                bottomSheetInputPassword.setErrorMessage(resultMessage)
            }
        }

        // A true value means the entered PIN was rejected and the PIN sheet stays open with an
        // error. A false value closes the sheet and navigates to lock settings.
        viewModel.isPinNotMatched().observe(viewLifecycleOwner) {
            if (it) {
                val resultMessage = getString(R.string.incorrect_pin)
                bottomSheetPinDialog.setErrorMessage(resultMessage)
            } else {
                bottomSheetPinDialog.dismiss()
                findNavController().navigate(R.id.action_parentalControlSettingsScreenView_to_parentalLockSettingsScreenView)

            }
        }

        // Only a true value is handled. A false value leaves the new-PIN sheet open without any
        // message.
        viewModel.isResetPinSuccess().observe(viewLifecycleOwner) {
            if (it) {
                bottomSheetNewPin.dismiss()
                showPinResetSuccessInfo()
            }


        }
    }

    private fun onClickEvent() {
        binding.llContentAgeLimit.setOnClickListener {
            // Each tap creates a new PIN sheet and nests the forgot-PIN flow inside it. Forgot PIN
            // opens the password sheet, whose continue calls forgotPIN and whose forgot-password
            // link leaves for the reset password screen.
            bottomSheetPinDialog = BottomSheetPin.show(this.childFragmentManager,
                onForgotPin = {
                    bottomSheetInputPassword =
                        BottomSheetInputPasswordForgotPin.show(this.childFragmentManager,
                            onForgotPassword = {
                                findNavController().navigate(R.id.action_parentalControlSettingsScreenView_to_resetPasswordScreenView)
                            },
                            onContinue = {
                                viewModel.forgotPIN(accountService.fullAccessToken, it)
                            })
                },
                onContinue = {
                    viewModel.checkPIN(accountService.fullAccessToken, it)
                })
        }

        binding.llChangePin.setOnClickListener {
            findNavController().navigate(R.id.action_parentalControlSettingsScreenView_to_changePINScreenView)
        }

    }


    private fun initView() {

    }

    /**
     * Pads the root's bottom by the navigation bar height so content is not drawn under it. For
     * example, a 48 px bar gives a bottom padding of 48 while the left, top and right padding stay
     * the same.
     */
    private fun applyWindowInsetListeners() {
        binding.root.setOnApplyWindowInsetsListener { v, insets ->
            var bottomInset = 0

            // API 30 and up read the navigation bar insets by type. Older versions fall back to
            // the deprecated system window bottom inset.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val systemInsets =
                    insets.getInsets(WindowInsets.Type.navigationBars())
                bottomInset = systemInsets.bottom
            } else {
                @Suppress("DEPRECATION") val systemWindowInsetBottom =
                    insets.systemWindowInsetBottom
                bottomInset = systemWindowInsetBottom
            }

            // Apply bottom padding for the navigation bar
            v.setPadding(
                v.paddingLeft, v.paddingTop, v.paddingRight, bottomInset
            )

            // The insets are returned unchanged, so they are still passed on rather than consumed
            // here.
            insets
        }
    }

    /**
     * This helper and the two below follow the same sequence: show the info row, color it green,
     * set its text and animate it. They differ only in the string shown.
     */
    private fun showContentAgeLimitUpdatedSuccessInfo() {
        binding.llInfo.visibility = View.VISIBLE
        binding.llInfo.background = ContextCompat.getDrawable(
            requireContext(),
            R.color.green
        )
        binding.tvInfo.text = requireContext().getString(R.string.content_age_limit_updated)
        Utility.startAnimToast(requireContext(), binding.llInfo)
    }

    private fun showPINUpdatedSuccessInfo() {
        binding.llInfo.visibility = View.VISIBLE
        binding.llInfo.background = ContextCompat.getDrawable(
            requireContext(),
            R.color.green
        )
        binding.tvInfo.text = requireContext().getString(R.string.pin_updated)
        Utility.startAnimToast(requireContext(), binding.llInfo)
    }

    private fun showPinResetSuccessInfo() {
        binding.llInfo.visibility = View.VISIBLE
        binding.llInfo.background = ContextCompat.getDrawable(
            requireContext(),
            R.color.green
        )
        binding.tvInfo.text = requireContext().getString(R.string.pin_updated_successfully)
        Utility.startAnimToast(requireContext(), binding.llInfo)
    }

    override fun onStart() {
        super.onStart()

    }

    override fun onStop() {
        super.onStop()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and registered again on the next onViewCreated.
        observeViewModel()

        applyWindowInsetListeners()
        initView()
        onClickEvent()

        // The stored value must equal this exact marker string. Removing it right after showing
        // the banner keeps the banner from appearing again the next time the view is created.
        if(sharedPrefService.getPINUpdatedInfo() == "pin_updated_success") {
            showPINUpdatedSuccessInfo()
            sharedPrefService.removePINUpdatedInfo()
        }

        // This check is independent of the PIN check, so both banners may be triggered in the same
        // pass.
        if(sharedPrefService.getContentAgeLimitUpdatedInfo() == "content_age_limit_updated_success") {
            showContentAgeLimitUpdatedSuccessInfo()
            sharedPrefService.removeContentAgeLimitUpdatedInfo()
        }
    }
}
