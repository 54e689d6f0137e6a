/*
 * Shows one tab of an order history pager. The constructor's title and order list are saved into
 * the fragment arguments. onViewCreated reads them back, builds the adapter and layout manager,
 * attaches the observer and hands both values to the view model. The view model's orderHistory
 * LiveData decides whether the list or one of two empty layouts is shown. Tapping a card calls
 * onItemClick, which sends guests to sign-in; for some logged-in orders it builds a checkout URL
 * carrying the Base64-encoded order payload and opens it in a web view.
 */
package tv.mola.app.view

import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.squareup.moshi.Moshi
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.BuildConfig
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.R
import tv.mola.app.adapter.OrderHistoryCardAdapter
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.TabOrderHistoryScreenBinding
import tv.mola.app.model.OrderHistoryModel
import tv.mola.app.model.PayloadJsonAdapter
import tv.mola.app.viewmodel.TabOrderHistoryViewModel

/**
 * One of these three bases is chosen on each click by the BuildConfig flags; STAGING is checked
 * before BETA, so staging wins when both are set.
 */
private const val STAG_URL = "https://stag.streaming.example/accounts/checkout"

private const val BETA_URL = "https://beta.streaming.example/accounts/checkout"

private const val PROD_URL = "https://streaming.example/accounts/checkout"

class TabOrderHistoryScreenView(
    private var tabTitle: String = "",
    private var orderHistoryData: List<OrderHistoryModel> = emptyList()
) : Fragment(R.layout.tab_order_history_screen) {

    init {
        // Also kept in arguments: the system recreates this pager page through the no-argument
        // constructor, and onViewCreated reads them back.
        arguments = bundleOf("tabTitle" to tabTitle, "orderHistoryData" to ArrayList(orderHistoryData))
    }

    private val TAG = "[TabOrderHistoryScreen]"
    private val viewModel: TabOrderHistoryViewModel by viewModel()
    private val accountService: AccountService by inject()
    private val sharedPrefService: SharedPrefService by inject()
    private val appParamService: AppParamService by inject()
    private lateinit var adapter: OrderHistoryCardAdapter
    private lateinit var layoutManager: LinearLayoutManager
    private val binding: TabOrderHistoryScreenBinding by viewBinding(TabOrderHistoryScreenBinding::bind)
    /**
     * Reassigned on every card tap to the base for the current build; it is read only inside
     * onItemClick.
     */
    private var CHECKOUT_URL = ""

    private fun observeViewModel() {
        // Layout Preferences
        binding.orderHistoryList.adapter = adapter
        binding.orderHistoryList.layoutManager = layoutManager

        // An empty list shows one of two empty layouts: only the exact title "Waiting" gets the
        // waiting layout, and any other title, including "", gets the general one. A non-empty
        // list hides both empty layouts and passes the data to the adapter.
        viewModel.orderHistory.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                if (tabTitle == "Waiting") {
                    binding.orderHistoryList.visibility = View.GONE
                    binding.layoutEmptyWaitingHistory.visibility = View.VISIBLE
                    binding.layoutEmptyOrderHistory.visibility = View.GONE
                } else {
                    binding.orderHistoryList.visibility = View.GONE
                    binding.layoutEmptyWaitingHistory.visibility = View.GONE
                    binding.layoutEmptyOrderHistory.visibility = View.VISIBLE
                }
            } else {
                binding.orderHistoryList.visibility = View.VISIBLE
                binding.layoutEmptyWaitingHistory.visibility = View.GONE
                binding.layoutEmptyOrderHistory.visibility = View.GONE
                adapter.setDataList(it)
            }
        }
    }

    internal fun onItemClick(orderHistory: OrderHistoryModel) {

        CHECKOUT_URL = if (BuildConfig.STAGING) {
            STAG_URL
        } else if (BuildConfig.BETA) {
            BETA_URL
        } else {
            PROD_URL
        }

        // Guests always go to sign-in. A logged-in user leaves this screen only when all three
        // conditions on the next line hold; otherwise the tap does nothing.
        if (!accountService.isLoggedIn) {
            findNavController().navigate(R.id.action_global_authScreenView)
        } else {
            if (sharedPrefService.getCountryId() == "id" && !appParamService.appParams.googleIapId.enabled && (orderHistory.orderStatus == 0 || orderHistory.orderStatus == 1)) {
                val moshi = Moshi.Builder().build()
                val jsonAdapter = PayloadJsonAdapter(moshi)
                val jsonData: String = jsonAdapter.toJson(orderHistory.payload)
                val exampleBytes = jsonData.toByteArray(Charsets.UTF_8)
                // Base64.DEFAULT breaks long output into lines, so every line break is removed to
                // keep the value in one piece inside the query.
                var exampleBase64: String = Base64.encodeToString(exampleBytes, Base64.DEFAULT)
                    exampleBase64 = exampleBase64.replace("\n", "").replace("\r", "")

                // The token is the last space-separated piece, so "Bearer abc" gives "abc". The
                // Base64 text goes through Uri.encode because '+', '/' and '=' would otherwise be
                // read as query syntax; subscriptionId is appended as is.
                val checkout = "$CHECKOUT_URL?noHeader=1" + "&subsId=" + orderHistory.subscriptionId +
                        "&at=" + accountService.fullAccessToken.split(" ").last() +
                        "&orderValues=" + Uri.encode(exampleBase64) + "&orderHistory=1"

                val direction = MainPathGraphDirections.actionGlobalGenericWebViewScreenView(checkout)

                findNavController().navigate(direction)
            }
        }
    }

    private fun subscribeOnClick() {
        // Both buttons lead to the same purchase screen.
        binding.subscribeNowPayment.setOnClickListener {
            findNavController().navigate(R.id.action_global_subscriptionBuyScreenView)
        }

        binding.subscribeNowWaiting.setOnClickListener {
            findNavController().navigate(R.id.action_global_subscriptionBuyScreenView)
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
        // Values are taken from arguments, not the constructor fields, so a page rebuilt by the
        // system still gets its data; the cast assumes the key still holds the list stored in
        // init.
        tabTitle = requireArguments().getString("tabTitle", "")
        @Suppress("UNCHECKED_CAST")
        orderHistoryData = requireArguments().getSerializable("orderHistoryData") as List<OrderHistoryModel>

        // Both objects must exist before observeViewModel, which assigns them to the list. The
        // click handler is passed in as a function reference.
        adapter = OrderHistoryCardAdapter(requireContext(), ::onItemClick)
        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        observeViewModel()
        // Runs after observeViewModel, so the observer is already attached when the view model
        // receives the title and data.
        viewModel.start(tabTitle, orderHistoryData)

        subscribeOnClick()

    }
}
