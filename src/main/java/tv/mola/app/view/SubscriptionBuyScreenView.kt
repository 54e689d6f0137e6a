/*
 * Shows the subscription plans a user can buy and sends each chosen plan to the right checkout
 * path. onViewCreated wires the observer and click handlers, reads the video arguments, then
 * refreshes subscriptions and starts the view model. The observer combines account progress with
 * the view model's screen state and switches the view flipper. Once both are ready, it marks owned
 * plans, resumes any plan picked before login and builds the list. onCheckoutClick routes a pick
 * to a browser, login, web checkout or the review-order screen, keeping the pending pick in the
 * view model across login.
 */
package tv.mola.app.view

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.BuildConfig
import tv.mola.app.R
import tv.mola.app.adapter.SubscriptionBuyAdapter
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.service.BillingService
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.core.utils.combineWith
import tv.mola.app.core.utils.show
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.FragmentSubscriptionBuyBinding
import tv.mola.app.model.ScreenState
import tv.mola.app.utils.Utility
import tv.mola.app.viewmodel.SubscriptionBuyScreenViewModel

class SubscriptionBuyScreenView :
    Fragment(R.layout.fragment_subscription_buy) {
    private val viewModel: SubscriptionBuyScreenViewModel by viewModel()
    private val accountService: AccountService by inject()
    private val billingService: BillingService by inject()
    private val sharedPrefService: SharedPrefService by inject()
    private val appParamService: AppParamService by inject()
    private val subscriptionBinding by viewBinding(FragmentSubscriptionBuyBinding::bind)

    /**
     * Child positions in mainViewFlipper; each screen state selects one by index.
     */
    private val FLIPPER_SUBSCRIPTION_PAGE = 1
    private val FLIPPER_SUBSCRIPTION_ERROR = 2
    private val FLIPPER_SUBSCRIPTION_EMPTY = 3
    private val FLIPPER_SUBSCRIPTION_LOADING = 0

    /**
     * Child positions in bottomViewFlipper: the voucher bar for the general page, the other-plan
     * bar when opened for a video.
     */
    private val FLIPPER_BOTTOM_OTHER = 1
    private val FLIPPER_BOTTOM_VOUCHER = 0

    /**
     * Filled from fragment arguments in onViewCreated; an empty videoTitle means the page was
     * opened without a video.
     */
    private var videoId: String = ""
    private var playlistId: String = ""
    private var videoTitle: String = ""

    /**
     * Web checkout base URLs, picked by BuildConfig.BETA, with query parameters appended in
     * onCheckoutClick.
     */
    private val CHECKOUT_URL = "https://app.example/accounts/checkout"
    private val CHECKOUT_BETA_URL = "https://beta.app.example/accounts/checkout"
    /**
     * The backslash escapes the dollar sign, so the text ${AT} stays literal in the URL and
     * nothing is substituted here.
     */
    private val REEDEM_URL = "https://app.example/redeem/code?at=\${AT}&noHeader=1&bta=1"

    /**
     * Pads the bottom of insetPadding by the navigation bar height so content is not hidden behind
     * it.
     */
    private fun applyWindowInsetListeners() {
        subscriptionBinding.insetPadding.setOnApplyWindowInsetsListener { v, insets ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val navigationBarInsets = insets.getInsets(WindowInsets.Type.navigationBars())
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, navigationBarInsets.bottom)
            } else {
                v.setPadding(
                    v.paddingLeft,
                    v.paddingTop,
                    v.paddingRight,
                    insets.systemWindowInsetBottom
                )
            }
            // Returning the insets unconsumed lets other views still receive them.
            insets
        }
    }

    private fun observeViewModel() {
        // Maps each pair of account progress and screen state to true only when both are READY,
        // switching the main flipper as a side effect for loading, error and empty.
        combineWith(
            accountService.subscriptionProgress,
            viewModel.screenStatus
        ) { accountProgress, screenState ->
            when (screenState) {
                // INITIAL and IDLE leave the flipper on its current child.
                ScreenState.INITIAL -> {

                }

                ScreenState.LOADING -> {
                    subscriptionBinding.mainViewFlipper.displayedChild = FLIPPER_SUBSCRIPTION_LOADING
                }

                ScreenState.IDLE -> {

                }

                ScreenState.READY -> {
                    // Same result as the final expression, returned early.
                    if (accountProgress == AccountService.AccountProgress.READY) {
                        return@combineWith true
                    }
                }

                is ScreenState.ERROR -> {
                    subscriptionBinding.mainViewFlipper.displayedChild = FLIPPER_SUBSCRIPTION_ERROR
                }

                ScreenState.EMPTY -> {
                    subscriptionBinding.mainViewFlipper.displayedChild = FLIPPER_SUBSCRIPTION_EMPTY
                }
                else -> {}
            }
            return@combineWith accountProgress == AccountService.AccountProgress.READY && screenState == ScreenState.READY
        }.observe(viewLifecycleOwner) {
            if (it) {
                // A video title gives a programme-specific heading and the other-plan bar;
                // otherwise the general heading and voucher bar.
                if (videoTitle.isNotBlank()) {
                    subscriptionBinding.pageTitle.setText("Subscribe to watch this programme\n$videoTitle")
                    subscriptionBinding.bottomViewFlipper.displayedChild = FLIPPER_BOTTOM_OTHER
                } else {
                    subscriptionBinding.pageTitle.setText("Choose & Customize Your Subscription Plan")
                    subscriptionBinding.bottomViewFlipper.displayedChild = FLIPPER_BOTTOM_VOUCHER
                }

                // Voucher entry shows only for country "id" with Google in-app billing disabled,
                // the same condition that sends checkout to the web view.
                if (sharedPrefService.getCountryId() == "id" && !appParamService.appParams.googleIapId.enabled) {
                    subscriptionBinding.voucherText.show()
                    subscriptionBinding.btnRedeem.show()
                    subscriptionBinding.voucherLayout.show()
                }

                // For each active subscription, finds its group and then the plan with the same id
                // and sets isOwned, changing the objects later handed to the adapter.
                var skipBuy = false
                accountService.activeSubscriptionList.forEach { activeSubscription ->
                    viewModel.getSubscriptionData().find { it.subscriptionGroupId == activeSubscription.subscriptionGroupId }
                        ?.let {
                            it.subscriptionList.find { it.id == activeSubscription.id }
                                ?.isOwned = true
                        }

                    // If the pending pick's group already holds an active subscription, the
                    // purchase is skipped; for example, a pick in group 5 with an active plan in
                    // group 5.
                    if (viewModel.selectedSubGroupsId == activeSubscription.subscriptionGroupId) {
                        skipBuy = true
                    }
                }

                // Both selections are cleared in either outcome so a later emission does not
                // repeat the message or the checkout.
                if (skipBuy) {
                    showInfoError(getString(R.string.already_have_subscription))
                    viewModel.clearSelectedSubsId()
                    viewModel.clearSelectedSubsGroupId()
                } else {
                    // A positive selectedSubsId is a plan picked before login; the empty URL keeps
                    // onCheckoutClick out of its browser branch.
                    if (viewModel.selectedSubsId > 0) {
                        onCheckoutClick(
                            viewModel.selectedSubGroupsId,
                            viewModel.selectedSubsId,
                            "",
                            viewModel.selectedProductId
                        )
                        viewModel.clearSelectedSubsId()
                        viewModel.clearSelectedSubsGroupId()
                    }
                }

                // The adapter is rebuilt on every ready emission and calls onCheckoutClick when a
                // plan is picked.
                subscriptionBinding.recyclerView.adapter = SubscriptionBuyAdapter(
                    requireContext(),
                    viewModel.getSubscriptionData(),
                    ::onCheckoutClick
                )
                subscriptionBinding.recyclerView.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                subscriptionBinding.mainViewFlipper.displayedChild = FLIPPER_SUBSCRIPTION_PAGE
            }
        }
    }

    /**
     * Branches in order: a non-blank URL opens externally, a logged-out user goes to login, then
     * web or in-app checkout.
     */
    private fun onCheckoutClick(
        subscriptionGroupId: Int,
        subscriptionId: Int,
        checkoutUrl: String,
        productId: String
    ) {
        if (checkoutUrl.isNotBlank()) {
            val browserIntent = Intent(Intent.ACTION_VIEW)
            browserIntent.data = Uri.parse(checkoutUrl)
            startActivity(browserIntent)
        } else if (!accountService.isLoggedIn) {
            // Stores the pick in the view model so the observer can resume checkout when this view
            // is shown again after login.
            viewModel.selectedSubsId = subscriptionId
            viewModel.selectedProductId = productId
            viewModel.setSelectedSubsGroupId(subscriptionGroupId)
            findNavController().navigate(R.id.action_global_authScreenView)
        } else {
            // For a plan id of 42 outside beta, the web view gets CHECKOUT_URL with
            // ?noHeader=1&subsId=42.
            if (sharedPrefService.getCountryId() == "id" && !appParamService.appParams.googleIapId.enabled) {
                val bundle = bundleOf(
                    Pair(
                        "url", (if (!BuildConfig.BETA) "${CHECKOUT_URL}?noHeader=1&subsId=$subscriptionId" else "${CHECKOUT_BETA_URL}?noHeader=1&subsId=$subscriptionId")
                    )
                )
                findNavController().navigate(R.id.action_global_genericWebViewScreenView, bundle)
            } else {
                // Looks up the plan by group, then by id, for its title and price; it is null when
                // either is absent.
                val item =
                    viewModel.getSubscriptionData().find { it.subscriptionGroupId == subscriptionGroupId }
                        ?.subscriptionList?.find { it.id == subscriptionId }

                // Records product id, plan id as text and user id in billingService before the
                // review screen opens.
                billingService.setBillingData(
                    productId,
                    subscriptionId.toString(),
                    accountService.userId
                )

                val bundle = bundleOf(
                    Pair("subscriptionName", item?.title),
                    Pair("subscriptionPrice", "${item?.priceUnit} ${item?.price}"),
                    Pair("videoId", videoId),
                )

                findNavController().navigate(
                    R.id.action_subscriptionBuyScreenView_to_subscriptionReviewOrderView,
                    bundle
                )
            }
        }
    }

    /**
     * Both redeem buttons open REEDEM_URL in the generic web view.
     */
    private fun setOnClickEvent() {
        subscriptionBinding.btnRedeem.setOnClickListener {
            val bundle = bundleOf(Pair("url", REEDEM_URL))
            findNavController().navigate(R.id.action_global_genericWebViewScreenView, bundle)
        }
        subscriptionBinding.btnRedeem2.setOnClickListener {
            val bundle = bundleOf(Pair("url", REEDEM_URL))
            findNavController().navigate(R.id.action_global_genericWebViewScreenView, bundle)
        }
        subscriptionBinding.backToHomeButton.setOnClickListener {
            findNavController().navigate(R.id.action_global_homeScreenView)
        }
        // Clears the title and restarts the view model with no video or playlist, so the next
        // ready state shows the general plan page.
        subscriptionBinding.otherPlanButton.setOnClickListener {
            videoTitle = ""
            viewModel.start("", "")
        }
    }

    /**
     * Shows the message in the announcement bar and runs its toast animation.
     */
    private fun showInfoError(errorMessage: String) {
        subscriptionBinding.announcementBar.show()
        subscriptionBinding.announcementText.text = errorMessage
        Utility.startAnimToast(requireContext(), subscriptionBinding.announcementBar)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observer and click handlers are set up before the view model is started.
        observeViewModel()
        setOnClickEvent()
        applyWindowInsetListeners()

        // Missing arguments become empty strings; videoId and playlistId are read before they are
        // passed to start.
        videoId = arguments?.getString("videoId") ?: ""
        playlistId = arguments?.getString("playlistId") ?: ""
        videoTitle = arguments?.getString("videoTitle") ?: ""

        accountService.refreshSubscription()
        viewModel.start(videoId, playlistId)

        // When billingService reports billing as finished, this screen is popped off the back
        // stack instead of staying.
        if (billingService.isBillingFinished()) {
            findNavController().popBackStack()
        }
    }
}
