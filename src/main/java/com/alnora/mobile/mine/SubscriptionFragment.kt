/*
 * Shows a horizontal list of subscription products of one kind and runs the purchase flow when a
 * buy button is tapped. The type argument picks which products PayViewModel queries and, for the
 * base kind, makes purchases upgrades. SubscribeManager reports each purchase outcome to the
 * callbacks registered in initView, which mostly show a reminder dialog; a success refreshes
 * account and subscription state through the activity-level and fragment view models. When the
 * subscription query returns result code zero, the loaded subscriptions go to the host's callback
 * and the product list is queried again.
 */
package com.alnora.mobile.mine

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alnora.mobile.mine.adapter.SubscriptionAdapter
import com.alnora.pay.SubscribeType
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.base.isSucceed
import com.zalsaro.common.dialog.PopTipsDialog
import com.zalsaro.common.expand.viewExpand.checkLoginState
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.pay.SubscriptionResultData
import app.databinding2.RecyclerContentBinding
import app.viewmodel.AccountViewModel
import app.viewmodel.PayViewModel
import billing.PayResultDialog
import billing.SubscribeCallback
import billing.SubscribeManager
import payment.PayPalWebDialog
import calbefen.ActionTracker

class SubscriptionFragment : BaseVMFragment<PayViewModel, RecyclerContentBinding>() {

    companion object {

        /**
         * Argument key and the two type values that newInstance and initView compare against; any
         * other type string leaves subscribeType at NORMAL.
         */
        var typeArgKey = "type"
        var baseTypeValue = "base"
        var consumeTypeValue = "consume"

        fun newInstance(type: String) = SubscriptionFragment().apply {
            arguments = Bundle().apply { putString(typeArgKey, type) }
        }
    }

    lateinit var items: MutableList<String>

    /**
     * activity级的viewModel
     */
    private val activityViewModel: AccountViewModel by lazy {
        // Taken from the activity's provider, so refreshUserInfo after a payment updates the
        // account state the host activity shares.
        ViewModelProvider(requireActivity()).get(AccountViewModel::class.java)
    }

    private lateinit var adapter: SubscriptionAdapter
    /**
     * Becomes UPGRADE only for the base type, set in initView before any buy click can read it.
     */
    private var subscribeType = SubscribeType.NORMAL
    private var callback: SubscriptionCallback? = null

    /**
     * Kept so the re-query after subscriptions load asks for the same type; stays base when no
     * argument is given.
     */
    private var currentType = baseTypeValue
    /**
     * Lazy because requireActivity needs the fragment attached; it is first touched by
     * registerPayCallbacks in initView.
     */
    private val payHelper by lazy { SubscribeManager(requireActivity()) }

    override fun createViewLayoutId() = R.layout.fragment_subscription_base_package

    override fun initView() {
        // Registered first so the manager has its callback before any purchase can start.
        registerPayCallbacks()
        items = mutableListOf()

        // Without a type argument no product query runs and the list stays empty.
        arguments?.getString(typeArgKey)?.let {
            currentType = it
            if (it == baseTypeValue) subscribeType = SubscribeType.UPGRADE

            // Results arrive through viewModel.products, observed in startObserve.
            viewModel.queryProduct(0, 20, it)
        }

        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = SubscriptionAdapter()
        dataBinding.recyclerView.adapter = adapter

        adapter.addChildClickViewIds(R.id.buy)
        adapter.setOnItemChildClickListener { _, _, position ->
            onItemChildClick(position)
        }

    }

    override fun initVM() = ViewModelProvider(this).get(PayViewModel::class.java)

    override fun startObserve() {
        viewModel.products.observe(viewLifecycleOwner, Observer { input ->
            adapter.setList(input)
        })


        viewModel.subscriptionResult.observe(viewLifecycleOwner, Observer { input ->
            if (input.resultCode == 0) {
                // The host is notified and products re-queried only when the list is non-null; a
                // result code of 0 with null subscriptions does nothing.
                input.subscriptions?.let { subscriptions ->
                    callback?.onSubscriptionsLoaded(subscriptions)
                    viewModel.queryProduct(0, 20, currentType)
                }

            }
        })
    }

    private fun onItemChildClick(position: Int) {
        // Stops here when checkLoginState returns true.
        if (checkLoginState(1009)) return
        val item = adapter.data[position]

        // Postpaid users are refused before any confirmation dialog appears.
        if (UserInfoUtils.userInfo().userInfo.payPlan == "postpaid") {
            showRemindDialog(getString(R.string.pay_postpaid_rejection))
            return
        }

        PopTipsDialog.Builder(requireContext())
            .setMessage(getString(R.string.pay_dialog_change_subscription_plan))
            .setOkClickListener {
                // The purchase starts only after the user confirms; the tracker click is recorded
                // after starting it.
                payHelper.startPurchase(item, subscribeType)
                ActionTracker.getInstance().recordProductPageClick(item.productName, item.productId.toString())
            }
            .create()
            .show()


    }

    /**
     * 注册支付结果回调
     */
    private fun registerPayCallbacks() {
        payHelper.setCallback(object : SubscribeCallback {
            override fun onCancelled() {
                showRemindDialog(getString(R.string.pay_check_network))
            }

            override fun onPayFailed() {
                showRemindDialog(getString(R.string.pay_service_error))
            }

            override fun onResultCode519() {
                showRemindDialog(getString(R.string.pay_cant_use_other_platform))
            }

            override fun onResultCode520() {
                showRemindDialog(getString(R.string.pay_un_subscribe_first))
            }

            override fun onResultCode521() {
                showRemindDialog(getString(R.string.pay_cant_repeat_purchases))
            }

            override fun onSubscriptionExists() {
                showRemindDialog(getString(R.string.pay_account_conflict))
            }

            override fun onPaymentSuccess(orderId: String, payType: String) {
                activityViewModel.refreshUserInfo()
                viewModel.queryCurrentSubscribe()

                // paypal支付不用给提示
                if (payType != "paypal_pay") {
                    // For non-PayPal payments the order state is checked: a failed check still
                    // shows the purchase-successful dialog with a close button, while a success
                    // with paySuccessUrl U and order 42 loads U?id=42&hide=true in a web dialog.
                    viewModel.checkOrderState(orderId).observe(viewLifecycleOwner, Observer { result ->
                        if (!result.isSucceed()) {
                            showRemindDialog(getString(R.string.pay_purchase_successful), true)
                            return@Observer
                        }

                        result.data?.paySuccessUrl?.let {
                            PayPalWebDialog(requireContext()).apply {
                                loadPayUrl("$it?id=$orderId&hide=true") {}
                                show()
                            }
                        }

                    })
                }

            }

            override fun onDowngradeRequired() {
                showRemindDialog(getString(R.string.pay_subscription_downgrade), showClose = true)
            }
        })
    }

    /**
     * Asks the manager to query existing purchases again.
     */
    fun resetPayment() = payHelper.queryPurchases()

    fun setCallback(callback: SubscriptionCallback) {
        this.callback = callback
    }

    fun showRemindDialog(msg: String, showClose: Boolean = false) {
        // Skips the dialog once the lifecycle is destroyed, so a late payment callback does not
        // build a dialog then.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        PayResultDialog.Builder(requireContext())
            .setMessage(msg, showClose)
            .create(R.layout.dialog_pay_remind)
            .show()
    }

    /**
     * Implemented by the host and set through setCallback; while unset, loaded subscriptions are
     * not passed on but products are still re-queried.
     */
    interface SubscriptionCallback {
        fun onSubscriptionsLoaded(subscriptions: List<SubscriptionResultData.Subscription>)
    }

}
