/*
 * Shows a horizontal list of products for one tab type and starts purchases through
 * SubscribeManager. initView reads the type argument, queries products and binds an adapter whose
 * buy button, after a sign-in check and a confirm dialog, calls startPurchase. Purchase outcomes
 * come back through the SubscribeCallback set in initPayController, mostly as tip dialogs, and
 * success refreshes account and subscription state. startObserve feeds products into the adapter
 * and, on a successful subscription result, hands the subscriptions to the host callback and
 * queries products again.
 */
package tablet.subscription

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.AccountViewModel
import app.viewmodel.PayViewModel
import billing.PayResultDialog
import billing.SubscribeCallback
import billing.SubscribeManager
import com.alnora.pay.SubscribeType
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.base.isSucceed
import com.zalsaro.common.dialog.PopTipsDialog
import com.zalsaro.common.tablet.expand.isSignIn
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.pay.PurchaseData
import com.zalsaro.network.bean.pay.SubscriptionResultData
import com.zalsaro.tablet_mine.R
import com.zalsaro.tablet_mine.adapter.pay.TabletSubscriptionAdapter
import payment.PayPalWebDialog
import tablet.mine.binding.RecyclerViewBindingBase

class TabletSubscriptionFragment :
    BaseVMFragment<PayViewModel, RecyclerViewBindingBase>() {

    /**
     * Scoped to the activity, so refreshUserInfo after a payment updates account state shared
     * beyond this fragment; lazy, so first use needs an attached activity.
     */
    private val activityViewModel: AccountViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AccountViewModel::class.java)
    }
    private var tabTypes: MutableList<String>? = null
    private lateinit var adapter: TabletSubscriptionAdapter
    private lateinit var payController: SubscribeManager
    private var callback: SubscriptionCallback? = null
    /**
     * Stays NORMAL unless the type argument equals TYPE_BASE, which switches it to UPGRADE.
     */
    private var subscribeType = SubscribeType.NORMAL

    /**
     * Kept so the query in startObserve uses the same type; with no argument it remains TYPE_BASE,
     * yet no initial query runs and subscribeType stays NORMAL.
     */
    private var currentType = TYPE_BASE

    override fun createViewLayoutId(): Int {
        return R.layout.tablet_mine_fragment_subscription_base_package
    }

    override fun initView() {
        // Must run before any buy click, since the click handler uses the lateinit payController.
        initPayController()
        tabTypes = arrayListOf()
        val type = arguments?.getString(ARG_TYPE_KEY)
        if (type != null) {
            currentType = type
            if (type == TYPE_BASE) {
                subscribeType = SubscribeType.UPGRADE
            }
            // Same arguments as the query repeated in startObserve, so both load the same product
            // page.
            viewModel.queryProduct(0, 20, type)
        }
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        adapter = TabletSubscriptionAdapter()
        dataBinding.recyclerView.adapter = adapter
        adapter.apply {
            // Only the buy view is registered, so the child listener below fires for that view
            // alone.
            addChildClickViewIds(R.id.buy)
            setOnItemChildClickListener { _, _, position ->
                // 1009: sign-in request code
                if (isSignIn(1009)) {
                    // The cast requires every adapter item to be a PurchaseData.Product, as
                    // supplied by setList in startObserve.
                    val product = data[position] as PurchaseData.Product
                    val userInfo = UserInfoUtils.userInfo().userInfo
                    // Postpaid users get a rejection tip and never reach the purchase dialog.
                    if (userInfo.payPlan == "postpaid") {
                        showTip(getString(R.string.pay_postpaid_rejection))
                    } else {
                        PopTipsDialog.Builder(requireContext()).run {
                            setMessage(getString(R.string.pay_dialog_change_subscription_plan))
                            setOkClickListener {
                                // The purchase starts only after the user confirms, using the
                                // subscribeType chosen in initView.
                                payController.startPurchase(product, subscribeType, userInfo.memberId)
                            }
                            create()
                        }.show()
                    }
                }
            }
        }
    }

    private fun initPayController() {
        payController = SubscribeManager(requireActivity())
        payController.setCallback(object : SubscribeCallback {
            // Each numbered result code maps to its own tip text; none of them retries the
            // purchase.
            override fun onResultCode520() {
                showTip(getString(R.string.pay_un_subscribe_first))
            }

            override fun onResultCode521() {
                showTip(getString(R.string.pay_cant_repeat_purchases))
            }

            override fun onResultCode519() {
                showTip(getString(R.string.pay_cant_use_other_platform))
            }

            // Cancellation shows the same network tip as onPayFailed.
            override fun onCancelled() {
                showTip(getString(R.string.pay_check_network))
            }

            override fun onDowngradeRequired() {
                showTip(getString(R.string.pay_subscription_downgrade), true)
            }

            override fun onSubscriptionExists() {
                showTip(getString(R.string.pay_account_conflict))
            }

            override fun onPayFailed() {
                showTip(getString(R.string.pay_check_network))
            }

            override fun onPaymentSuccess(orderId: String, payType: String) {
                // Runs for every pay type, before the order-state check.
                activityViewModel.refreshUserInfo()
                viewModel.queryCurrentSubscribe()
                //paypal不用查询订单状态
                if (payType != "paypal_pay") {
                    //查询订单状态
                    viewModel.checkOrderState(orderId).observe(this@TabletSubscriptionFragment) {
                        if (it.isSucceed()){
                            // A successful query without a URL shows nothing; otherwise a URL such
                            // as "u" opens as "u?id=<orderId>&hide=true".
                            it.data?.paySuccessUrl?.let { url ->
                                PayPalWebDialog(requireContext()).apply {
                                    loadPayUrl("$url?id=$orderId&hide=true") { }
                                    show()
                                }
                            }
                        }else{
                            // A failed order-state query still reports the purchase as successful,
                            // since payment success was already signalled.
                            showTip(getString(R.string.pay_purchase_successful), true)
                        }
                    }
                }


            }

        })
    }


    override fun initVM(): PayViewModel {
        return ViewModelProvider(this).get(PayViewModel::class.java)
    }


    /**
     * Only delegates to queryPurchases; payController is lateinit, so initView must have run
     * first.
     */
    fun disposePayController() {
        payController.queryPurchases()
    }

    fun setCallback(callback: SubscriptionCallback) {
        this.callback = callback
    }
    /**
     * Purchase callbacks arrive asynchronously; the guard skips building a dialog once the
     * fragment is destroyed.
     */
    private fun showTip(tip: String, resultCode: Boolean = false) {
        if (lifecycle.currentState == Lifecycle.State.DESTROYED){
            return
        }
        PayResultDialog.Builder(requireContext())
            .setMessage(tip, resultCode)
            .create(R.layout.tablet_dialog_pay_remind).show()
    }

    override fun startObserve() {
        viewModel.run {
            products.observe(this@TabletSubscriptionFragment) {
                adapter.setList(it)
            }
            subscriptionResult.observe(this@TabletSubscriptionFragment) {
                // Only resultCode 0 is handled; null subscriptions end this update without
                // notifying the callback or re-querying.
                if (it.resultCode == 0) {
                    val subscriptions = it.subscriptions ?: return@observe
                    callback?.onSubscriptionsLoaded(subscriptions)
                    // Reloads products with the stored type so the list reflects the latest
                    // subscription state.
                    queryProduct(0, 20, currentType)
                }
            }
        }
    }


    companion object {
        /**
         * newInstance stores the type under ARG_TYPE_KEY and initView reads it back.
         */
        var TYPE_BASE = "base"
        var TYPE_CONSUME = "consume"
        var ARG_TYPE_KEY = "type"

        fun newInstance(type: String): TabletSubscriptionFragment {
            val args = Bundle()
            args.putString(ARG_TYPE_KEY, type)
            val fragment = TabletSubscriptionFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Implemented by the host and registered via setCallback to receive loaded subscriptions.
     */
    interface SubscriptionCallback {
        fun onSubscriptionsLoaded(products: List<SubscriptionResultData.Subscription>)
    }

}
