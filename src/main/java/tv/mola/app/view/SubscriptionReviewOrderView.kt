/*
 * Shows a subscription order for review and lets the user confirm it, then switches a ViewFlipper
 * between the review, loading, success and failed pages as billing results arrive. The billing
 * service drives everything: its result flow picks the visible page, and its billing info fills in
 * the expiry date, adds the terms and privacy links, and marks the subscription as available. The
 * checkout button can only be enabled after that info has arrived. onViewCreated wires the
 * observers and listeners, then fills the title and price from the fragment arguments. onStop
 * returns the flipper to the review page.
 */
package tv.mola.app.view

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowInsets
import android.widget.TextView

import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.tracing.Trace

import java.text.SimpleDateFormat
import java.util.Calendar

import kotlinx.coroutines.flow.collect

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import tv.mola.app.MainPathGraphDirections
import tv.mola.app.R
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.service.BillingService
import tv.mola.app.core.utils.showToast
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.FragmentReviewOrderScreenBinding
import tv.mola.app.viewmodel.SubscriptionReviewOrderViewModel

class SubscriptionReviewOrderView : Fragment(R.layout.fragment_review_order_screen), TraceFieldInterface {
    /**
     * Holds the trace passed to _nr_setTrace, as required by TraceFieldInterface.
     */
    @JvmField
    var _nr_trace: Trace? = null

    override fun _nr_setTrace(trace: Trace) {
        _nr_trace = trace
    }

    /**
     * Child index of the review page in screenFlipper; onStop switches back to it.
     */
    private var FLIPPER_MAIN_PAGE = 0

    /**
     * Becomes true only once billing info has been observed; the checkbox listener reads it to
     * decide whether checkout may be enabled.
     */
    private var isSubscriptionAvailable = false

    private val viewModel by viewModel<SubscriptionReviewOrderViewModel>()

    private val appParamService: AppParamService by inject()

    private val billingService: BillingService by inject()

    /**
     * The success, failed and loading constants are child indices in screenFlipper, chosen by the
     * billing result.
     */
    internal val FLIPPER_SUCCESS = 1

    internal val FLIPPER_FAILED = 2

    internal val FLIPPER_LOADING = 3

    private val FLIPPER_DEVELOPER = 4

    internal val binding: FragmentReviewOrderScreenBinding by viewBinding(
        FragmentReviewOrderScreenBinding::bind
    )

    private var subscriptionName = ""

    private var subscriptionPrice = ""

    private var videoId = ""

