/*
 * Shows the user's owned subscriptions in a list, with buttons to buy a subscription and to
 * restore earlier purchases. onViewCreated registers the observers and click handlers, so they are
 * tied to the current view. When the account service reports READY, the list is rebuilt from its
 * full subscription list, and tapping a paid item opens the detail screen with that model.
 * Pressing restore starts a billing restore. Its outcome comes back through the billing restore
 * flow, which shows a toast and, on success, asks the account service to refresh subscriptions.
 */
package tv.mola.app.view

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.flow.collect
import org.koin.android.ext.android.inject
import tv.mola.app.R
import tv.mola.app.adapter.SubscriptionOwnedAdapter
import tv.mola.app.core.model.SubscriptionModel
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.service.BillingService
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.core.utils.hide
import tv.mola.app.core.utils.showToast
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.SubscriptionOwnedScreenBinding
import androidx.core.os.bundleOf

class SubscriptionOwnedScreenView : Fragment(R.layout.subscription_owned_screen) {
    private val TAG = "[SubOwnedScreenFragment]"

    private val accountService: AccountService by inject()
    private val billingService: BillingService by inject()
    private val sharedPrefService: SharedPrefService by inject()
    private val appParamService: AppParamService by inject()

    private val subscriptionBinding by viewBinding(SubscriptionOwnedScreenBinding::bind)

    private fun applyWindowInsetListeners() {
        subscriptionBinding.root.setOnApplyWindowInsetsListener { view, insets ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val bottomPadding = insets.getInsets(WindowInsets.Type.navigationBars()).bottom
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomPadding)
            } else {
                val bottomPadding = insets.systemWindowInsetBottom
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomPadding)
            }
            insets
        }
    }

    private fun observeViewModel() {
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed.
        // Each READY emission builds a new adapter from the current list and replaces the old one.
        // Other progress values leave the list unchanged.
        accountService.subscriptionProgress.observe(viewLifecycleOwner) {
            if (it == AccountService.AccountProgress.READY) {
                subscriptionBinding.recyclerView.adapter =
                    SubscriptionOwnedAdapter(requireContext(), accountService.fullSubscriptionList, ::onItemClick)
                subscriptionBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            }
        }

        // Collection runs in the fragment's lifecycle scope and pauses whenever the fragment is
        // below STARTED, so toasts are only shown while it is started.
        lifecycleScope.launchWhenStarted {
            billingService.getRestoreFlow().collect {
                when (it) {
                    // Only SUCCESS triggers a subscription refresh. EMPTY gets its own message,
                    // and every other result falls through to the failure toast.
                    BillingService.RestoreResult.SUCCESS ->  {
                        requireContext().showToast("Restore Purchase Finished")
                        accountService.refreshSubscription()
                    }
                    BillingService.RestoreResult.EMPTY -> requireContext().showToast("No Pending Purchase")
                    else -> requireContext().showToast("Restore Purchase Failed, Please Try Again")
                }
            }
        }
    }

    private fun onItemClick(model: SubscriptionModel) {
        // Items priced exactly 0f do nothing when tapped. For example, 0f returns here, while
        // 0.01f navigates.
        if (model.price == 0f) return

        // bundleOf accepts the model only if its type is Parcelable or Serializable, and throws at
        // runtime otherwise.
        val bundle = bundleOf("subscriptionModel" to model)
        findNavController().navigate(R.id.action_subscriptionOwnedScreenView_to_subscriptionDetailScreenView, bundle)
    }

    private fun setOnClickEvent() {
        subscriptionBinding.btnSubscribe.setOnClickListener {
            findNavController().navigate(R.id.action_global_subscriptionBuyScreenView)
        }

        // The waiting toast appears at once. The actual result is reported later by the
        // restore-flow collector in observeViewModel.
        subscriptionBinding.restoreButton.setOnClickListener {
            requireContext().showToast("Loading Subscription, Please Wait...")
            billingService.restorePurchase()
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

        observeViewModel()
        setOnClickEvent()

        // The restore button is hidden only when both conditions hold: the stored country id is
        // "id" and the googleIapId param is disabled. For example, country "id" with the flag
        // enabled keeps the button visible.
        if (sharedPrefService.getCountryId() == "id" && !appParamService.appParams.googleIapId.enabled) {
            subscriptionBinding.restoreButton.hide()
        }
    }
}
