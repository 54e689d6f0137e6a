/*
 * Runs a subscription purchase from gateway choice to server activation. startPurchase stores the
 * product and type, then shows the gateway picker. Picking a gateway makes createOrder ask the
 * server for a pre-order. observeData reacts to that order: for google_pay it starts a Google Play
 * purchase or subscription change, and for paypal_pay it opens a web dialog on a Base64-decoded
 * URL. Google Play results return through the PurchaseCallback set in init, which sends the
 * purchase token to the server and forwards the outcome to the SubscribeCallback. The flow keeps
 * its progress in mutable fields across these asynchronous steps, and setCallback must run before
 * startPurchase for any event to reach the caller.
 */
package billing

import android.os.Bundle
import android.util.Base64
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.PayViewModel
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.firebase.analytics.FirebaseAnalytics
import com.alnora.pay.R
import com.alnora.pay.SubscribeType
import com.zalsaro.common.CommonManager
import com.zalsaro.common.dialog.LoadingDialog
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.pay.PurchaseData
import com.zalsaro.network.bean.pay.SubscriptionResultData
import com.zalsaro.network.bean.pay.newPayment.OrderInfoData
import payment.GatewaySelectDialog
import payment.PayPalWebDialog
import util.ToastUtils

/**
 * 订阅支付管理类
 */
class SubscribeManager(val activity: FragmentActivity) {

    /**
     * Scoped to the activity, so other code using the same activity's ViewModelStore sees the same
     * instance and LiveData.
     */
    private val viewModel by lazy { ViewModelProvider(activity).get(PayViewModel::class.java) }

    private var className: String = SubscribeManager::class.java.simpleName

    /**
     * Stays null until setCallback runs, and every callback?. call is skipped silently until then.
     */
    private var callback: SubscribeCallback? = null

    /**
     * Set by startPurchase. It is read later by the Google Play start functions and by the
     * purchase analytics bundles.
     */
    private var product: PurchaseData.Product? = null
    /**
     * observeData uses this to choose between a one-off purchase (NORMAL) and the
     * subscription-change path. startGooglePayUpgrade recomputes it before launching.
     */
    private var subscribeType:SubscribeType = SubscribeType.UPGRADE
    private var orderId: String = ""
    private var contentId: String = ""
    private var contentType: String = ""
    private val userId: String? by lazy {
        UserInfoUtils.userInfo().userInfo.memberId

    }
    /**
     * Replaced by the gateway code picked in the dialog, through createOrder, before the order is
     * created.
     */
    private var paymentMethod: String = "google_pay"
    /**
     * Cached copy of the current subscriptions, refreshed after each successful activation.
     * startGooglePayUpgrade compares grades against it.
     */
    private var subscriptionResult: SubscriptionResultData? = null

    // 加载弹窗
    private val loadingDialog = LoadingDialog(activity)
    // Google Play 商业结算 API 封装
    private val paymentApi by lazy { GooglePlayBilling(activity) }
    // 支付渠道选择弹窗
    private val payGatewayDialog by lazy { GatewaySelectDialog(activity) }

