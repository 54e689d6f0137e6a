/*
 * Shows one level of a settings submenu as a list and routes each tapped entry to a nested
 * submenu, another screen, a web view, the set-password OTP flow or the parental-control checks.
 * onViewCreated copies the entries passed in the navigation arguments, registers the view-model
 * observers, shows any one-time success banner left in shared preferences, then starts the view
 * model with those entries. Results come back through LiveData observers, which switch the list
 * between loading and ready, navigate, or open bottom sheets and banners. The fields dob and child
 * are shared between the tap handlers, the observers and the sheet callbacks.
 */
package tv.mola.app.view

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.R
import tv.mola.app.adapter.SubMenuAdapter
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.service.ExoRadioService
import tv.mola.app.core.service.MPSAccountService
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.core.utils.DialogUtils
import tv.mola.app.core.utils.showToast
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.SubmenuScreenBinding
import tv.mola.app.model.ScreenState
import tv.mola.app.model.SidebarModel
import tv.mola.app.utils.BottomSheetActionDialog
import tv.mola.app.utils.DateUtils
import tv.mola.app.utils.Utility
import tv.mola.app.viewmodel.SubMenuViewModel

class SubMenuScreenView : Fragment(R.layout.submenu_screen) {

    private val TAG = "[SubMenuSV]"
    private val args : SubMenuScreenViewArgs by navArgs()
    private val viewModel : SubMenuViewModel by viewModel()
    private val accountService : AccountService by inject()
    private val sharedPrefService : SharedPrefService by inject()
    private val mpsAccountService : MPSAccountService by inject()
    private val radioService : ExoRadioService by inject()
    /**
     * Birthdate text from the last profile response. An empty value means no birthdate is known,
     * which decides both the profile branch and where the viewing-restriction sheet navigates.
     */
    private var dob = ""
    /**
     * Kept so the callback added by an earlier opening of the set-password sheet can be removed
     * before a new one is added.
     */
    private var setPasswordSheetCallback: BottomSheetCallback? = null

    private lateinit var layoutManager: LinearLayoutManager
    private val binding by viewBinding(SubmenuScreenBinding::bind)
    /**
     * Entries for this submenu level, taken from the navigation arguments. They are forwarded to
     * the OTP, parental-lock and viewing-restriction screens.
     */
    private var child = listOf<SidebarModel>()

