/*
 * Wraps a Play Billing client to connect, launch in-app and subscription purchase flows, then
 * consume or acknowledge what the store returns, reporting each outcome through one
 * PurchaseCallback. Control runs from startInAppPurchase or startSubscription through a
 * product-details query to a billing flow on the main thread. The store answers in
 * onPurchasesUpdated, which passes each purchase to handlePurchase, whose consume or acknowledge
 * replies post the result to the callback. The fields isSubscription, subscribeType, orderId and
 * purchases are shared across these asynchronous steps, so a start call sets the mode that later
 * store replies are judged by. queryPurchases and restorePurchases refill purchases, whose first
 * entry becomes the old token when a subscription is replaced.
 */
package billing

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.alnora.pay.R
import com.alnora.pay.SubscribeType
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.UserInfoUtils
import util.ToastUtils
import kotlin.math.min
import kotlin.math.pow
import kotlin.random.Random

/**
 * Listens to its own billing connection and, when added as a lifecycle observer, to lifecycle
 * events; the context must be an Activity for any purchase flow to launch, because it is cast to
 * one at launch time.
 */
class GooglePlayBilling(
    internal val context: Context,
) : BillingClientStateListener, LifecycleEventObserver {

    /**
     * Built once with pending purchases enabled; every purchase update from the store is routed to
     * onPurchasesUpdated, and retries reconnect this same instance rather than building a new one.
     */
    private var billingClient: BillingClient =
        BillingClient.newBuilder(context)
            .setListener { billingResult: BillingResult, list: List<Purchase>? ->
                onPurchasesUpdated(
                    billingResult,
                    list
                )
            }.enablePendingPurchases().build()

    /**
     * Nullable, so every notification is skipped until setCallback supplies a listener.
     */
    private var callback: PurchaseCallback? = null

    /**
     * Delay in milliseconds for the next posted reconnect; scheduleRetry uses the current value
     * and then replaces it, and queryPurchases resets it to INITIAL_RETRY_DELAY.
     */
    var retryDelay = INITIAL_RETRY_DELAY
    /**
     * Exponent for the next computed delay; only queryPurchases sets it back to zero.
     */
    private var retryCount = 0
    /**
     * Known purchases from the latest queries plus newly acknowledged ones; cleared on setup, on
     * queryPurchases and on restorePurchases, and its first entry supplies the old token when a
     * subscription is replaced.
     */
    internal var purchases: MutableList<Purchase> = mutableListOf()

    // 定义回调接口
    interface PurchaseCallback {
        // Called after a restored subscription is acknowledged or found already acknowledged,
        // carrying the stored subscribeType.
        fun onPurchaseSuccess(billingResult: BillingResult?, purchase: Purchase, subscribeType: SubscribeType)
        // isEmpty is true when the store answered OK but returned no product details, or when a
        // failed update carried an empty non-null list; it is false for a null list and for a
        // failed details query.
        fun onPurchaseError(responseCode: Int, isEmpty: Boolean)
        fun onUserCanceled()
        // Receives the raw setup response code, including codes that also scheduled a reconnect.
        fun onSetupFinished(responseCode: Int)

        // Reports purchases handled by handlePurchase; billingResult is null when a subscription
        // was already acknowledged, and isSub is false for purchases arriving from a launched flow
        // and true for those found by queryPurchases.
        fun onPurchaseResult(
            billingResult: BillingResult?,
            purchase: Purchase,
            subscribeType: SubscribeType,
            isSub: Boolean
        )
    }

    /**
     * Set from the first returned subscription, the first filtered restored purchase, or the last
     * acknowledged purchase; becomes an empty string when the store gives no order id.
     */
    private var orderId: String = ""
    /**
     * Chosen by the last start call and read when purchase updates arrive, deciding whether those
     * purchases are acknowledged or consumed.
     */
    private var isSubscription: Boolean = false

    init {
        // The connection starts at construction, so setup can finish before setCallback is called,
        // and its onSetupFinished then reaches no listener.
        billingClient.startConnection(this)
    }

    /**
     * Defaults to UPGRADE; only startSubscription changes it, so in-app results report whatever
     * value the last subscription start left.
     */
    var subscribeType = SubscribeType.UPGRADE
    fun isReady(): Boolean {
        return billingClient.connectionState == BillingClient.ConnectionState.CONNECTED
    }

    /**
     * Returns after a toast when nothing is cached, so it only refreshes if an earlier query
     * already found purchases; otherwise it clears the cache and re-queries subscriptions only.
     */
    fun restorePurchases() {
        if (purchases.isEmpty()) {
            ToastUtils.showToast(
                context.getString(R.string.subscription_restore_fail),
                context
            )
            return
        }
        purchases.clear()
        // The literal "subs" is the same value as BillingClient.ProductType.SUBS used by
        // queryPurchases.
        val params = QueryPurchasesParams.newBuilder().setProductType("subs").build()
        billingClient.queryPurchasesAsync(params) { br: BillingResult, purchasesList: List<Purchase> ->
            handleRestoredSubscriptions(br, purchasesList)
        }
    }

    fun setCallback(callback: PurchaseCallback?) {
        this.callback = callback
    }

    /**
     * Clears the cache on every setup result; only disconnected, unavailable and network errors
     * schedule a reconnect, while other failures are only reported.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        purchases.clear()
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingClient.BillingResponseCode.NETWORK_ERROR -> {
                scheduleRetry()
            }
        }
        // 通知回调
        callback?.onSetupFinished(billingResult.responseCode)
    }

    /**
     * Each disconnect posts one more reconnect, whose outcome returns here or to
     * onBillingSetupFinished.
     */
    override fun onBillingServiceDisconnected() {
        // 触发重试机制
        scheduleRetry()
    }

    /**
     * Posts the reconnect with the current delay, then computes the next one as 2 raised to
     * retryCount plus a random 1 to 999 ms, capped at MAX_RETRY_DELAY. Traced: with retryDelay
     * 1000 and retryCount 0, this reconnect waits 1000 ms and the next delay becomes 1 plus, say,
     * 400, so 401 ms; at retryCount 3 it would be 8 plus the random part.
     */
    fun scheduleRetry() {
        Handler(Looper.getMainLooper()).postDelayed({
            retryConnect()
        }, retryDelay)
        val retryDelayMultiplier: Double = 2.0.pow(retryCount)
        retryDelay = min((retryDelayMultiplier + Random.nextLong(1L, 1000L)).toLong(), MAX_RETRY_DELAY)
        retryCount++
    }

    private fun retryConnect() {
        billingClient.startConnection(this)
    }

    /**
     * Builds a one-product query and picks the handler by type: INAPP goes to
     * onInAppProductDetails, any other type to the subscription handler; a null preOrderId becomes
     * an empty string.
     */
    private fun queryProductDetails(
        productId: String,
        productType: String,
        subscribeType: SubscribeType,
        preOrderId: String?
    ) {
        // First, create a query product list with the target product ID (productId) and the product type (productType)
        val queryProductList: MutableList<QueryProductDetailsParams.Product> =
            mutableListOf<QueryProductDetailsParams.Product>()
        val queryProductDetailsParams: QueryProductDetailsParams.Product? =
            QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(productType)?.build()
        queryProductDetailsParams?.let { queryProductList.add(it) }
        // Then, create a QueryProductDetailsParams instance and set the list of products to be queried
        val queryProductDetailsParamsPrBuilder =
            QueryProductDetailsParams.newBuilder()
                .setProductList(queryProductList)
        // Finally, call the queryProductDetailsAsync method to perform the query
        if (productType == BillingClient.ProductType.INAPP) {
            billingClient.queryProductDetailsAsync(queryProductDetailsParamsPrBuilder.build()) { billingResult, productDetailsList ->
                onInAppProductDetails(productId, preOrderId.orEmpty(), billingResult, productDetailsList)
            }
        } else {
            billingClient.queryProductDetailsAsync(queryProductDetailsParamsPrBuilder.build()) { billingResult, productDetailsList ->
                onSubscriptionProductDetails(
                    productId,
                    subscribeType, preOrderId.orEmpty(), billingResult, productDetailsList
                )
            }
        }
    }

    /**
     * Ends the billing connection on ON_DESTROY; later calls on this instance go to a client that
     * was ended.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // 当 Lifecycle 的事件为 ON_DESTROY 时，释放资源
        if (event == Lifecycle.Event.ON_DESTROY) {
            billingClient.endConnection()
        }
    }

    /**
     * Ignores purchases while no user is logged in. Subscriptions are acknowledged only when
     * PURCHASED and not yet acknowledged, or reported at once with a null result when already
     * acknowledged; pending subscriptions get no action. Non-subscription purchases are consumed
     * whatever their state.
     */
    fun handlePurchase(purchase: Purchase, isSubscription: Boolean, isSub: Boolean) {
        if (!UserInfoUtils.isLogged()) {
            return
        }
        // 开始处理消费问题
        if (isSubscription) {
            LogUtil.e(TAG, "开始处理消费问题")
            LogUtil.e(TAG, "订单详情信息$purchase")
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                LogUtil.e(TAG, "当前产品包时已购买状态")
                if (!purchase.isAcknowledged) {
                    LogUtil.e(TAG, "当前未消费")
                    // 使用异步方式确认订阅
                    val params = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken) // 设置购买令牌
                        .build()
                    billingClient.acknowledgePurchase(params) { p0 ->
                        onAcknowledgeForPurchase(purchase, isSub, p0)
                    }

                } else {
                    // Posted to the main thread so the callback runs there, as on the acknowledge
                    // and consume paths.
                    Handler(Looper.getMainLooper()).post {
                        notifyAlreadyPurchased(purchase, isSub)
                    }
                    LogUtil.e(TAG, "已消费StateCode:${purchase.purchaseState},通知后台进行绑定")
                }
            }
        } else {
            val consumeParams =
                ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
            billingClient.consumeAsync(consumeParams) { billingResult, s ->
                onConsumeResponse(
                    purchase,
                    isSub,
                    billingResult,
                    s
                )
            }
        }
    }

    /**
     * Only an OK acknowledge updates orderId, prepends the purchase to the cache and reports it; a
     * failed acknowledge is dropped without any callback.
     */
    private fun onAcknowledgeForPurchase(purchase: Purchase, isSub: Boolean, billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            orderId = purchase.orderId.orEmpty()

            // contains relies on Purchase.equals, so a purchase already cached by a query is not
            // added twice.
            if (!purchases.contains(purchase)) {
                purchases.add(0, purchase)
            }
            LogUtil.e(TAG, "订阅内容消费成功")
            Handler(Looper.getMainLooper()).post {
                notifyPurchaseResult(billingResult, purchase, isSub)
            }
        }
    }

    /**
     * Routes the store's reply to a launched flow: cancel goes to onUserCanceled, OK hands every
     * purchase to handlePurchase with the mode set by the last start call and isSub false,
     * already-owned triggers a full re-query, and all other codes go to onPurchaseError. An OK
     * with a null or empty list produces no callback.
     */
    private fun onPurchasesUpdated(
        billingResult: BillingResult,
        list: List<Purchase>?
    ) {
        LogUtil.e(TAG, "debugMessage:${billingResult.debugMessage}")
        when (billingResult.responseCode) {
            //当用户在 Google Play 支付界面取消操作时，BillingResult 的 responseCode 会返回这个值
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                // 取消支付
                callback?.onUserCanceled()
            }

            BillingClient.BillingResponseCode.OK -> {
                // 支付成功
                if (!list.isNullOrEmpty()) {
                    for (purchase in list) {
                        handlePurchase(purchase, isSubscription, false)
                    }
                }
            }

            // The owned item is then picked up by queryPurchases and processed with isSub true;
            // nothing happens there if no user is logged in.
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                queryPurchases()
            }

            else -> {
                // 支付失败
                callback?.onPurchaseError(billingResult.responseCode, list?.isEmpty() == true)
            }
        }
    }

    /**
     * Marks the next store reply as a consumable purchase and queries product details only when
     * Google Play services report SUCCESS; otherwise it just logs and the callback hears nothing.
     */
    fun startInAppPurchase(preOrderId: String, newSku: String) {
        isSubscription = false
        val googlePlayStatus =
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
        if (ConnectionResult.SUCCESS == googlePlayStatus) {
            queryProductDetails(
                newSku,
                BillingClient.ProductType.INAPP,
                subscribeType, preOrderId
            )
        } else {
            LogUtil.e(TAG, "GooglePlay Services cant Available")
        }
    }

    /**
     * Same as startInAppPurchase but stores subscribeType and marks replies as subscriptions, so
     * the store reply is acknowledged instead of consumed.
     */
    fun startSubscription(preOrderId: String, newSku: String, subscribeType: SubscribeType) {
        this.subscribeType = subscribeType
        isSubscription = true
        val googlePlayStatus =
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
        if (ConnectionResult.SUCCESS == googlePlayStatus) {
            queryProductDetails(
                newSku,
                BillingClient.ProductType.SUBS,
                subscribeType, preOrderId
            )
        } else {
            LogUtil.e(TAG, "GooglePlay Services cant Available")
        }
    }

    /**
     * Keeps only purchases tagged with the "DemoStore" account id set at launch whose order id is
     * present and has no "..", caches them, and acknowledges or reports each PURCHASED one. Unlike
     * queryPurchases it bypasses handlePurchase, so it skips the login check and reports through
     * onPurchaseSuccess.
     */
    private fun handleRestoredSubscriptions(
        billingResult: BillingResult,
        purchaseList: List<Purchase>
    ) {
        // 过滤无效的 Purchase 对象
        val validPurchases = purchaseList
            .filter { it.accountIdentifiers?.obfuscatedAccountId == "DemoStore" }
            .filter { it.orderId?.contains("..") == false }

        // Only the first filtered purchase sets orderId; with none, the previous value stays.
        if (validPurchases.isNotEmpty()) {
            orderId = validPurchases[0].orderId.orEmpty()
        }

        purchases.addAll(validPurchases)
        LogUtil.e(TAG, "billingResult.debugMessage: ${billingResult.debugMessage}")

        // 遍历都订阅包
        for (purchase in validPurchases) {
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                LogUtil.e(TAG, "当前产品包时已购买状态")
                if (!purchase.isAcknowledged) {
                    LogUtil.e(TAG, "当前未消费")
                    // 使用异步方式确认订阅
                    val params = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken) // 设置购买令牌
                        .build()
                    // The reply goes to onAcknowledgeResponse, which reports via onPurchaseSuccess
                    // rather than onPurchaseResult.
                    billingClient.acknowledgePurchase(params) { p0 ->
                        onAcknowledgeResponse(purchase, p0)
                    }
                } else {
                    Handler(Looper.getMainLooper()).post {
                        notifyPurchaseRestored(billingResult, purchase)
                    }
                    LogUtil.e(TAG, "已消费StateCode:${purchase.purchaseState},通知后台进行绑定")
                }
            }
        }
    }

    /**
     * Same bookkeeping as onAcknowledgeForPurchase but reports through notifyPurchaseAcknowledged;
     * a failed acknowledge produces no callback.
     */
    private fun onAcknowledgeResponse(purchase: Purchase, billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            orderId = purchase.orderId.orEmpty()

            if (!purchases.contains(purchase)) {
                purchases.add(0, purchase)
            }
            LogUtil.e(TAG, "订阅内容消费成功")
            Handler(Looper.getMainLooper()).post {
                notifyPurchaseAcknowledged(billingResult, purchase)
            }
        }
    }

    /**
     * This and notifyPurchaseRestored both send onPurchaseSuccess with the current subscribeType;
     * they differ only in which path calls them.
     */
    private fun notifyPurchaseAcknowledged(billingResult: BillingResult?, purchase: Purchase) {
        callback?.onPurchaseSuccess(billingResult, purchase, subscribeType)
    }

    private fun notifyPurchaseRestored(billingResult: BillingResult?, purchase: Purchase) {
        callback?.onPurchaseSuccess(billingResult, purchase, subscribeType)
    }

    /**
     * Requires a logged-in user. Clears the cache and resets the retry state, then fires two
     * independent queries whose callbacks each append to purchases, so the list ends up holding
     * both product types.
     */
    fun queryPurchases() {
        if (!UserInfoUtils.isLogged()) return
        purchases.clear()
        // Resetting here restarts reconnect delays from INITIAL_RETRY_DELAY for the next
        // disconnect.
        retryCount = 0
        retryDelay = INITIAL_RETRY_DELAY
        //总订阅
        val subsParams: QueryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        //订单库存内
        val inAppParams: QueryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        billingClient.queryPurchasesAsync(subsParams) { billingResult, purchaseList ->
            onSubscriptionsQueried(billingResult, purchaseList)
        }
        billingClient.queryPurchasesAsync(inAppParams) { billingResult, inAppPurchaseList ->
            onInAppQueried(billingResult, inAppPurchaseList)
        }
    }

    /**
     * Caches every in-app purchase unfiltered and sends each PURCHASED one through handlePurchase
     * as a consumable with isSub true.
     */
    private fun onInAppQueried(billingResult: BillingResult, inAppPurchaseList: MutableList<Purchase>) {
        purchases.addAll(inAppPurchaseList)
        LogUtil.e(TAG, "billingResult.debugMessage: ${billingResult.debugMessage}")
        // 遍历都订阅包
        for (purchase in inAppPurchaseList) {
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                handlePurchase(purchase, false, true)
            }
        }
    }

    /**
     * orderId and the cache take the first and all subscriptions before filtering, while only
     * purchases passing the same "DemoStore" and order-id filter as handleRestoredSubscriptions
     * are handled.
     */
    private fun onSubscriptionsQueried(
        billingResult: BillingResult,
        purchaseList: MutableList<Purchase>
    ) {
        if (purchaseList.isNotEmpty()) {
            orderId = purchaseList[0].orderId.orEmpty()
        }
        purchases.addAll(purchaseList)
        LogUtil.e(TAG, "billingResult.debugMessage: ${billingResult.debugMessage}")
        // 过滤无效的 Purchase 对象
        val validPurchases = purchaseList
            .filter { it.accountIdentifiers?.obfuscatedAccountId == "DemoStore" }
            .filter { it.orderId?.contains("..") == false }
        // 遍历都订阅包
        for (purchase in validPurchases) {
            // Passed with isSubscription true and isSub true, so already-acknowledged
            // subscriptions are reported with a null billing result.
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                handlePurchase(purchase, true, true)
            }
        }
    }

    /**
     * Empty until a query, restore or acknowledgement has set it.
     */
    fun getOrderId(): String {
        return orderId
    }

    //订阅内容
    private fun onSubscriptionProductDetails(
        productId: String,
        subscribeType: SubscribeType,
        preOrderId: String,
        billingResult: BillingResult,
        productDetailsList: List<*>
    ) {
        //切换到主线程
        Handler(Looper.getMainLooper()).post {
            // 确保 launchSubscriptionFlow 在主线程中执行
            launchSubscriptionFlow(
                billingResult,
                productDetailsList,
                productId,
                subscribeType,
                preOrderId
            )
        }
    }

    /**
     * Runs on the main thread. OK with no details reports onPurchaseError with isEmpty true, and a
     * non-OK code reports it with false. A first entry whose id differs from productId, or one
     * with no subscription offers, ends without any callback.
     */
    private fun launchSubscriptionFlow(
        billingResult: BillingResult,
        productDetailsList: List<*>,
        productId: String,
        subscribeType: SubscribeType,
        preOrderId: String
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            if (productDetailsList.isEmpty()) {
                callback?.onPurchaseError(billingResult.responseCode, productDetailsList.isEmpty()) // 支付成功，但是数据为空了
                return
            }

            // Only the first returned entry is used; the cast throws if that entry is not a
            // ProductDetails.
            val productDetails =
                productDetailsList[0] as ProductDetails
            if (productDetails.productId == productId) {
                val offerDetails = productDetails.subscriptionOfferDetails
                // 检查偏移细节列表是否为空或为空
                val subscriptionOfferDetails = offerDetails.orEmpty()
                if (subscriptionOfferDetails.isEmpty()) {
                    // 处理偏移列表为空的情况
                    return
                }

                // The first offer's token is used, whatever other offers exist.
                val offerToken = subscriptionOfferDetails[0].offerToken.orEmpty()
                // 使用第一个偏移令牌创建 ProductDetailsParams
                val requestParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails) // 直接将 productDetails 传递给 setProductDetails
                    .setOfferToken(offerToken) // 设置偏移令牌
                    .build()

                val productParamsList = listOf(requestParams)

                // If anything is cached, the flow replaces the purchase at index 0, where
                // acknowledgements insert; with an empty cache it is a plain first purchase.
                // Either branch yields the launch result.
                val result: BillingResult = if (purchases.isNotEmpty()) {
                    LogUtil.e(TAG, "已购买的购买的订阅包:${purchases[0]}")
                    LogUtil.e(TAG, "当前要$subscribeType 订阅")

                    var params = BillingFlowParams.newBuilder()
                        .setObfuscatedProfileId(preOrderId)
                        .setObfuscatedAccountId("DemoStore")
                        .setProductDetailsParamsList(productParamsList)

                    // 设置替换模式
                    if (subscribeType != SubscribeType.NORMAL) {
                        // UPGRADE maps to replacement mode 1 and every other non-NORMAL type to 6;
                        // NORMAL skips the update params and launches without replacing, even when
                        // a purchase is cached.
                        val prorationMode = when (subscribeType) {
                            SubscribeType.UPGRADE -> 1
                            else -> 6
                        }
                        params = params.setSubscriptionUpdateParams(
                            BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                .setSubscriptionReplacementMode(prorationMode)
                                .setOldPurchaseToken(purchases[0].purchaseToken)
                                .build()
                        )
                    }
                    // The launch result only reaches the log below; the purchase itself arrives
                    // later in onPurchasesUpdated.
                    billingClient.launchBillingFlow(context as Activity, params.build())
                } else {
                    // 正常购买单独或者第一次买订阅
                    LogUtil.e(TAG, "正常购买单独或者第一次买订阅")
                    billingClient.launchBillingFlow(
                        context as Activity,
                        BillingFlowParams.newBuilder()
                            .setObfuscatedProfileId(preOrderId)
                            .setObfuscatedAccountId("DemoStore")
                            .setProductDetailsParamsList(
                                productParamsList
                            ).build()
                    )
                }
                LogUtil.e(TAG, "subscribe code:" + result.responseCode)
            }
        } else {
            callback?.onPurchaseError(billingResult.responseCode, false) // 支付失败，投递错误
        }
    }

    /**
     * Posts launchInAppFlow to the main thread, as the subscription path does.
     */
    private fun onInAppProductDetails(
        productId: String,
        preOrderId: String,
        billingResult: BillingResult,
        productDetailsList: List<*>
    ) {
        //切换到主线程
        Handler(Looper.getMainLooper()).post {
            // 确保 launchInAppFlow 在主线程中执行
            launchInAppFlow(
                billingResult,
                productDetailsList,
                productId,
                preOrderId
            )
        }
    }

    /**
     * Same checks as launchSubscriptionFlow without offers or replacement: the first detail entry
     * must match productId, and a mismatch ends with no callback.
     */
    private fun launchInAppFlow(
        billingResult: BillingResult,
        productDetailsList: List<*>,
        productId: String,
        preOrderId: String
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            if (productDetailsList.isEmpty()) {
                callback?.onPurchaseError(billingResult.responseCode, productDetailsList.isEmpty()) // 支付成功，但是数据为空了
                return
            }
            val productDetails =
                productDetailsList[0] as ProductDetails
            if (productDetails.productId == productId) {
                val productParamsList = listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .build()
                )
                val result = billingClient.launchBillingFlow(
                    context as Activity,
                    BillingFlowParams.newBuilder()
                        .setObfuscatedProfileId(preOrderId)
                        .setObfuscatedAccountId("DemoStore")
                        .setProductDetailsParamsList(
                            productParamsList
                        ).build()
                )
                LogUtil.e(TAG, "subscribe code:" + result.responseCode)
            }
        } else {
            callback?.onPurchaseError(billingResult.responseCode, false) // 支付失败，投递错误
        }
    }

    /**
     * Passes the acknowledge result, while notifyAlreadyPurchased passes null to mark a
     * subscription that was already acknowledged.
     */
    private fun notifyPurchaseResult(
        billingResult: BillingResult?, purchase: Purchase,
        _isSub: Boolean
    ) {
        callback?.onPurchaseResult(billingResult, purchase, subscribeType, _isSub)
    }

    private fun notifyAlreadyPurchased(purchase: Purchase, _isSub: Boolean) {
        callback?.onPurchaseResult(null, purchase, subscribeType, _isSub)
    }

    /**
     * The consume result code is not checked here: every consume reply, success or failure, is
     * dispatched to onPurchaseResult on the main thread.
     */
    private fun onConsumeResponse(
        purchase: Purchase,
        _isSub: Boolean,
        billingResult: BillingResult,
        s: String
    ) {
        //切换到主线程
        Handler(Looper.getMainLooper()).post {
            // 确保 dispatchPurchaseResult 在主线程中执行
            dispatchPurchaseResult(billingResult, purchase, _isSub)
        }
        LogUtil.e(TAG, "单点内容激活成功 consume billingResult: ${billingResult.responseCode}")
        LogUtil.e(TAG, "单点内容激活成功 consume message: ${billingResult.debugMessage}")
    }

    /**
     * Reports with the consume result and the current subscribeType.
     */
    private fun dispatchPurchaseResult(
        billingResult: BillingResult,
        purchase: Purchase,
        _isSub: Boolean
    ) {
        callback?.onPurchaseResult(billingResult, purchase, subscribeType, _isSub)
    }

    /**
     * Declared as var, so other code can change the tag or retry bounds at runtime.
     */
    companion object {
        var TAG = "GooglePlayStoreUtils"
        /**
         * Only the starting delay and the value queryPurchases restores; MAX_RETRY_DELAY caps
         * every delay scheduleRetry computes.
         */
        var INITIAL_RETRY_DELAY = 1000L // 1 second
        var MAX_RETRY_DELAY = 64000L // 64 seconds
    }
}