    /**
     * Observers are registered first, then the current subscription is queried so
     * subscriptionResult can be filled before any upgrade check.
     */
    init {
        observeData()
        viewModel.queryCurrentSubscribe()

        // Ties the billing wrapper to the activity lifecycle before its callback is installed.
        activity.lifecycle.addObserver(paymentApi)
        paymentApi.setCallback(object : GooglePlayBilling.PurchaseCallback {
            override fun onPurchaseSuccess(
                billingResult: BillingResult?,
                purchase: Purchase,
                subscribeType: SubscribeType
            ) {
                // Sends the purchase token to the reactivation endpoint. Result 0 counts as a
                // restored subscription, and any other code shows the restore-failed toast. Both
                // branches close the loading dialog.
                viewModel.reActivateGoogleOrder(
                    purchase.accountIdentifiers?.obfuscatedAccountId.orEmpty(),
                    purchase.packageName,
                    purchase.purchaseToken
                ).observe(activity) {
                    if (it.resultCode == 0) {
                        ToastUtils.showToast(
                            activity.getString(R.string.subscription_restore_success),
                            activity
                        )
                        viewModel.queryCurrentSubscribe()
                        loadingDialog.dismissDialog()
                    } else {
                        ToastUtils.showToast(
                            activity.getString(R.string.subscription_restore_fail),
                            activity
                        )
                        loadingDialog.dismissDialog()
                    }
                }
            }

            override fun onPurchaseResult(
                billingResult: BillingResult?,
                purchase: Purchase,
                subscribeType: SubscribeType,
                isRestore: Boolean
            ) {
                // A downgrade goes back to the caller without any server activation.
                if (subscribeType == SubscribeType.DOWNGRADE) {
                    callback?.onDowngradeRequired()
                    loadingDialog.dismissDialog()
                    return
                }
                orderId = purchase.accountIdentifiers?.obfuscatedAccountId.orEmpty()

                // Restore path. Only result 0 is acted on, with a success toast, a subscription
                // refresh and dismissal of the loading dialog.
                if (isRestore) {
                    viewModel.reActivateGoogleOrder(
                        orderId,
                        purchase.packageName,
                        purchase.purchaseToken
                    ).observe(activity) {
                        when (it.resultCode) {
                            0 -> {
                                ToastUtils.showToast(
                                    activity.getString(R.string.subscription_restore_success),
                                    activity
                                )
                                viewModel.queryCurrentSubscribe()
                                loadingDialog.dismissDialog()
                            }
                        }

                    }
                    return
                }
                // New purchase. Codes 0, 3001 and 517 are all treated as a completed payment.
                viewModel.activateGoogleOrder(
                    orderId,
                    purchase.packageName,
                    purchase.purchaseToken
                )
                    .observe(activity) {
                        when (it.resultCode) {
                            0, 3001, 517 -> {
                                callback?.onPaymentSuccess(orderId,paymentMethod)
                                //firebase统计 购买成功
                                val bundle = Bundle();
                                // If product is null, the string "null" is logged as the total.
                                bundle.putString("total_payment", product?.price.toString())
                                bundle.putString("package_plan", product?.productName)
                                bundle.putString("payment_method", paymentMethod)
                                bundle.putString("order_number", orderId)
                                FirebaseAnalytics.getInstance(CommonManager.context).logEvent("purchase", bundle)
                                viewModel.queryCurrentSubscribe()
                                loadingDialog.dismissDialog()
                            }

                            // Code 522 is ignored here: no callback, toast or dialog change.
                            522->{
                            }

                            else -> {
                                loadingDialog.dismissDialog()
                                ToastUtils.showErrorToast(
                                    activity.getString(R.string.pay_google_purchase_fail),
                                    activity
                                )
                            }
                        }
                    }
            }

            // Codes -1, 2, 6 and 12 report a cancellation, 0 does nothing, and any other code
            // shows a failure toast. The loading dialog closes in every case.
            override fun onPurchaseError(responseCode: Int, isRestore: Boolean) {
                when (responseCode) {
                    -1, 2, 6, 12 -> callback?.onCancelled()
                    0 -> {}
                    else -> {
                        ToastUtils.showErrorToast(
                            activity.getString(R.string.pay_google_purchase_fail),
                            activity
                        )
                    }
                }
                loadingDialog.dismissDialog()
            }

            override fun onSetupFinished(responseCode: Int) {
                // Only the same four codes are forwarded as a cancellation, but the loading dialog
                // closes for every setup result.
                when (responseCode) {
                    -1, 2, 6, 12 -> callback?.onCancelled()
                }
                loadingDialog.dismissDialog()

            }

            override fun onUserCanceled() {
                loadingDialog.dismissDialog()
            }
        })
    }

    //设置回调
    fun setCallback(callback: SubscribeCallback) {
        this.callback = callback
    }

    //创建订单
    private fun createOrder(paymentMethod: String) {
        // The loading dialog shown here is closed later by an observeData branch or by one of the
        // purchase callbacks.
        loadingDialog.show()
        this.paymentMethod = paymentMethod
        // productId falls back to 0 when no product is stored. The billing wrapper's order id is
        // passed with the request.
        viewModel.createOrder(
            product?.productId ?: 0,
            paymentMethod,
            contentId,
            contentType,
            paymentApi.getOrderId()
        )
    }

    //恢复谷歌购买
    fun queryPurchases() {
        // Hands off to the billing wrapper and does not show the loading dialog.
        paymentApi.restorePurchases()
    }
    //支付弹窗
    private fun showPayGateways(gateways: List<PurchaseData.Product.PayGateway>?) {
        // A product with no gateway list fails at once, without opening the picker.
        if (gateways == null) {
            callback?.onPayFailed()
            return
        }

        payGatewayDialog.setGateways(gateways)
        // The lookup by code only feeds the add-to-cart analytics event. createOrder runs even
        // when no gateway matches.
        payGatewayDialog.setOnGatewaySelectedListener { gatewayCode ->
            val gateway = gateways.find { it.gatewayCode == gatewayCode }
            if (gateway != null) {//firebase统计 添加到购物车
                val bundle = Bundle();
                bundle.putString("addtocart_value", gateway.price.toString())
                FirebaseAnalytics.getInstance(CommonManager.context)
                    .logEvent("AddToCart_android", bundle)
            }
            createOrder(gatewayCode)
        }
        payGatewayDialog.show()
    }
    //创建订阅
    private fun startGooglePayPurchase() {
        // Returns with nothing started if no product is stored.
        val product = this.product ?: return
        var externalCode = ""
        // If several google_pay entries exist, the last one wins. The code is empty when none
        // exists or its externalCode is null.
        product.payGateways.forEach { payGateway ->
            if (payGateway.gatewayCode == "google_pay") {
                externalCode = payGateway.externalCode ?: ""
            }
        }
        paymentApi.startInAppPurchase(orderId, externalCode)
    }
    //创建升级
    private fun startGooglePayUpgrade() {
        // Stays NORMAL unless a current subscription matches on area and payment method for a
        // non-FREE product. For example, a current grade "3" against product grade 2 gives
        // DOWNGRADE, and "1" against 2 gives UPGRADE.
        subscribeType = SubscribeType.NORMAL
        val product = this.product ?: return
        var externalCode: String? = ""
        product.payGateways.forEach { payGateway ->
            if (payGateway.gatewayCode == "google_pay") {
                externalCode = payGateway.externalCode
            }
        }
        subscriptionResult?.let {
            it.subscriptions?.forEach { subItem ->
                if (product.areaId == subItem.product.areaId && product.productCode != "FREE" && paymentMethod == subItem.product.paymentMethod) {
                    val grade = subItem.product.grade
                    if (grade.isNotEmpty() && grade.toInt() > product.grade) {
                        subscribeType = SubscribeType.DOWNGRADE
                    } else {
                        subscribeType = SubscribeType.UPGRADE
                    }
                }
            }
        }
        // The subscription change is launched only when a google_pay externalCode was found.
        if (!externalCode.isNullOrEmpty())
            paymentApi.startSubscription(orderId, externalCode!!, subscribeType)
    }

