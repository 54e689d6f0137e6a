/*
 * Fragment that shows a landing screen of subscription offers and sends the user to checkout. When
 * the view is created it starts observing the view model's screen state, wires the other-packages
 * button, hides the mini radio, reads the videoId and playlistId arguments and passes them to the
 * view model's start. Each state switches the view flipper between its loading, empty and list
 * panels; a ready state also fills an auto-scrolling banner carousel. Tapping a banner calls
 * onCheckoutClick, which sends the user either to sign-in or to a web view for checkout.
 */
package tv.mola.app.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.tracing.Trace
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.R
import tv.mola.app.adapter.LandscapeSubcriptionBannerAdapter
import tv.mola.app.adapter.SubscriptionBuyAdapter
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.service.ExoRadioService
import tv.mola.app.core.utils.convertDip2Pixels
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.SubscriptionBuyLandingScreenBinding
import tv.mola.app.model.ScreenState
import tv.mola.app.model.SubscriptionUnitModel
import tv.mola.app.viewmodel.SubscriptionBuyScreenViewModel

class SubscriptionBuyLandingScreenView : Fragment(R.layout.subscription_buy_landing_screen),
    TraceFieldInterface {
    /**
     * Keeps the trace handed in through the trace interface; any exception thrown while assigning
     * it is swallowed.
     */
    public override fun _nr_setTrace(nr_trace : Trace?) {
        try {
            _nr_trace = nr_trace
        } catch (exception : Exception) {

        }
    }

    private val TAG = "[SubBuyScreenFragment]"
    private val CHECKOUT_URL = "https://streaming.example/accounts/checkout"

    private val subscriptionBinding: SubscriptionBuyLandingScreenBinding by viewBinding(
        SubscriptionBuyLandingScreenBinding::bind
    )
    private val viewModel by viewModel<SubscriptionBuyScreenViewModel>()
    private val accountService by inject<AccountService>()
    private val radioService by inject<ExoRadioService>()

    /**
     * These three values are child indices of viewFlipper: 0 is loading, 1 is empty or error, and
     * 2 is the list, so they must follow the child order in the layout.
     */
    private var FLIPPER_SUBSCRIPTION_LOADING = 0
    private val FLIPPER_SUBSCRIPTION_EMPTY = 1
    private val FLIPPER_SUBSCRIPTION_LIST = 2

    lateinit var adapter: SubscriptionBuyAdapter
    var _nr_trace: Trace? = null
    private var fullCheckoutUrl: String = ""
    /**
     * Set in onViewCreated; reading either of these earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var videoId: String
    lateinit var playlistId: String
    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed; INITIAL, IDLE
        // and EMPTY leave the shown panel as it is.
        viewModel.screenStatus.observe(viewLifecycleOwner) { state ->
            when(state) {
                ScreenState.INITIAL -> {

                }
                ScreenState.LOADING -> {
                    subscriptionBinding.viewFlipper.displayedChild = FLIPPER_SUBSCRIPTION_LOADING
                }
                ScreenState.IDLE -> {

                }
                is ScreenState.ERROR -> {
                    // Every error shows the empty panel, whatever the error carries.
                    subscriptionBinding.viewFlipper.displayedChild = FLIPPER_SUBSCRIPTION_EMPTY
                }
                ScreenState.READY -> {
                    // The carousel scrolls horizontally and advances every 5000 ms, with 16 dp
                    // between pages and 32 dp of the neighbouring pages showing.
                    subscriptionBinding.bannerList.apply {
                        setIndicatorVisibility(View.GONE)
                        setPageStyle(8)
                        setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
                        setInterval(5000)
                        setAutoPlay(true)
                        setPageMargin(context.convertDip2Pixels(16))
                        setRevealWidth(context.convertDip2Pixels(32))
                        // The adapter gets onCheckoutClick as its callback, so a tapped banner
                        // passes its SubscriptionUnitModel to checkout.
                        setAdapter(
                            LandscapeSubcriptionBannerAdapter(context, viewModel.getLandingSubscriptionData(), ::onCheckoutClick)
                        )
                        create(viewModel.getLandingSubscriptionData())
                    }
                    subscriptionBinding.viewFlipper.displayedChild = FLIPPER_SUBSCRIPTION_LIST
                }
                ScreenState.EMPTY -> {

                }
            }
        }
    }

    private fun onCheckoutClick(subscriptionUnitModel: SubscriptionUnitModel) {
        // For a subscription with id 7, the query becomes ?noHeader=1&subsId=7 after CHECKOUT_URL.
        val checkoutUrl = CHECKOUT_URL + "?noHeader=1&" + "subsId=${subscriptionUnitModel.id}"
        // Users who are not logged in go to the sign-in screen instead of checkout.
        if (!accountService.isLoggedIn) {
            findNavController().navigate(
                SubscriptionBuyLandingScreenViewDirections.actionSubscriptionBuyLandingScreenViewToAuthScreenViewSpecificSubsList()
            )
        } else {
            val directions =
                MainPathGraphDirections.actionGlobalGenericWebViewScreenView(checkoutUrl)
            findNavController().navigate(directions)
        }
    }

    private fun setOnClickEvent() {
        subscriptionBinding.btnOtherPackage.setOnClickListener {
            // Opens the full subscription list through a global navigation action.
            findNavController().navigate(R.id.action_global_subscriptionBuyScreenView)
        }
    }

    override fun onStart() {
        super.onStart()

    }

    override fun onStop() {
        super.onStop()

    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setOnClickEvent()
        radioService.hideMiniRadio()
        // Missing arguments become empty strings, so start always receives non-null values.
        videoId = arguments?.getString("videoId") ?: ""
        playlistId = arguments?.getString("playlistId") ?: ""
        viewModel.start(videoId, playlistId)
    }
}
