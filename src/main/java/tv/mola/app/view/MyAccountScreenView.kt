/*
 * Fragment for the account tab, showing a profile card, a sidebar menu list and an inbox
 * onboarding bottom sheet. onViewCreated sets language strings, LiveData observers and click
 * listeners, then after a short delay asks the view model to start. Each READY status rebuilds the
 * sidebar for one of three cases: guest, logged-in, or logged-in with an MPS link. It also sets
 * which child each view flipper shows. Sidebar taps go through onItemClick, which routes by item
 * type and action to navigation, view intents, a dialog or a web view. Onboarding and login state
 * live in the shared preference and account services, so the observers re-read them on every
 * READY.
 */
package tv.mola.app.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.tracing.Trace
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.BuildConfig
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.R
import tv.mola.app.activity.MainActivity
import tv.mola.app.adapter.SidebarAdapter
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.service.ExoRadioService
import tv.mola.app.core.service.MPSAccountService
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.core.utils.applyInset
import tv.mola.app.core.utils.hide
import tv.mola.app.core.utils.show
import tv.mola.app.core.utils.showOrHide
import tv.mola.app.core.utils.showToast
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.MyAccountScreenBinding
import tv.mola.app.model.ScreenState
import tv.mola.app.model.SidebarModel
import tv.mola.app.utils.BottomSheetActionDialog
import tv.mola.app.utils.Utility
import tv.mola.app.viewmodel.MyAccountScreenViewModel
import tv.mola.app.viewmodel.SharedVideoHBOScreenViewModel
import java.util.Locale

class MyAccountScreenView : Fragment(R.layout.my_account_screen),TraceFieldInterface {

    /**
     * Used as the fragment manager tag for both bottom sheet dialogs shown here.
     */
    private val TAG = "[MyAccountScreen]"

    /**
     * The backslash keeps ${AT} as literal text instead of a Kotlin string template, so the web
     * view receives the placeholder unexpanded.
     */
    private val REEDEM_URL = "https://redeem.example/redeem/code?at=\${AT}&noHeader=1&bta=1"
    /**
     * Obtained with sharedViewModel, so it is scoped to the hosting activity rather than this
     * fragment; logoutHBO acts on that activity-wide instance.
     */
    private val videoHBOViewModel: SharedVideoHBOScreenViewModel by sharedViewModel()
    private val viewModel: MyAccountScreenViewModel by viewModel()
    private val accountService: AccountService by inject()
    private val mpsAccountService: MPSAccountService by inject()
    private val sharedPrefService: SharedPrefService by inject()
    private val appParamSevice: AppParamService by inject()
    private val radioService: ExoRadioService by inject()

    /**
     * displayedChild indices for viewFlipperProfileCard; each value selects a child by position in
     * that flipper.
     */
    private val FLIPPER_PROFILE_LOADING = 0
    private val FLIPPER_PROFILE_NOT_LOGIN = 1
    private val FLIPPER_PROFILE_LOGIN = 2
    private val FLIPPER_PROFILE_LOGIN_MPS = 3
    /**
     * These two index a different flipper (flipperCardProfileOnboarding), so their values
     * overlapping the profile card indices is independent of them.
     */
    private val FLIPPER_PROFILE_ONBOARDING_LOGIN_MPS = 1
    private val FLIPPER_PROFILE_ONBOARDING_LOGIN = 0

    /**
     * Sidebar flipper shows the loading child until a status other than LOADING arrives; the
     * onboarding flipper indices follow.
     */
    private val FLIPPER_SIDEBAR_LOADING = 0
    private val FLIPPER_SIDEBAR_DATA = 1
    private val FLIPPER_ON_BOARDING = 1
    private val FLIPPER_SIDEBAR = 0