    private fun applyWindowInsetListeners(){
        // Pads the root's bottom by the navigation bar inset so the list is not drawn under it.
        // The insets are returned unconsumed so child views still receive them.
        binding.root.setOnApplyWindowInsetsListener { v, insets ->
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                val systemBarsInsets = insets.getInsets(android.view.WindowInsets.Type.navigationBars())
                v.setPadding(
                    v.paddingLeft,
                    v.paddingTop,
                    v.paddingRight,
                    systemBarsInsets.bottom
                )
                insets
            }else{
                // Before API 30 the typed insets API is missing, so the older bottom system-window
                // inset is used.
                @Suppress("DEPRECATION")
                v.setPadding(
                    v.paddingLeft,
                    v.paddingTop,
                    v.paddingRight,
                    insets.systemWindowInsetBottom
                )
                insets
            }
        }

    }


    private fun handleToolbar(label : String){

    }

    private fun observeViewModel(){
        viewModel.apply {
            // LiveData only delivers to a started view lifecycle, so layoutManager has been
            // assigned in onViewCreated by the time READY arrives.
            getScreenStatus().observe(viewLifecycleOwner){
                if (it == ScreenState.LOADING){
                    binding.loadingScreen.progressBar.isVisible = true
                    binding.submenuList.isVisible = false
                }else if (it == ScreenState.READY){
                    binding.loadingScreen.progressBar.isVisible = false
                    binding.submenuList.isVisible = true
                    // OAuth login takes priority over MPS login. For example, a logged-in OAuth
                    // user gets oauthLoginSidebarData even if isMPSLogged is true, and a
                    // logged-out user always gets notLoginSidebarData.
                    val sidebarModel = if (accountService.isLoggedIn) {
                        if (accountService.isOauthLogin) {
                            viewModel.oauthLoginSidebarData
                        } else {
                            if (mpsAccountService.isMPSLogged) {
                                viewModel.loginMPSSidebarData
                            } else {
                                viewModel.loginSidebarData
                            }
                        }
                    } else {
                        viewModel.notLoginSidebarData
                    }
                    // A new adapter gets a mutable copy of the chosen list on each READY state,
                    // wired to the tap and toggle handlers below.
                    binding.submenuList.adapter = SubMenuAdapter(sidebarModel.toMutableList(), ::onSettingsClick, ::onToggleClick)
                    binding.submenuList.layoutManager = layoutManager
                }
            }

            getSendOtpResponse().observe(viewLifecycleOwner) {
                if (it != null){
                    // Any other status string is shown as a toast as is. On success the OTP screen
                    // gets the account type "set_password" and this level's entries.
                    if (it.data.status == "success"){
                        val action = SubMenuScreenViewDirections.actionSubMenuScreenViewToOtpVerifyScreenView(
                            email = accountService.userEmail,
                            account = "set_password",
                            child = child.toTypedArray()
                        )
                        findNavController().navigate(action)
                    }else{
                        requireContext().showToast(it.data.status)
                    }
                }
            }

            getGetProfileResponse().observe(viewLifecycleOwner) {
                DialogUtils.dismissDialog()
                // Step two of the parental-control flow begun in onSettingsClick. It closes the
                // blocking dialog opened there before choosing the next step.
                dob = it.data.birthdate.toString()
                if (dob != ""){
                    // With a minimum rating age of 21, a birthdate giving age 25 moves on to the
                    // PIN check. Age 17 shows the not-available sheet instead.
                    if(DateUtils.getAge(dob) >= sharedPrefService.getMinRatingAge()){
                        DialogUtils.showBlockingDialog(requireContext(), "Please Wait...")
                        viewModel.getPINInfo()
                    }else{
                        showBottomSheetNotAvailable(DateUtils.getAge(dob))
                    }
                }else{
                    showBottomSheetViewingRestriction()
                }


            }

            getPinInfoResponse().observe(viewLifecycleOwner) {
                DialogUtils.dismissDialog()
                if (it != null){
                    // isCheckPin leads to the parental-control settings screen. Otherwise the user
                    // is first offered to set parental control.
                    if (it.data.attributes.isCheckPin){
                        findNavController().navigate(R.id.action_subMenuScreenView_to_parentalControlSettingsScreenView)
                    }else{
                        showBottomSheetViewingRestriction()
                    }
                }

            }

            getSendOtpErrorModel().observe(viewLifecycleOwner){
                // This detail gets a localized message. Any other detail text is shown as is in
                // the red banner.
                if (it.detail == "STILL_IN_RESEND_DELAY_PERIOD"){
                    var errorMessage = requireContext().getString(R.string.still_in_resend_delay_period)
                    showSubMenuInfoError(errorMessage)
                }else{
                    showSubMenuInfoError(it.detail)
                }
            }
        }
    }

    /**
     * Dispatches on the entry's type, then for "scene" entries on its action. Unknown types or
     * actions do nothing.
     */
    private fun onSettingsClick(settingsModel: SidebarModel){
        val type = settingsModel.type
        val action = settingsModel.action
        when(type){
            "subMenu" -> {
                // Opens this same screen one level deeper with the entry's children and label, so
                // "subMenu" entries must carry a non-null child list.
                val action = SubMenuScreenViewDirections.actionSubMenuScreenViewSelf(
                    settingsModel.child!!.toTypedArray(),
                    settingsModel.label
                )
                findNavController().navigate(action)
            }
            "scene" -> {
                when(action){
                    "updatePassword" -> {
                        // The flag is set once the set-password sheet has been dismissed by either
                        // button, so later taps go straight to sending the OTP.
                        if(sharedPrefService.getAskChangePassword()){
                            viewModel.sendOtpEmail(accountService.userEmail)
                        }else{
                            showBottomSheetSetPassword()
                        }
                    }
                    "systemInfo" -> {
                        findNavController().navigate(R.id.action_subMenuScreenView_to_systemInfoScreenView)
                    }
                    "parentalControl" -> {
                        // The blocking dialog stays up until the profile observer dismisses it.
                        DialogUtils.showBlockingDialog(requireContext(), "Please Wait...")
                        var token = accountService.fullAccessToken
                        viewModel.getDOBFromProfile(token)
                    }
                    "movieDetail" -> {
                        val action = MainPathGraphDirections.actionGlobalVideoScreenView(settingsModel.videoId)
                        findNavController().navigate(action)
                    }
                    "devicesManagement" -> {
                        val action = MainPathGraphDirections.actionGlobalDeviceListManagementScreenView()
                        findNavController().navigate(action)
                    }
                }
            }
            "dialogSelectLanguage" -> {
                findNavController().navigate(R.id.action_subMenuScreenView_to_languageScreenView)
            }
            "webView" -> {
                // The entry's action string is passed on as the web view's argument.
                val directions = MainPathGraphDirections.actionGlobalGenericWebViewScreenView(action)
                findNavController().navigate(directions)
            }
        }
    }

    private fun onToggleClick(settingsModel: SidebarModel, isOn : Boolean){
        // Stores the new toggle state under the entry's defaultVariable key.
        viewModel.saveSettingsToggle(settingsModel.defaultVariable, isOn)
    }

    private fun showBottomSheetNotAvailable(age : Int){
        BottomSheetActionDialog.newInstance(
            getString(R.string.not_available_for_you),
            getString(R.string.you_are_not_allowed_to_access_this_menu_because_you_are_under_21_years_old),
            getString(R.string.close),
            "",
            {},
            {}
        ).show(requireActivity().supportFragmentManager, TAG)
    }

    private fun showBottomSheetSetPassword(){
        // The sheet lives in this screen's own layout, unlike the dialog-based sheets, so its
        // container is made visible first.
        binding.layoutBottomSheet.isVisible = true
        val sheetBehavior = BottomSheetBehavior.from(binding.bottomSheetLayoutSetPassword)
        val bottomSheetCallback = object : BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {

                    }

                    BottomSheetBehavior.STATE_DRAGGING -> {

                    }

                    // The mini radio is hidden while the sheet is open and shown again once the
                    // sheet is hidden.
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        radioService.hideMiniRadio()
                    }

                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                    }

                    BottomSheetBehavior.STATE_HIDDEN -> {
                        radioService.showMiniRadio()
                    }

                    BottomSheetBehavior.STATE_SETTLING -> {
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        }
        // Removing the earlier callback keeps repeated openings from stacking callbacks that would
        // toggle the mini radio several times.
        setPasswordSheetCallback?.let { sheetBehavior.removeBottomSheetCallback(it) }
        setPasswordSheetCallback = bottomSheetCallback
        sheetBehavior.addBottomSheetCallback(bottomSheetCallback)
        // Called directly because setting a state the sheet already has may not fire
        // onStateChanged.
        radioService.hideMiniRadio()
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        binding.setPasswordBottomSheet.tvLater.setOnClickListener {
            // Both buttons hide the sheet and set the ask-change-password flag. Only "set now"
            // also requests the OTP, and only when an email is known.
            sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            sharedPrefService.saveAskChangePassword(true)
        }
        binding.setPasswordBottomSheet.btnSetNow.setOnClickListener {
            sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            sharedPrefService.saveAskChangePassword(true)
            if(accountService.userEmail.isNotBlank()){
                viewModel.sendOtpEmail(accountService.userEmail)
            }
        }
    }

    private fun showBottomSheetViewingRestriction(){
        BottomSheetActionDialog.newInstance(
            getString(R.string.viewing_restriction),
            getString(R.string.you_need_to_set_parental_control),
            getString(R.string.set_parental_control),
            "",
            {
                // With a known birthdate the user goes to the parental-lock screen with a return
                // marker. Without one they go to the viewing-restriction screen, presumably to
                // supply it.
                if (dob != ""){
                    val action = SubMenuScreenViewDirections.actionSubMenuScreenViewToParentalLockScreenView(directToScreen = "from_submenu_to_itself", child = child.toTypedArray())
                    findNavController().navigate(action)
                }else{
                    val action = SubMenuScreenViewDirections.actionSubMenuScreenViewToViewingRestrictionScreenView(child = child.toTypedArray())
                    findNavController().navigate(action)
                }
            },
            {}
        ).show(requireActivity().supportFragmentManager, TAG)
    }

    private fun showSetParentalControlSuccess(){
        binding.apply {
            llSubMenuInfo.isVisible = true
            // Green background for success. showSubMenuInfoError uses the same banner with red.
            llSubMenuInfo.background = ContextCompat.getDrawable(requireContext(), R.color.green)
        }
        binding.tvSubMenuInfo.text = requireContext().getString(R.string.parental_control_successfully_set)
        Utility.startAnimToast(requireContext(), binding.llSubMenuInfo)
    }

    private fun showSetPasswordInfoSuccess(){
        binding.apply {
            llSubMenuInfo.isVisible = true
            llSubMenuInfo.background = ContextCompat.getDrawable(requireContext(), R.color.green)
        }
        binding.tvSubMenuInfo.text = requireContext().getString(R.string.set_password_successful)
        Utility.startAnimToast(requireContext(), binding.llSubMenuInfo)
    }

    private fun showSubMenuInfoError(errorMessage : String){
        binding.apply {
            llSubMenuInfo.isVisible = true
            llSubMenuInfo.background = ContextCompat.getDrawable(requireContext(), R.color.red)
        }
        binding.tvSubMenuInfo.text = errorMessage
        Utility.startAnimToast(requireContext(), binding.llSubMenuInfo)
    }
    override fun onStart() {
        super.onStart()

    }

    override fun onStop() {
        super.onStop()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.child = args.child.toList()

        observeViewModel()

        // These preference values are one-shot messages: each is read, shown as a banner, then
        // removed so it shows only once.
        if (sharedPrefService.getSetPasswordInfo() == "set_password_success"){
            showSetPasswordInfoSuccess()
            sharedPrefService.removeSetPasswordInfo()
        }

        if (sharedPrefService.getSetParentalControlInfo() == "set_parental_control_success"){
            showSetParentalControlSuccess()
            sharedPrefService.removeSetParentalControlInfo()
        }

        // Assigned before viewModel.start so the READY observer can attach it to the list.
        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        viewModel.start(child)
        applyWindowInsetListeners()
    }
}
