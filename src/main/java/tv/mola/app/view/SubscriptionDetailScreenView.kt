/*
 * Shows one subscription passed in through navigation arguments, with its status, price and
 * payment method, and lets the user stop it or subscribe again. onViewCreated reads the argument,
 * fills the static fields, registers the view model observers and, when the order id is not "0",
 * asks the view model for payment detail. The observers move the main flipper to the detail or
 * error child, fill the payment card and switch the info flipper to the re-subscribe child.
 * Confirming the stop sheet calls the view model; each later globalStatus emission shows a top
 * snackbar and fetches payment detail again.
 */
package tv.mola.app.view

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.tracing.Trace
import io.noties.markwon.Markwon
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.R
import tv.mola.app.activity.MainActivity
import tv.mola.app.core.model.SubscriptionModel
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.utils.isNull
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.SubscriptionDetailScreenBinding
import tv.mola.app.model.ScreenState
import tv.mola.app.utils.BottomSheetAction
import tv.mola.app.utils.DateUtils
import tv.mola.app.utils.Utility
import tv.mola.app.viewmodel.SubscriptionDetailScreenViewModel

/**
 * Implements TraceFieldInterface only to hold the trace handed in through _nr_setTrace.
 */
class SubscriptionDetailScreenView : Fragment(R.layout.subscription_detail_screen) ,
    TraceFieldInterface {

    @JvmField
    var _nr_trace: Trace? = null

    private val TAG = "[SubDetailScreenFragment]"

    private val binding by viewBinding(SubscriptionDetailScreenBinding::bind)
    private val args: SubscriptionDetailScreenViewArgs by navArgs()
    internal val viewModel: SubscriptionDetailScreenViewModel by viewModel()
    internal val accountService: AccountService by inject()

    /**
     * Payment method id checked by the continue button: on a match it opens the Play Store
     * subscriptions page instead of navigating to the buy screen.
     */
    private val PAYMENT_METHOD_GOOGLE_IAP = 340

    /**
     * Child indices of viewFlipper: the detail page is shown once payment data arrives or when
     * there is no order, and the error page on an ERROR screen state.
     */
    private val FLIPPER_DETAIL_PAGE = 1
    private val FLIPPER_ERROR = 2
    private var FLIPPER_LOADING = 0

    /**
     * Child index of viewFlipperInfo used for expired subscriptions and for subscriptions with an
     * updatedAt value.
     */
    private val FLIPER_RE_SUBSCRIBE = 1
    private var FLIPER_STOP_SUBSCRIPTION = 0


    /**
     * Set in onViewCreated from the navigation argument and later dereferenced with !! by the
     * globalStatus observer and the stop confirmation, so both expect it to be non-null.
     */
    internal var subscriptionModel: SubscriptionModel? = null

    override fun _nr_setTrace(trace: Trace?) {
        _nr_trace = trace
    }

    private fun applyWindowInsetListeners() {
        // Pads only the bottom by the navigation bar height, using the typed insets API on API 30
        // and above and the deprecated field below it. The insets are returned unconsumed so child
        // views still receive them.
        binding.root.setOnApplyWindowInsetsListener { v, insets ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val bars = insets.getInsets(WindowInsets.Type.navigationBars())
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bars.bottom)
            } else {
                @Suppress("DEPRECATION")
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, insets.systemWindowInsetBottom)
            }
            insets
        }
    }

    private val appParamService: AppParamService by inject()
    /**
     * Filled by initDetailSubscription and inserted into the stop confirmation text. It stays
     * empty if no subscription argument was passed.
     */
    private var expiredDate: String = ""

    /**
     * Above 10000 the value is truncated to an Int and grouped with dots. With comma grouping,
     * 25000.7f gives "25,000" and then "25.000". At or below 10000 Float.toString is used, so
     * 5000f gives "5000.0".
     */
    private fun formatCurrency(value: Float): String {
        return if (value > 10000) {
            String.format("%,d", value.toInt()).replace(",", ".")
        } else {
            value.toString()
        }
    }


    /**
     * Groups every value. With comma grouping, 1500000 becomes "1.500.000".
     */
    private fun formatCurrency(value: Int): String {
        return String.format("%,d", value).replace(",", ".")
    }

    private fun initDetailSubscription(model: SubscriptionModel) {
        binding.titleText.text = model.name
        binding.descText.text = model.shortDescription

        expiredDate = model.expiredAt

        // ACTIVE hides the duration when there is no expiry date or the price is 0. EXPIRED
        // switches the info flipper to re-subscribe. Any other status hides the status text but
        // keeps its space, because it uses INVISIBLE.
        when (model.status) {
            SubscriptionModel.SubscriptionStatus.ACTIVE -> {
                binding.statusText.text = "Active"
                binding.startDate.text = model.startedAt
                binding.statusDuration.text = model.expiredAt
                binding.statusText.setTextColor(Color.parseColor("#4FCC3F"))
                if (model.expiredAt.isEmpty() || model.price == 0f) {
                    binding.statusDuration.visibility = View.GONE
                }
            }

            SubscriptionModel.SubscriptionStatus.INACTIVE -> {
                binding.statusText.text = "Inactive"
                binding.statusDuration.visibility = View.GONE
                binding.statusText.setTextColor(Color.parseColor("#969696"))
            }

            SubscriptionModel.SubscriptionStatus.EXPIRED -> {
                binding.statusText.text = "Expired"
                binding.startDate.text = model.startedAt
                binding.statusDuration.text = model.expiredAt
                binding.statusText.setTextColor(Color.parseColor("#c21807"))
                binding.viewFlipperInfo.displayedChild = FLIPER_RE_SUBSCRIBE
            }

            else -> {
                binding.statusText.visibility = View.INVISIBLE
            }
        }

        // For a price of 25000f this shows priceUnit followed by " 25.000", and the label shows
        // "/" plus the unit of measure.
        binding.cardPrice.text = model.priceUnit + " " + formatCurrency(model.price)
        binding.labelPer.text = "/" + model.uom
    }


    private fun setLanguageString() {

    }

    private fun showTopSnackbar(msg: String) {
        with(binding) {
            llTopSnackbarInfo.visibility = View.VISIBLE
            tvTopSnackbarInfo.text = msg
            Utility.startAnimToast(requireContext(), llTopSnackbarInfo)
        }
    }

    private fun observeViewModel() {

        // The else branch covers every method id except 288: it hides the stop button and the
        // stopped-subscription info. The continue listener is set again on each emission, so it
        // always checks the latest payment method id.
        viewModel.paymentData.observe(viewLifecycleOwner) { data ->
            Glide.with(requireContext())
                .load(Utility.urlServerImageResizer(data.logo, 40))
                .into(binding.paymentImage)

            // Card payments show the card brand and the last four digits
            if (data.payment_method_id == 288) {
                binding.labelValidDate.text =
                    requireContext().resources.getString(R.string.label_next_bill)
                binding.paymentName.text =
                    data.extra_detail?.card_brand + "-" + data.extra_detail?.masked_card_number?.takeLast(
                        4
                    )
            } else {
                binding.labelValidDate.text =
                    requireContext().resources.getString(R.string.label_valid_until)
                binding.stopSubscription.visibility = View.GONE
                binding.paymentName.text = data.payment_method_name
                binding.infoStoppedSubscription.visibility = View.GONE
            }

            binding.continueSubscription.setOnClickListener {
                if (data.payment_method_id == PAYMENT_METHOD_GOOGLE_IAP)
                    startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/account/subscriptions")
                        )
                    )
                else
                    findNavController().navigate(R.id.action_subscriptionDetailScreenView_to_subscriptionBuyScreenView)
            }

            // Runs after the payment card is filled, so the detail page never shows before payment
            // data when an order exists.
            binding.viewFlipper.displayedChild = FLIPPER_DETAIL_PAGE
        }

        viewModel.subscriptionData.observe(viewLifecycleOwner) { item ->
            if (!item.data.updatedAt.isNull()) {
                binding.viewFlipperInfo.displayedChild = FLIPER_RE_SUBSCRIBE
                val markwon = Markwon.builder(requireContext()).build()
                markwon.setMarkdown(
                    binding.infoStoppedSubscription, requireContext().resources.getString(
                        R.string.info_stopped_subscription,
                        DateUtils.convertDate(
                            item.data.updatedAt!!, "yyyy-MM-dd'T'hh:mm:ss'Z'",
                            "dd MMMM yyyy"
                        )
                    )
                )
            } else {
                binding.infoStoppedSubscription.visibility = View.GONE
            }
        }

        // Only ERROR is handled. Other screen states leave the flipper on whatever child it shows.
        viewModel.globalScreen.asLiveData().observe(viewLifecycleOwner) { screenState ->
            if (screenState is ScreenState.ERROR) {
                binding.viewFlipper.displayedChild = FLIPPER_ERROR
            }
        }

        // Each status message, such as the result of a stop request, shows the snackbar and then
        // fetches payment detail again when an order exists, so the payment card and buttons are
        // rebuilt.
        viewModel.globalStatus.asLiveData().observe(viewLifecycleOwner) { status ->
            showTopSnackbar(status)

            if (subscriptionModel!!.orderId != "0") {
                viewModel.getPaymentDetail(
                    accountService.fullAccessToken,
                    subscriptionModel!!.orderId
                )
            }

        }
    }

    private fun setListener() {
        binding.buttonBack.setOnClickListener {
            // The cast throws if the fragment is hosted by any activity other than MainActivity.
            val act: MainActivity = requireActivity() as MainActivity
            act.onBackPressed()
        }

        binding.stopSubscription.setOnClickListener {
            // The first action (cancel) does nothing. The second sends the stop request with
            // userSubscriptionId as a string, and the result arrives through globalStatus.
            BottomSheetAction.show(
                childFragmentManager,
                getString(R.string.ask_stop_subscription),
                getString(R.string.info_stop_subscription, expiredDate),
                getString(R.string.cancel),
                getString(R.string.stop_now),
                { },
                {
                    viewModel.stopSubscription(
                        accountService.fullAccessToken,
                        subscriptionModel!!.userSubscriptionId.toString()
                    )
                }
            )
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers and the payment request are set up only when the argument is non-null. The
        // listeners and inset handling below are set up in every case.
        subscriptionModel = args.subscriptionModel

        if (subscriptionModel != null) {
            initDetailSubscription(subscriptionModel!!)
            observeViewModel()
            // An orderId of "0" means there is no order: the detail page is shown at once and the
            // info flipper and payment card are hidden.
            if (subscriptionModel!!.orderId != "0") {
                viewModel.getPaymentDetail(
                    accountService.fullAccessToken,
                    subscriptionModel!!.orderId
                )
            } else {
                binding.viewFlipper.displayedChild = FLIPPER_DETAIL_PAGE
                binding.viewFlipperInfo.visibility = View.GONE
                binding.cardPaymentMethod.visibility = View.GONE
            }
        }

        setLanguageString()
        setListener()
        applyWindowInsetListeners()
    }
}
