/*
 * Phone-entry screen for getting started: the Next click trims and checks the typed number, then
 * asks the view model to save it to the profile using the account's full access token. The one
 * observer registered in onViewCreated watches the view model's screenStatus and, on READY, moves
 * to the name screen only if a Next click started the request. ERROR shows its message as a toast.
 * getProfile and sendOtp each start a request and then add one more observer to the same
 * screenStatus, so a later READY reaches every observer added so far.
 */
package tv.mola.app.molaquiz.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.utils.showToast
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.molaquiz.R
import tv.mola.app.molaquiz.databinding.GettingStartedPhoneScreenBinding
import tv.mola.app.molaquiz.model.ScreenState
import tv.mola.app.molaquiz.utils.Utility
import tv.mola.app.molaquiz.viewmodel.GettingStartedPhoneScreenViewModel

class GettingStartedPhoneScreenView : Fragment(R.layout.getting_started_phone_screen) {
    private val TAG: String = "[GettingStartedPhoneSV]"
    /**
     * Supplies both the access token passed with every view model request and the store that the
     * profile and phone number are saved into.
     */
    private val accountService: AccountService by inject()
    private val viewModel: GettingStartedPhoneScreenViewModel by viewModel()
    private val binding : GettingStartedPhoneScreenBinding by viewBinding(GettingStartedPhoneScreenBinding::bind)
    /**
     * Set only by a valid Next click and cleared on the first READY after it, so a READY left over
     * from another request, or sent again to a new observer, does not navigate.
     */
    private var navigatePending = false

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        onClickListener()
    }

    /**
     * Starts the profile request, then adds an observer that fills the phone field and copies the
     * profile into accountService each time READY arrives.
     */
    private fun getProfile(){
        viewModel.getProfile(accountService.fullAccessToken)
        observeProfile()
    }

    private fun observeProfile(){
        viewModel.screenStatus.observe(viewLifecycleOwner){screenState ->
            if (screenState == ScreenState.LOADING){

            }else if(screenState == ScreenState.READY){
                binding.etPhone.setText(viewModel.profileData.phone)
                accountService.saveProfile(
                    viewModel.profileData.email,
                    viewModel.profileData.gender,
                    viewModel.profileData.location,
                    (viewModel.profileData.first_name + " " + viewModel.profileData.last_name),
                    viewModel.profileData.birthdate,
                    viewModel.profileData.first_name,
                    viewModel.profileData.last_name
                )
            }else if (screenState is ScreenState.ERROR){
            }
        }
    }

    private fun observeSendOtp(){
        viewModel.screenStatus.observe(viewLifecycleOwner){screenState ->
            if (screenState == ScreenState.LOADING){

            }else if(screenState == ScreenState.READY){
                findNavController().navigate(R.id.action_phone_screen_view_to_otp_screen_view)
            }else if (screenState is ScreenState.ERROR){
            }
        }
    }

    private fun observeViewModel(){
        // Tied to viewLifecycleOwner, so it is removed with the view. READY after a Next click
        // goes to the name screen, and ERROR shows its message as a toast.
        viewModel.screenStatus.observe(viewLifecycleOwner){screenState ->
            if (screenState == ScreenState.LOADING){

            }else if(screenState == ScreenState.READY){
                if (navigatePending) {
                    // Cleared before navigating, so a second READY reaching this observer does not
                    // run the navigation again.
                    navigatePending = false
                    findNavController().navigate(
                        GettingStartedPhoneScreenViewDirections.actionPhoneScreenViewToNameScreenView()
                    )
                }
            }else if (screenState is ScreenState.ERROR){
                requireContext().showToast("Error: ${screenState.message}")
            }
        }
    }

    private fun onClickListener(){
        binding.btnNext.setOnClickListener{
            val phoneNumber = binding.etPhone.text.toString().trim()
            // The text was trimmed first, so a field holding only spaces gets the fill-in toast,
            // not the invalid-number one.
            if (phoneNumber.isEmpty() || phoneNumber == ""){
                requireContext().showToast("Fill in the phone number first.")
            }else {
                if (Utility.phoneNumberValidator(phoneNumber)) {
                    // Set before the request starts, so the READY that this request produces finds
                    // the flag already true.
                    navigatePending = true
                    viewModel.updateProfileWithPhone(accountService.fullAccessToken, phoneNumber)
                }else{
                    requireContext().showToast("Invalid phone number.")
                }
            }
        }
    }

    private fun sendOtp(){
        // Stores the untrimmed field text, and the OTP request reads the number back from
        // accountService rather than from the field.
        accountService.setPhoneNumber(binding.etPhone.text.toString())
        viewModel.sendOtp(accountService.fullAccessToken, accountService.phoneNumber, "sms")
        observeSendOtp()
    }
}
