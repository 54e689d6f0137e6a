/*
 * Runs the set-password screen: two text fields are checked as the user types, a Save button is
 * enabled only when they are valid, and saving asks the view model to change the password using
 * the cookie from the navigation arguments. Each text watcher updates the stored field text and
 * either shows that field's error or calls isFilled, which writes the view model's isValid
 * LiveData. An observer of isValid then enables or disables Save. On a "success" response the
 * screen stores a flag in shared preferences and navigates to the sub-menu, passing on the child
 * list it received.
 */
package tv.mola.app.view

import android.os.Build
import android.os.Bundle
import android.text.Editable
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
import tv.mola.app.core.retrofit.response.ChangePasswordResponse
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.core.utils.showToast
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.UpdatePasswordScreenBinding
import tv.mola.app.model.SidebarModel
import tv.mola.app.viewmodel.UpdatePasswordScreenViewModel

class UpdatePasswordScreenView :
    Fragment(R.layout.update_password_screen) {
    private val TAG = "[UpdatePassScreen]"
    private val args: UpdatePasswordScreenViewArgs by navArgs()
    private val viewModel: UpdatePasswordScreenViewModel by viewModel()
    private val sharedPrefService: SharedPrefService by inject()
    private val appParamService: AppParamService by inject()
    private val binding by viewBinding(UpdatePasswordScreenBinding::bind)

    /**
     * Minimum length checked by both the password watcher and isFilled: a 5-character password
     * shows the error, while a 6-character one goes on to isFilled.
     */
    private var MIN_PASSWORD_LENGTH = 6
    /**
     * Latest text of each field, written by the text watchers; isFilled compares the two.
     */
    private var password = ""
    private var confirmPassword = ""
    /**
     * Taken from the navigation arguments in onViewCreated and sent unchanged with the new
     * password when Save is tapped.
     */
    private var cookie = ""
    /**
     * Child items from the navigation arguments, or an empty list when the argument is null;
     * forwarded to the sub-menu after a successful change.
     */
    private var child : List<SidebarModel> = listOf()

    private fun applyWindowInsetListeners() {
        // Keep the content above the navigation bar
        binding.root.setOnApplyWindowInsetsListener { view, insets ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // On API 30 and above only the navigation-bar inset is used, and only the bottom
                // padding is replaced.
                val bottom = insets.getInsets(WindowInsets.Type.navigationBars()).bottom

                view.updatePadding(
                    left = view.paddingLeft,
                    top = view.paddingTop,
                    right = view.paddingRight,
                    bottom = bottom,
                )
            } else {
                // Before API 30 the combined system-window bottom inset is used instead.
                @Suppress("DEPRECATION")
                val systemWindowInsetBottom = insets.systemWindowInsetBottom
                view.updatePadding(
                    left = view.paddingLeft,
                    top = view.paddingTop,
                    right = view.paddingRight,
                    bottom = systemWindowInsetBottom,
                )
            }
            // The insets are returned as received, not consumed, so child views still get them.
            return@setOnApplyWindowInsetsListener insets
        }
    }

    /**
     * Disables Save and switches it to the disabled background and grey text; called both by the
     * error paths and by the isValid observer.
     */
    private fun btnSaveDisabled() {
        binding.btnSave.isEnabled = false
        val boxStyle = ContextCompat.getDrawable(requireContext(), R.drawable.button_background_blue_disabled)
        binding.btnSave.background = boxStyle
        binding.btnSave.setTextColor(resources.getColor(R.color.font_grey4))
    }

    private fun btnSaveEnabled() {
        binding.btnSave.isEnabled = true
        val boxStyle = ContextCompat.getDrawable(requireContext(), R.drawable.button_background_blue)
        binding.btnSave.background = boxStyle
        binding.btnSave.setTextColor(resources.getColor(R.color.true_white))
    }

    /**
     * Resets the field to its normal blue outline and hides its error; run at the start of every
     * change so a stale error clears before the text is checked again.
     */
    private fun defaultConfirmPasswordConditions() {
        binding.confirmPasswordLayout.setBoxStrokeColor(requireContext().getColor(R.color.blue))
        binding.confirmPasswordLayout.boxStrokeWidth = 0
        binding.confirmPasswordLayout.boxStrokeWidthFocused = 2
        binding.confirmPasswordLayoutError.visibility = View.GONE
    }

    private fun defaultPasswordConditions() {
        binding.passwordLayout.setBoxStrokeColor(requireContext().getColor(R.color.blue))
        binding.passwordLayout.boxStrokeWidth = 0
        binding.passwordLayout.boxStrokeWidthFocused = 2
        binding.passwordLayoutError.visibility = View.GONE
    }

    private fun editTextListener() {

        // Save starts disabled because both fields start empty.
        btnSaveDisabled()

        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                defaultPasswordConditions()
                password = s.toString()
                // Length counts every character, including spaces, so "abc" shows the error and
                // "abcdef" goes on to isFilled.
                if (password.length < MIN_PASSWORD_LENGTH) {
                    showPasswordError()
                } else {
                    isFilled()
                }
            }

        })
        binding.etConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                defaultConfirmPasswordConditions()
                confirmPassword = s.toString()
                // Runs only when the confirmation changes. If the password is edited afterwards,
                // this error is not redrawn, but isFilled in the password watcher still compares
                // both fields, so Save stays disabled while they differ.
                if (confirmPassword != password) {
                    showConfirmPasswordError()
                } else {
                    isFilled()
                }
            }
        })

    }

    private fun isFilled() {
        // Writing this LiveData is what drives the Save button through the observer in
        // observeViewModel(). It is true only when both fields are non-blank, match, and the
        // password meets the minimum length.
        viewModel.isValid.value = password.isNotBlank() && confirmPassword.isNotBlank() &&
            confirmPassword == password && password.length >= MIN_PASSWORD_LENGTH
    }

    private fun observeViewModel() {
        // The observers are tied to the view lifecycle, so they stop when the view is destroyed.
        viewModel.isValid.observe(viewLifecycleOwner) { isValid ->
            if (isValid) {
                btnSaveEnabled()
            } else {
                btnSaveDisabled()
            }
        }
        viewModel.changePasswordResponse.observe(viewLifecycleOwner) {response: ChangePasswordResponse? ->
            if(response!= null){
                // Only the status "success" leads anywhere; other statuses and a null response
                // leave the screen as it is.
                if(response.data.status =="success"){
                    sharedPrefService.saveSetPasswordInfo("set_password_success")
                    // The generated navigation action takes the children as an array, so the list
                    // is converted, and the label is passed empty.
                    val childFormatted = child.toTypedArray()
                    val action = UpdatePasswordScreenViewDirections.actionUpdatePasswordScreenViewToSubMenuScreenView(child=childFormatted, label = "")
                    findNavController().navigate(action)
                }
            }

        }

        // Failures come through a separate LiveData and are shown as a toast with the error
        // detail.
        viewModel.changePasswordErrorModel.observe(viewLifecycleOwner) { error ->
            requireContext().showToast(error.detail)
        }

    }

    private fun setLanguageString() {
        // Each text replaces the layout's default text only when its value is non-null.
        appParamService.languageStringData.observe(viewLifecycleOwner) {
            if(it.string708!=null){
                binding.tvSetPasswordBelow.text = it.string708
            }
            if(it.string712b!=null){
                binding.tvNewPassword.text = it.string712b
            }
            if(it.string710b!=null){
                binding.confirmPasswordText.text = it.string710b
            }
        }
    }

    private fun setOnClick() {
        binding.btnSave.setOnClickListener{
            // Only the password and the cookie are sent; the confirmation is used only for
            // checking in this screen.
            viewModel.changePassword(password, cookie)
        }
    }

    private fun showConfirmPasswordError() {
        btnSaveDisabled()
        binding.confirmPasswordLayout.setBoxStrokeColor(requireContext().getColor(R.color.error))
        binding.confirmPasswordLayout.boxStrokeWidth = 0
        binding.confirmPasswordLayout.boxStrokeWidthFocused = 2
        binding.confirmPasswordLayoutError.visibility = View.VISIBLE
    }

    private fun showPasswordError() {
        btnSaveDisabled()
        binding.passwordLayout.setBoxStrokeColor(requireContext().getColor(R.color.error))
        binding.passwordLayout.boxStrokeWidth = 0
        binding.passwordLayout.boxStrokeWidthFocused = 2
        binding.passwordLayoutError.visibility = View.VISIBLE
    }


    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the listeners are attached, and the cookie and child
        // list are read from the arguments before Save can be tapped.
        observeViewModel()
        cookie = args.cookie
        child = args.child?.toList() ?: listOf()
        editTextListener()
        setOnClick()
        setLanguageString()
        applyWindowInsetListeners()
    }
}
