/*
 * Fragment screen where the user types a four-digit PIN and submits it along with a minimum age
 * taken from its navigation arguments. onViewCreated attaches the inset listener, the view model
 * observer, the text watcher and the click handlers, then copies directToScreen, child and minAge
 * from the arguments into fields. The text watcher keeps pin and the Continue button state in step
 * with the field's length, and Continue passes minAge and pin to the view model. When the view
 * model's screen state becomes READY, the stored directToScreen value decides where to navigate.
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
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.R
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.core.utils.DialogUtils
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.SetupPinScreenBinding
import tv.mola.app.model.ScreenState
import tv.mola.app.model.SidebarModel
import tv.mola.app.viewmodel.SetupPINScreenViewModel

class SetupPINScreenView : Fragment(R.layout.setup_pin_screen) {
    private val TAG = "[SetupPINSV]"

    private val args: SetupPINScreenViewArgs by navArgs()

    private val viewModel: SetupPINScreenViewModel by viewModel()

    private val sharedPrefService: SharedPrefService by inject()

    private val binding: SetupPinScreenBinding by viewBinding(SetupPinScreenBinding::bind)

    private val MAX_PIN_LENGTH = 4

    /**
     * Three values each pick a destination on READY: "from_register_to_subscription",
     * "from_submenu_to_itself" and "from_movie_detail". Any other value, including the empty
     * default, leaves the user on this screen.
     */
    private var directToScreen: String = ""
    private var child: List<SidebarModel> = listOf()
    private var minAge: Int = 0

    /**
     * Holds the last text that reached exactly MAX_PIN_LENGTH characters. It is not cleared when
     * the field gets shorter, but Continue is disabled then.
     */
    private var pin: String = ""

    private fun applyWindowInsetListeners() {
        // Keep the content above the navigation bar
        binding.root.setOnApplyWindowInsetsListener { v, insets ->
            val bottomInset = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                insets.getInsets(WindowInsets.Type.navigationBars()).bottom
            } else {
                @Suppress("DEPRECATION")
                insets.systemWindowInsetBottom
            }
            v.updatePadding(bottom = bottomInset)
            insets
        }
    }

    /**
     * Changes the background and text colour together with isEnabled, so the button's look matches
     * whether it accepts clicks.
     */
    private fun btnContinueDisabled() {
        binding.btnContinue.isEnabled = false
        binding.btnContinue.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.button_background_blue_disabled
        )
        binding.btnContinue.setTextColor(resources.getColor(R.color.font_grey4))
    }

    private fun btnContinueEnabled() {
        binding.btnContinue.isEnabled = true
        binding.btnContinue.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.button_background_blue
        )
        binding.btnContinue.setTextColor(resources.getColor(R.color.true_white))
    }

    private fun initView() {
    }

    private fun observeViewModel() {
        // LOADING shows a blocking dialog. READY and ERROR both dismiss it, and only READY
        // navigates.
        viewModel.screenState.observe(this.viewLifecycleOwner) {
            if (it == ScreenState.LOADING) {
                DialogUtils.showBlockingDialog(
                    requireContext(),
                    "Please Wait..."
                )
            } else if (it == ScreenState.READY) {
                DialogUtils.dismissDialog()
                if (directToScreen == "from_register_to_subscription") {
                    findNavController().navigate(R.id.action_setupPINScreenView_to_subscriptionBuyScreenView)
                } else if (directToScreen == "from_submenu_to_itself") {
                    // Records success in shared preferences before returning to the submenu with
                    // the child list and an empty second argument.
                    sharedPrefService.saveSetParentalControlInfo("set_parental_control_success")

                    val action =
                        SetupPINScreenViewDirections.actionSetupPINScreenViewToSubMenuScreenView(
                            child.toTypedArray(),
                            ""
                        )
                    findNavController().navigate(action)
                } else if (directToScreen == "from_movie_detail") {
                    val action =
                        SetupPINScreenViewDirections.actionSetupPINScreenViewToVideoScreenView(
                            sharedPrefService.getLastVideoId()
                        )
                    findNavController().navigate(action)
                }
            } else if (it is ScreenState.ERROR) {
                DialogUtils.dismissDialog()
            }
        }
    }

    private fun onClickEvent() {
        // Continue starts disabled until the watcher sees a full-length PIN.
        btnContinueDisabled()

        binding.tvShowPin.setOnClickListener {
            // The label names the action the next tap performs. While it reads hide, the digits
            // are visible, so a tap masks them and switches the label to show; a tap on show does
            // the reverse.
            if (binding.tvShowPin.text != getString(R.string.show)) {
                binding.pinView.inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                binding.tvShowPin.text = getString(R.string.show)
            } else {
                binding.pinView.inputType = InputType.TYPE_CLASS_NUMBER
                binding.tvShowPin.text = getString(R.string.hide)
            }
        }
        binding.btnContinue.setOnClickListener {
            viewModel.setParentalControl(minAge, pin)
        }
    }

    private fun pinViewListener() {
        binding.pinView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Example: typing the fourth digit gives length 4, stores the text in pin and
                // enables Continue. Deleting one digit gives 3 and disables it again. A null
                // Editable compares unequal, so it also disables the button.
                if (s?.length == MAX_PIN_LENGTH) {
                    pin = s.toString()

                    btnContinueEnabled()
                } else {
                    btnContinueDisabled()
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyWindowInsetListeners()

        observeViewModel()
        initView()
        pinViewListener()
        onClickEvent()

        // Arguments are copied after the listeners are attached, and a null child array becomes an
        // empty list.
        directToScreen = args.directToScreen
        child = args.child?.toList() ?: listOf()
        minAge = args.minAge
    }
}