    /**
     * Pads the root by the bottom inset. On API 30+ only the navigation bar inset is used; older
     * versions use the whole system-window bottom inset. The insets are returned unconsumed, so
     * child views still receive them.
     */
    private fun applyWindowInsetListeners() {
        binding.root.setOnApplyWindowInsetsListener { view, insets ->
            val bottom =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val systemBarsInsets = insets.getInsets(WindowInsets.Type.navigationBars())
                    systemBarsInsets.bottom
                } else {
                    @Suppress("DEPRECATION")
                    insets.systemWindowInsetBottom
                }
            view.updatePadding(bottom = bottom)
            insets
        }
    }

    /**
     * Makes the first occurrence of str inside the view's current text clickable. str must appear
     * in the text, because indexOf returns -1 when it is missing and setSpan then rejects the
     * range.
     */
    private fun makeTextLink(
        textView: TextView,
        str: String,
        underlined: Boolean,
        color: Int?,
        action: (() -> Unit)? = null,
    ) {
        // SpannableString copies any spans already on the text, so calling this twice on one view
        // keeps both links.
        val spannableString = SpannableString(textView.text)
        // A null color falls back to the view's current text color.
        val linkColor = color ?: textView.currentTextColor

        val clickableSpan =
            object : ClickableSpan() {
                override fun onClick(textView: View) {
                    action?.let { it() }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = underlined
                    ds.color = linkColor
                }
            }

        val startIndexOfLink = spannableString.indexOf(str)
        spannableString.setSpan(
            clickableSpan,
            startIndexOfLink,
            startIndexOfLink + str.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        textView.text = spannableString
        // ClickableSpan only receives taps with LinkMovementMethod set; the transparent highlight
        // hides the pressed background.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
    }

    private fun observeViewModel() {
        // Collection runs only while the fragment is at least STARTED and pauses below that.
        // Loading, success and failed each select a flipper page; any other result only shows a
        // toast and leaves the current page in place.
        lifecycleScope.launchWhenStarted {
            billingService.getResultFlow().collect { result ->
                when (result) {
                    BillingService.Result.LOADING -> {
                        binding.screenFlipper.displayedChild = FLIPPER_LOADING
                    }
                    BillingService.Result.SUCCESS -> {
                        binding.screenFlipper.displayedChild = FLIPPER_SUCCESS
                    }
                    BillingService.Result.FAILED -> {
                        binding.screenFlipper.displayedChild = FLIPPER_FAILED
                    }
                    else -> requireContext().showToast("Transaction Canceled")
                }
            }
        }

        // Runs again on every billing-info emission, so the date text and both links are rebuilt
        // each time.
        billingService.getBillingInfo().observe(viewLifecycleOwner) { it ->
            binding.LayoutSubscriptionReviewOrder.checkoutButton.text = requireContext().getString(R.string.payment)

            val calendar = Calendar.getInstance()

            // subscriptionPeriod is read by position: index 1 is a single-digit count and index 2
            // is the unit. For example, "P1M" adds one month to the current time. An unknown unit
            // leaves the date at now.
            when (it.subscriptionPeriod[2]) {
                'Y' -> calendar.add(Calendar.YEAR, it.subscriptionPeriod[1].digitToInt())
                'M' -> calendar.add(Calendar.MONTH, it.subscriptionPeriod[1].digitToInt())
                'W' -> calendar.add(Calendar.WEEK_OF_MONTH, it.subscriptionPeriod[1].digitToInt())
                'D' -> calendar.add(Calendar.DAY_OF_MONTH, it.subscriptionPeriod[1].digitToInt())
            }
            // Formats the date as day, short month name, year, then 24-hour time with a dot
            // between hour and minutes, using the default locale.
            val dateParser = SimpleDateFormat("dd MMM yyyy, HH.mm")
            val displayDate = dateParser.format(calendar.time)
            binding.LayoutSubscriptionReviewOrder.subsDuration.text = "Until $displayDate"
            makeTextLink(
                binding.LayoutSubscriptionReviewOrder.checkboxText,
                "Terms and Conditions",
                true,
                Color.BLUE
            ) {
                findNavController().navigate(
                    MainPathGraphDirections.actionGlobalGenericWebViewScreenView(
                        appParamService.appParams.termsAndCondition.url
                    )
                )
            }
            makeTextLink(
                binding.LayoutSubscriptionReviewOrder.checkboxText,
                "Privacy Policy",
                true,
                Color.BLUE
            ) {
                findNavController().navigate(
                    MainPathGraphDirections.actionGlobalGenericWebViewScreenView(
                        appParamService.appParams.privacy.url
                    )
                )
            }
            // The checkbox listener reads this only when the checked state changes. A box ticked
            // before the info arrived therefore keeps checkout disabled until it is toggled again.
            isSubscriptionAvailable = true
        }
    }

    private fun setLanguageString() {
        // Each label is replaced only when its string is non-null; string703 sets the close label
        // on both the success and failed pages.
        appParamService.languageStringData.observe(viewLifecycleOwner) { langStr ->
            langStr.string699?.let { binding.LayoutSubscriptionFailed.failedText1.text = it }
            langStr.string701?.let { binding.LayoutSubscriptionSuccess.successText1.text = it }
            langStr.string702?.let { binding.LayoutSubscriptionFailed.failedText2.text = it }
            langStr.string703?.let {
                binding.LayoutSubscriptionFailed.closeButton.text = it
                binding.LayoutSubscriptionSuccess.closeButton.text = it
            }
        }
    }

    private fun setOnClickEvent() {
        // Checkout is enabled only while the box is checked and billing info has loaded.
        binding.LayoutSubscriptionReviewOrder.checkbox.setOnCheckedChangeListener { buttonView, isChecked
            ->
            if (isSubscriptionAvailable) {
                binding.LayoutSubscriptionReviewOrder.checkoutButton.isEnabled = isChecked
            } else {
                binding.LayoutSubscriptionReviewOrder.checkoutButton.isEnabled = false
            }
        }
        binding.LayoutSubscriptionReviewOrder.checkoutButton.setOnClickListener {
            // Starts the purchase with the host activity; its progress comes back through the
            // result flow collected in observeViewModel.
            billingService.start(requireActivity())
        }
        binding.LayoutSubscriptionSuccess.closeButton.setOnClickListener {
            // When a video started this flow, billing is marked finished and the user returns to
            // the previous screen; otherwise they go to home.
            if (videoId.isNotBlank()) {
                billingService.setBillingFinished()
                findNavController().popBackStack()
            } else {
                findNavController().navigate(R.id.action_global_homeScreenView)
            }
        }
        binding.LayoutSubscriptionFailed.closeButton.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.LayoutSubscriptionReviewOrder.changePlanButton.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Resetting here means a return to the fragment shows the review page until a new billing
     * result switches it.
     */
    override fun onStop() {
        super.onStop()
        binding.screenFlipper.displayedChild = FLIPPER_MAIN_PAGE
    }

    /**
     * Observers and listeners are registered first. Missing arguments become empty strings, so an
     * absent videoId sends the success close button home.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setOnClickEvent()
        setLanguageString()
        subscriptionName = arguments?.getString("subscriptionName") ?: ""
        subscriptionPrice = arguments?.getString("subscriptionPrice") ?: ""
        videoId = arguments?.getString("videoId") ?: ""
        binding.LayoutSubscriptionReviewOrder.subsTitle.text = subscriptionName
        binding.LayoutSubscriptionReviewOrder.subsPrice.text = subscriptionPrice

        applyWindowInsetListeners()
    }
}