    /**
     * Null until the first READY status, so subscription text updates arriving earlier are dropped
     * by the safe calls; replaced with a new adapter on each READY.
     */
    private var sidebarAdapter: SidebarAdapter? = null
    /**
     * Holds the one-shot edit-profile flag read in onViewCreated.
     */
    private var info = ""
    /**
     * Non-null only when initGoogleSignIn ran, which happens only if a Google server auth code is
     * stored; logout signs out through it.
     */
    var googleSignInClient: GoogleSignInClient? = null

    private val binding: MyAccountScreenBinding by viewBinding(MyAccountScreenBinding::bind)

    /**
     * Keys are matched case-sensitively; null or any unknown key falls back to the promo icon.
     * "Reminders" and "Watchlists" share one icon.
     */
    private fun getIconRes(iconString: String?): Int {
        return when (iconString) {
            "RateIc" -> R.drawable.ic_sidebar_rate_us
            "SubsIc" -> R.drawable.ic_sidebar_subscribe
            "TimeIc" -> R.drawable.ic_sidebar_subscription
            "Reminders" -> R.drawable.ic_sidebar_watchlist
            "MPSLinkIc" -> R.drawable.ic_sidebar_mps_link
            "PromosIc" -> R.drawable.ic_sidebar_promo
            "SecurityIc" -> R.drawable.ic_sidebar_padlock
            "inboxInc" -> R.drawable.ic_sidebar_inbox
            "redeemVoucher" -> R.drawable.ic_sidebar_redeem
            "RateUsIc" -> R.drawable.ic_sidebar_rateus
            "iconOrderHistory" -> R.drawable.ic_sidebar_order_history
            "InfoSystemIc" -> R.drawable.ic_sidebar_setting
            "ContactUsIc" -> R.drawable.ic_sidebar_live_support
            "Watchlists" -> R.drawable.ic_sidebar_watchlist
            else -> R.drawable.ic_sidebar_promo
        }
    }

    /**
     * Sets iconResId on each item in place and returns a read-only list of the same objects, so
     * the caller's models are changed too; an empty input returns emptyList.
     */
    private fun getSidebarListWithIconResId(sidebarList: List<SidebarModel>): List<SidebarModel> {
        if (sidebarList.isEmpty())
            return emptyList()
        val sidebarListIconResId = mutableListOf<SidebarModel>()
        sidebarList.forEach { item ->
            item.iconResId = getIconRes(item.icon)
            sidebarListIconResId.add(item)
        }
        return sidebarListIconResId.toList()
    }

    /**
     * Navigates once based on the "tab" argument. "subscriptionLanding" and "subscriptionPackage"
     * both go to the same landing screen. A missing or unknown tab navigates nowhere.
     */
    private fun handleTabDeeplink() {
        arguments?.let { tabBundle ->
            val tabArg = tabBundle.getString("tab")
            when (tabArg) {
                "code" -> {
                    val bundleRedeemCode = bundleOf(
                        "url" to REEDEM_URL,
                        "loginRequired" to true
                    )
                    findNavController().navigate(
                        R.id.action_myAccountScreenView_to_genericWebViewScreenView,bundleRedeemCode
                    )
                }
                "subscriptionLanding" -> findNavController().navigate(R.id.action_myAccountScreenView_to_subscriptionBuyLandingScreenView)
                "subscriptionPackage" -> findNavController().navigate(R.id.action_myAccountScreenView_to_subscriptionBuyLandingScreenView)
            }
            // Arguments are cleared whatever the tab was, so a recreated view does not repeat the
            // navigation.
            arguments?.clear()
        }
    }