    //观察数据-订单回调
    private fun observeData() {
        viewModel.subscriptionResult.observe(activity) {
            // Cached for the grade comparison in startGooglePayUpgrade.
            this.subscriptionResult = it
        }
        viewModel.orderInfo.observe(activity) {
            // A null order result reports failure and closes the loading dialog.
            if (it == null) {
                callback?.onPayFailed()
                loadingDialog.dismissDialog()
                return@observe
            }

            when (it.resultCode) {
                0 -> {
                    LogUtil.e(">>>>>", "创建预订单成功:" + orderId)
                    val orderInfo = it.data
                    if (orderInfo == null) return@observe
                    // The server order id replaces the previous value before Google Play is
                    // launched with it.
                    orderId = orderInfo.orderId
                    // paymentMethod holds the gateway code saved by createOrder.
                    when (paymentMethod) {
                        "google_pay" -> {
                            // Any type other than NORMAL takes the change path, where the type is
                            // worked out again from the cached subscriptions.
                            if (subscribeType == SubscribeType.NORMAL) {
                                startGooglePayPurchase()
                            } else {
                                //升级
                                startGooglePayUpgrade()
                            }

                        }
                        "paypal_pay" -> {
                            // payUrl arrives as Base64 text. The decoded bytes are read as UTF-8
                            // to form the page address.
                            val decodeUrl = Base64.decode(orderInfo.payUrl, Base64.DEFAULT)
                            val payUrlDecode = decodeUrl.decodeToString()
                            PayPalWebDialog(activity).apply {
                                // The lambda given to loadPayUrl logs the purchase event and
                                // reports success with the PayPal method.
                                loadPayUrl(payUrlDecode) {
                                     //firebase统计 购买成功
                                    val bundle =  Bundle()
                                    bundle.putString("total_payment", product?.price.toString())
                                    bundle.putString("package_plan", product?.productName)
                                    bundle.putString("payment_method", paymentMethod)
                                    bundle.putString("order_number", orderId)
                                    FirebaseAnalytics.getInstance(CommonManager.context).logEvent("purchase", bundle)
                                    callback?.onPaymentSuccess(orderId,paymentMethod)
                                }

                                // The loading dialog closes before the web dialog is shown.
                                loadingDialog.dismissDialog()
                                show()
                            }
                        }

                    }
                }

                // Server codes 519, 520 and 521 each go to their own callback and close the
                // loading dialog.
                519 -> {
                    callback?.onResultCode519()
                    loadingDialog.dismissDialog()
                }

                520 -> {
                    callback?.onResultCode520()
                    loadingDialog.dismissDialog()
                }

                521 -> {
                    callback?.onResultCode521()
                    loadingDialog.dismissDialog()
                }

                415 -> {
                    // Result 415 means the server reports an existing subscription.
                    callback?.onSubscriptionExists()
                    loadingDialog.dismissDialog()
                }

                else -> {
                    // Any other server code is reported as a plain payment failure.
                    callback?.onPayFailed()
                    loadingDialog.dismissDialog()
                }
            }
        }
    }
    //发起购买流程
    fun startPurchase(product: PurchaseData.Product,
                      productType: SubscribeType,
                      contentId: String = "",
                      contentType: String = "") {
        // These fields are stored first because the later asynchronous steps read them instead of
        // parameters.
        this.product = product
        this.subscribeType = productType
        this.contentId = contentId
        this.contentType = contentType
        // If the billing client is not ready, the caller hears a cancellation and no gateway
        // picker opens.
        if (!paymentApi.isReady()) {
            callback?.onCancelled()
            return
        }
        showPayGateways(product.payGateways)
    }

    companion object

}