    /**
     * Builds a client that requests an ID token, a server auth code and the email; the stored
     * client is what the logout handler signs out and revokes.
     */
    private fun initGoogleSignIn() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_GOOGLE_SERVER_CLIENT_ID")
            .requestServerAuthCode("YOUR_GOOGLE_SERVER_CLIENT_ID")
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
    }

    /**
     * Registers every observer against viewLifecycleOwner, so they stop when the view is destroyed
     * and are registered again for a new view.
     */
    private fun observeViewModel() {
        viewModel.screenStatus.observe(viewLifecycleOwner) { status ->
            if (status == ScreenState.LOADING) {
                // While loading, only the sidebar flipper changes; the profile card keeps whatever
                // it showed.
                binding.viewFlipperSidebar.displayedChild = FLIPPER_SIDEBAR_LOADING
            } else if (status == ScreenState.READY) {

                val sidebarList: List<SidebarModel>
                if (accountService.isLoggedIn) {
                    // Onboarding shows until the skip or finish handler saves the preference flag.
                    val show_onboarding = !sharedPrefService.getInboxAccountOnBoarding()

                    // Onboarding turns the overlay on, hides navigation and the mini radio. Skip
                    // and finish reverse all three; onPause only clears the overlay.
                    if (show_onboarding){
                        binding.viewFlipperOnBoarding.displayedChild = FLIPPER_ON_BOARDING
                        appParamSevice.showOverlay(true)
                        appParamSevice.showNavigation(false)
                        binding.bottomSheetOnboardingInbox.show()
                        radioService.hideMiniRadio()
                    }
                    else {
                        binding.viewFlipperOnBoarding.displayedChild = FLIPPER_SIDEBAR
                    }

                    // An MPS-linked session gets its own sidebar list from the view model.
                    sidebarList =
                        if (mpsAccountService.isMPSLogged)
                            getSidebarListWithIconResId(viewModel.getLoginMPSSidebarData())
                        else
                            getSidebarListWithIconResId(viewModel.getLoginSidebarData())

                    // Name choice: the MPS userId when MPS-linked; otherwise the stored username,
                    // or the stored email when the username is an empty string.
                    val userName =
                        if (mpsAccountService.isMPSLogged)
                            mpsAccountService.userId
                        else {
                            if (sharedPrefService.getUserName() != "")
                                sharedPrefService.getUserName()
                            else
                                sharedPrefService.getEmail()
                        }

                    appParamSevice.getBottomNavAlrez()

                    // All four name labels are filled even though only one flipper child is
                    // visible, so whichever child shows has the name.
                    binding.logoutText.isVisible = true
                    binding.profileLoginCard.emailText.text = userName
                    binding.inboxOnboardingAccount.emailTextOnboarding.text = userName
                    binding.profileLoginCardMps.userId.text = userName
                    binding.inboxOnboardingAccount.userId.text = userName

                    if (mpsAccountService.isMPSLogged) {
                        binding.viewFlipperProfileCard.displayedChild = FLIPPER_PROFILE_LOGIN_MPS
                    } else {
                        binding.viewFlipperProfileCard.displayedChild = FLIPPER_PROFILE_LOGIN
                    }

                    // The MPS variant of the onboarding card needs both onboarding shown and an
                    // MPS link; every other case uses the plain login variant.
                    if (show_onboarding && mpsAccountService.isMPSLogged){

                        binding.inboxOnboardingAccount.flipperCardProfileOnboarding.displayedChild = FLIPPER_PROFILE_ONBOARDING_LOGIN_MPS

                    }
                    else{
                        binding.inboxOnboardingAccount.flipperCardProfileOnboarding.displayedChild = FLIPPER_PROFILE_ONBOARDING_LOGIN
                    }
                } else {
                    // Guest path: no logout link, and the profile card switches to the login
                    // prompt.
                    sidebarList = getSidebarListWithIconResId(viewModel.getNotLoginSidebarData())
                    binding.logoutText.isVisible = false
                    binding.viewFlipperProfileCard.displayedChild = FLIPPER_PROFILE_NOT_LOGIN
                }

                // A new adapter is built on each READY with onItemClick as its click callback; the
                // old adapter is dropped along with any subscription text it held.
                sidebarAdapter = SidebarAdapter(
                    requireContext(),
                    sidebarList,
                    this::onItemClick
                )

                binding.recyclerViewSidebar.apply {
                    adapter = sidebarAdapter
                    layoutManager = LinearLayoutManager(
                        requireContext(),
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                }

                // The sidebar is shown before refreshSubscription, so the subscriptionProgress
                // observer fills the subscription text into this new adapter.
                binding.viewFlipperSidebar.displayedChild = FLIPPER_SIDEBAR_DATA
                accountService.refreshSubscription()

            } else if (status is ScreenState.ERROR) {
                // On error the flipper still leaves the loading child, showing whatever adapter
                // the list already had.
                binding.viewFlipperSidebar.displayedChild = FLIPPER_SIDEBAR_DATA
                requireContext().showToast("Fetching API error", false)
            }
        }

        // Copies each emitted value into the isCountryBlocked field.
        appParamSevice.isCountryBlocked.observe(viewLifecycleOwner, {
            isCountryBlocked = it
        })

        accountService.subscriptionProgress.observe(viewLifecycleOwner) {
            when (it) {
                // "..." is shown as a placeholder while subscriptions load.
                AccountService.AccountProgress.LOADING -> {
                    sidebarAdapter?.updateSubscriptionText(
                        "..."
                    )
                }
                AccountService.AccountProgress.READY -> {
                    // With an empty full list the text is left unchanged, so a prior "..." stays.
                    if (accountService.fullSubscriptionList.isEmpty()) {
                        return@observe
                    }
                    // The name comes from the first entry of the full list, but the count comes
                    // from the active list. With 3 active subscriptions the text is the first name
                    // plus count_other_package formatted with 2; with 0 or 1 it is the name alone.
                    if (accountService.activeSubscriptionList.size <= 1) {
                        sidebarAdapter?.updateSubscriptionText(
                            accountService.fullSubscriptionList
                                .first()
                                .name
                        )
                    } else {
                        sidebarAdapter?.updateSubscriptionText(
                            accountService.fullSubscriptionList
                                .first()
                                .name + " " + requireContext().resources.getString(
                                R.string.count_other_package,
                                accountService.activeSubscriptionList.size - 1
                            )
                        )
                    }


                }
            }
        }

        // Updates only the two email labels, never the MPS userId labels.
        accountService.profileProgress.observe(viewLifecycleOwner) {
            when (it) {
                AccountService.AccountProgress.LOADING -> {
                    binding.profileLoginCard.emailText.text = "..."
                    binding.inboxOnboardingAccount.emailTextOnboarding.text = "..."
                }
                AccountService.AccountProgress.READY -> {
                    // Same fallback as the READY branch: an empty stored username means the stored
                    // email is shown instead.
                    val userName = sharedPrefService.getUserName()
                    if (userName != "") {
                        binding.profileLoginCard.emailText.text = userName
                        binding.inboxOnboardingAccount.emailTextOnboarding.text = userName
                    } else {
                        binding.profileLoginCard.emailText.text = sharedPrefService.getEmail()
                        binding.inboxOnboardingAccount.emailTextOnboarding.text = sharedPrefService.getEmail()
                    }
                }
            }
        }
    }

    /**
     * Updated by the isCountryBlocked observer.
     */
    private var isCountryBlocked = false

    /**
     * The type is lowercased with the default locale before matching, but action strings are
     * matched case-sensitively. A null type or a null submenu child list throws through the !!
     * operators.
     */
    private fun onItemClick(item: SidebarModel) {
        val type = item.type
        val action = item.action

        when (type!!.lowercase(Locale.getDefault())) {
            "scene" ->
                when (action) {
                    "subscriptionList" -> {
                        // Actions not listed below get an "update to gain access" toast instead of
                        // navigating.
                        findNavController().navigate(R.id.action_global_subscriptionBuyScreenView)
                    }
                    "inbox" -> findNavController().navigate(R.id.action_myAccountScreenView_to_inboxScreenView)
                    "qrscreen" -> findNavController().navigate(R.id.action_myAccountScreenView_to_qrScreenView)
                    "loginNew" -> {
                        findNavController().navigate(R.id.action_global_authScreenView)
                    }
                    "orderHistory" -> findNavController().navigate(R.id.action_myAccountScreenView_to_orderHistoryScreenView)
                    "subscriptionOwned" -> findNavController().navigate(R.id.action_myAccountScreenView_to_subscriptionOwnedScreenView)
                    "watchlists" -> findNavController().navigate(R.id.action_myAccountScreenView_to_myWatchlistScreenView)
                    "DetailRequest" -> findNavController().navigate(R.id.action_global_chatSupportScreenView)
                    "reminders" -> findNavController().navigate(R.id.action_myAccountScreenView_to_myWatchlistScreenView)
                    else -> requireContext().showToast("Actions Not Supported. Please update to gain access to this menu")
                }
            "function" ->
                if (action == "openDialogUnLinkMPS") {
                    // "openDialogUnLinkMPS" is the only supported function action; any other shows
                    // the generic not-supported toast.
                    showBottomSheetUnlinkDevice()
                } else {
                    requireContext().showToast("($type|$action) Actions Not Supported.")
                }
            "link" -> {
                // "link" and "deeplink" behave the same: the action string is parsed as a URI and
                // opened with ACTION_VIEW.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(action)))
            }
            "submenu" -> {
                // The child list is turned into an array and passed to the submenu screen with the
                // item's label.
                val directions =
                    MyAccountScreenViewDirections.actionMyAccountScreenViewToSubMenuScreenView(
                        item.child!!.toTypedArray(),
                        item.label
                    )
                findNavController().navigate(directions)
            }
            "deeplink" -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(action)))
            }
            "accountwebview" -> {
                // Listed explicitly but gets the same not-supported toast as unknown types.
                requireContext().showToast("($type|$action) Actions Not Supported.")
            }
            "webview" -> {
                // The web view receives the current access token along with the action URL.
                val bundle = bundleOf(
                    "url" to action,
                    "accessToken" to accountService.accessToken
                )
                findNavController().navigate(
                    R.id.action_global_genericWebViewScreenView,
                    bundle
                )
            }
            else -> requireContext().showToast("($type|$action) Actions Not Supported.")
        }
    }

    private fun setLanguageString() {
        // Each string replaces the layout text only when the server value is non-null; otherwise
        // the layout's own text stays.
        appParamSevice.languageStringData.observe(viewLifecycleOwner, { response ->
            response.moreTabPrivacy?.let { binding.tvPrivacy.text = it }
            response.moreTabTermsConditions?.let { binding.tvTermsAndCondition.text = it }
            response.string421?.let { binding.logoutText.text = it }

            response.moreTabInboxModalTitle?.let { binding.tvTitleInbox.text = it }
            response.moreTabInboxModalBodyMsg?.let { binding.tvDescriptionInbox.text = it }
            // The skip and finish buttons both take string616.
            response.string616?.let { binding.skip.text = it }
            response.string616?.let { binding.finish.text = it }

            //Profile Card
            response.string451?.let { binding.profileNotLoginCard.loginButton.text = it }
            response.moreTabProfileLoginBoxMsg?.let { binding.profileNotLoginCard.labelLogin.text = it }
            response.string429?.let { binding.profileLoginCard.editProfileButton.text = it }
            response.moreTabFreeSubscription?.let { binding.profileLoginCard.subscriptionButton.text = it }
            response.string964?.let { binding.profileLoginCard.extraSubInfoText.text = it }
            response.moreTabProfileMpsBoxMsg?.let { binding.profileLoginCardMps.editProfileButton.text = it }
        })
    }

    private fun setOnClickEvent() {
        // Privacy and terms links are GONE when the app params disable them.
        binding.tvPrivacy.showOrHide(appParamSevice.appParams.privacy.enabled, View.GONE)
        binding.tvTermsAndCondition.showOrHide(
            appParamSevice.appParams.termsAndCondition.enabled, View.GONE)

        //Profile Card Click Event
        binding.profileNotLoginCard.root.setOnClickListener {
            findNavController().navigate(R.id.action_myAccountScreenView_to_authScreenView)
        }
        binding.profileNotLoginCard.loginButton.setOnClickListener {
            findNavController().navigate(R.id.action_myAccountScreenView_to_authScreenView)
        }
        binding.profileLoginCard.subscriptionButton.setOnClickListener {
            findNavController().navigate(R.id.action_myAccountScreenView_to_subscriptionOwnedScreenView)
        }
        binding.profileLoginCard.editProfileButton.setOnClickListener {
            findNavController().navigate(R.id.action_myAccountScreenView_to_profileEditScreenView)
        }

        // Builds a confirmation sheet from string resources; the confirm lambda performs the
        // logout and the cancel lambda does nothing.
        binding.logoutText.setOnClickListener {
            val title = this.getString(R.string.logout_from_device)
            val desc = this.getString(R.string.are_you_sure_to_logout_from_this_device)
            val actionLabel = this.getString(R.string.yes_logout)
            val cancelLabel = this.getString(R.string.cancel)
            BottomSheetActionDialog.newInstance(
                title,
                desc,
                actionLabel,
                cancelLabel,
                {
                    requireContext().showToast(getString(R.string.logout_confirm), false)
                    // Facebook logout runs only when the SDK is initialized and a Facebook id is
                    // stored.
                    if (FacebookSdk.isInitialized() && sharedPrefService.getFacebookId() != "") {
                        LoginManager.getInstance().logOut()
                    }
                    if (googleSignInClient != null) {
                        googleSignInClient?.signOut()
                        googleSignInClient?.revokeAccess()
                    }
                    // Order matters: the social sign-outs run first, then the account logout, then
                    // viewModel.start. The token passed to start is read after logout, so the
                    // sidebar reloads for the logged-out state. HBO logout and the app param
                    // restart follow, then the back stack is cleared.
                    accountService.logOut()
                    viewModel.start(
                        accountService.fullAccessToken,
                        sharedPrefService.getlanguageId()
                    )
                    videoHBOViewModel.logoutHBO()
                    appParamSevice.start()
                    // The host activity is cast to MainActivity, so this fragment relies on being
                    // hosted there.
                    activity?.let { MainActivity.`clearBackstack$default`(it as MainActivity, 0, 1, null) }
                }, {}).show(requireActivity().supportFragmentManager, TAG)
        }

        binding.tvPrivacy.setOnClickListener {
            // The language is appended with "&", so a base URL like "...?x=1" becomes
            // "...?x=1&language=" followed by countryId; the base is expected to carry a query
            // already.
            val url = appParamSevice.appParams.privacy.url + "&language=" + appParamSevice.countryId
            val directions = MainPathGraphDirections.actionGlobalGenericWebViewScreenView(
                url
            )
            findNavController().navigate(directions)
        }

        binding.tvTermsAndCondition.setOnClickListener {
            val url = appParamSevice.appParams.termsAndCondition.url + "&language=" + appParamSevice.countryId
            val directions = MainPathGraphDirections.actionGlobalGenericWebViewScreenView(
                url
            )
            findNavController().navigate(directions)
        }

        // Skip and finish do the same work: flip back to the sidebar, restore overlay, navigation
        // and mini radio, then save the flag so onboarding is not shown again.
        binding.skip.setOnClickListener {
            binding.viewFlipperOnBoarding.displayedChild = FLIPPER_SIDEBAR
            appParamSevice.showOverlay(false)
            appParamSevice.showNavigation(true)
            binding.bottomSheetOnboardingInbox.hide()
            radioService.showMiniRadio()
            sharedPrefService.saveInboxAccountOnBoarding()
        }

        binding.finish.setOnClickListener {
            binding.viewFlipperOnBoarding.displayedChild = FLIPPER_SIDEBAR
            appParamSevice.showOverlay(false)
            appParamSevice.showNavigation(true)
            binding.bottomSheetOnboardingInbox.hide()
            radioService.showMiniRadio()
            sharedPrefService.saveInboxAccountOnBoarding()
        }
    }

    /**
     * Confirming shows the logout toast and logs out only the MPS account; the main account
     * session is left alone here.
     */
    private fun showBottomSheetUnlinkDevice() {
        val title = getString(R.string.unlink_device)
        val desc = getString(R.string.disconnect_device)
        val actionLabel = getString(R.string.unlink)
        val cancelLabel = getString(R.string.cancel)
        BottomSheetActionDialog.newInstance(
            title,
            desc,
            actionLabel,
            cancelLabel,
            {
                requireContext().showToast(getString(R.string.logout_confirm), false)
                mpsAccountService.logout()
            }, {}).show(requireActivity().supportFragmentManager, TAG)
    }

    /**
     * Shows the info banner with a green background and the edit-profile message, then starts
     * Utility's toast animation on it.
     */
    private fun showUpdateProfileSuccessInfo() {
        binding.llInfo.isVisible = true
        binding.llInfo.background =
            ContextCompat.getDrawable(requireContext(), R.color.green)
        binding.tvInfo.text = requireContext().getString(R.string.edit_profile_success)
        Utility.startAnimToast(requireContext(), binding.llInfo)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
        // Clears the overlay so it does not stay on when the fragment is left with onboarding
        // open; navigation visibility is not restored here.
        appParamSevice.showOverlay(false)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Strings, observers and listeners are set up before the view model starts, so the first
        // status change is not missed.
        setLanguageString()
        observeViewModel()
        setOnClickEvent()
        // Runs in the fragment's lifecycleScope, so the 500 ms delayed start is cancelled if the
        // fragment is destroyed first.
        lifecycleScope.launch {
            delay(500)
            appParamSevice.getBottomNavAlrez()
            appParamSevice.getCountryFeatures()
            viewModel.start(
                accountService.fullAccessToken,
                sharedPrefService.getlanguageId()
            )
        }
        // Version shown as name then code in brackets, e.g. "1.2.3 (45)".
        binding.appVersionText.text = BuildConfig.VERSION_NAME + " (" + BuildConfig.VERSION_CODE + ")"


        binding.inboxOnboardingAccount.appVersionTextOnboarding.text = BuildConfig.VERSION_NAME + " (" + BuildConfig.VERSION_CODE + ")"

        // A pull reloads the view model, but the spinner is cleared at once instead of waiting for
        // the new status.
        binding.swipeMyAccountLayout.setOnRefreshListener {
            appParamSevice.getBottomNavAlrez()
            viewModel.start(
                accountService.fullAccessToken,
                sharedPrefService.getlanguageId()
            )
            binding.swipeMyAccountLayout.isRefreshing = false
        }

        // One-shot flag: the success banner shows once and the flag is removed.
        info = sharedPrefService.getEditProfileInfo()
        if (info == "edit_profile_success") {
            showUpdateProfileSuccessInfo()
            sharedPrefService.removeEditProfileInfo()
        }

        // The Google client is built only when a server auth code is stored; otherwise it stays
        // null.
        if (sharedPrefService.getGoogleServerAuthCode() != "")
            initGoogleSignIn()

        // launchWhenStarted holds the deep link navigation until the fragment reaches STARTED.
        lifecycleScope.launchWhenStarted {
            handleTabDeeplink()
        }

        // Applies window insets to the onboarding bottom sheet through the applyInset helper.
        binding.bottomSheetOnboardingInbox.applyInset()

    }

    /**
     * Trace slot for the New Relic agent's TraceFieldInterface; _nr_setTrace stores the trace it
     * is handed.
     */
    @JvmField
    var _nr_trace: Trace? = null

    override fun _nr_setTrace(trace: Trace?) {
        _nr_trace = trace
    }
}
