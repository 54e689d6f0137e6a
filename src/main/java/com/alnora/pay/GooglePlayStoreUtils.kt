/*
 * Drives purchases and restores through billingClient and reports each outcome to one
 * PurchaseListener. A purchase call passes newSku to billingClient.g; its callback posts the
 * returned m_2 list to a launch method on the main thread, and that method calls billingClient.e
 * with the Activity. Purchase updates reach onPurchasesUpdated, which sends each item to
 * handlePurchase: subscriptions go through billingClient.a and in-app items through
 * billingClient.b. queryPurchases and restorePurchases fill the shared purchases list and
 * purchaseToken, and feed owned items through the same steps. The subscribing flag and
 * subscribeType are set by the latest purchase call, so one purchase should finish before the next
 * starts.
 */
package com.alnora.pay

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.e_2
import com.android.billingclient.api.g_2
import com.android.billingclient.api.h_2
import com.android.billingclient.api.i_2
import com.android.billingclient.api.j_2
import com.android.billingclient.api.m_2
import com.android.billingclient.api.q_2
import com.android.billingclient.api.r_2
import com.google.android.gms.common.GoogleApiAvailability
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.UserInfoUtils
import util.ToastUtils
import kotlin.math.min
import kotlin.math.pow
import kotlin.random.Random

/**
 * This instance is handed to billingClient.i in init and on every reconnect, and it receives the a
 * and b callbacks declared by g_2.
 */
class GooglePlayStoreUtils(private val context: Context) : g_2, LifecycleEventObserver {

    companion object {
        private var TAG = "GooglePlayStoreUtils"
        private var INITIAL_RETRY_DELAY = 1000L // 初始延迟 1 秒
        private var MAX_RETRY_DELAY = 64000L    // 最大延迟 64 秒

    }

    private var retryCount: Int = 0  // 初始化重试次数为 0
    /**
     * onPurchasesUpdated reads this flag to pick the path in handlePurchase: true sends the item
     * through billingClient.a, and false sends it through billingClient.b. It holds only the value
     * set by the latest purchaseInApp or purchaseSubscription call.
     */
    private var subscribing: Boolean = false
    private var retryDelay: Long = INITIAL_RETRY_DELAY  // 初始化延时
    /**
     * Filled by the query callbacks and cleared by queryPurchases, restorePurchases and a().
     * launchSubscriptionFlow takes the old token for a replacement from index 0.
     */
    var purchases: MutableList<Purchase> = mutableListOf()
    /**
     * Taken from purchase.b() by the restore queries and by successful results in
     * onPurchaseAcknowledged and onPurchaseConsumed. It falls back to an empty string when b() is
     * null.
     */
    private var purchaseToken: String = ""
    /**
     * Every update from the client goes to onPurchasesUpdated, and the purchase list it passes may
     * be null.
     */
    private val billingClient: e_2 =
        e_2.f(context).c { billingResult, purchase ->
            onPurchasesUpdated(billingResult, purchase)
        }.b().a()
    /**
     * This value goes with every onPurchaseHandled and onSubscriptionRestored call. It starts as
     * UPGRADE and only purchaseSubscription changes it, so an in-app purchase reports whatever
     * type the last subscription call left here.
     */
    private var subscribeType: SubscribeType
    private var listener: PurchaseListener? = null

    init {
        // If a() runs before setListener is called, its onBillingSetupResult call is lost because
        // listener is still null.
        billingClient.i(this)
        subscribeType = SubscribeType.UPGRADE
    }

    interface PurchaseListener {
        fun onSubscriptionRestored(
            billingResult: i_2,
            purchase: Purchase,
            subscribeType: SubscribeType
        )

        /**
         * isRestore is true for items found by queryPurchases and false for items from a fresh
         * purchase update. billingResult is null when h() was already true and no request was
         * sent.
         */
        fun onPurchaseHandled(
            billingResult: i_2?,
            purchase: Purchase,
            subscribeType: SubscribeType, isRestore: Boolean
        )

        /**
         * isEmpty is true only for a code-0 query with no details, or for a failed update that
         * carries a non-null empty list.
         */
        fun onPurchaseFailed(resultCode: Int, isEmpty: Boolean)


        fun onPurchaseCanceled()

        /**
         * This gets the raw code from a() for every value, including the codes that also schedule
         * a reconnect.
         */
        fun onBillingSetupResult(message: Int)

    }


    private fun notifyConsumeResult(
        billingResult: i_2?,
        purchase: Purchase,
        isRestore: Boolean
    ) {
        listener?.onPurchaseHandled(
            billingResult,
            purchase,
            subscribeType,
            isRestore
        )

    }

    /**
     * Called when purchase.h() is already true, so no result exists and null is passed on.
     */
    private fun notifyAckResult(
        purchase: Purchase,
        isRestore: Boolean
    ) {
        listener?.onPurchaseHandled(null, purchase, subscribeType, isRestore)
    }

    /**
     * This runs whatever the result code is, so the listener must check billingResult itself.
     */
    private fun notifyPurchaseComplete(
        billingResult: i_2,
        purchase: Purchase,
        isRestore: Boolean
    ) {
        listener?.onPurchaseHandled(billingResult, purchase, subscribeType, isRestore)

    }

    fun setListener(listener: PurchaseListener?) {
        this.listener = listener
    }


    fun isReady(): Boolean {
        // Returns true only when billingClient.d() returns 2.
        return billingClient.d() == 2
    }

    /**
     * The posted reconnect uses retryDelay before it is recomputed, so the first one waits 1000
     * ms. The next delay is 2^retryCount plus a random 1..999 ms, capped at MAX_RETRY_DELAY. With
     * retryCount 0 that gives 1 + r, between 2 and 1000 ms; with retryCount 10 it gives 1024 + r;
     * from retryCount 16 on (65536 + r) the 64000 cap applies. Each call adds another pending
     * reconnect, and only queryPurchases resets the counters.
     */
    private fun scheduleReconnect() {
        // 延迟执行重连并更新延迟时

        Handler(Looper.getMainLooper()).postDelayed({
            reconnectBillingClient()
        }, retryDelay)

        // 指数退避算法：更新延迟，最大值为 MAX_RETRY_DELAY，并加入随机量
        retryDelay = min(
            (2.0.pow(retryCount.toDouble()) + Random.nextLong(1, 1000)).toLong(),
            MAX_RETRY_DELAY
        )
        retryCount++
    }

    private fun reconnectBillingClient() {
        billingClient.i(this)  // 重连 Google 支付客户端
    }

    /**
     * subscribing is cleared before the availability check, so it stays false even when the method
     * returns early. A non-zero availability result ends the call without any listener call.
     * Otherwise the callback passed to billingClient.g runs onSubscribeProductQueried for newSku.
     */
    fun purchaseInApp(preOrderId: String, newSku: String) {
        subscribing = false
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != 0) {
            LogUtil.e(TAG, "GooglePlay Services cant Available")
            return
        }
        var builder =
            q_2.b_2.a().b(newSku).c("inapp").a()
        val params = q_2.a().b(listOf(builder))
        billingClient.g(params.a()) { billingResult, queryProductDetailsResult: MutableList<m_2> ->
            onSubscribeProductQueried(
                newSku,
                preOrderId,
                billingResult,
                queryProductDetailsResult
            )
        }

    }


    /**
     * subscribeType and subscribing are stored before the availability check, so both keep their
     * new values even when the method returns early without notifying the listener.
     */
    fun purchaseSubscription(preOrderId: String, newSku: String, subscribeType: SubscribeType) {
        this.subscribeType = subscribeType
        subscribing = true
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != 0) {
            LogUtil.e(TAG, "GooglePlay Services cant Available")

            return
        }
        var builder =
            q_2.b_2.a().b(newSku).c("subs").a()
        val params = q_2.a().b(listOf(builder))
        billingClient.g(params.a()) { billingResult, queryProductDetailsResult: MutableList<m_2> ->
            onSubscriptionProductQueried(
                newSku,
                subscribeType,
                preOrderId,
                billingResult,
                queryProductDetailsResult
            )
        }

    }

    /**
     * Every returned item is added to purchases without filtering. Only items whose e() is 1 go on
     * to handlePurchase as non-subscription restores; items in other states just stay in the list.
     */
    private fun onInAppPurchasesRestored(
        billingResult: i_2,
        purchases: MutableList<Purchase>
    ) {
        this.purchases.addAll(purchases)
        LogUtil.e(TAG, "billingResult.debugMessage: " + billingResult.a())
        for (purchase in purchases) {

            when (purchase.e()) {
                1 -> {
                    handlePurchase(purchase, false, true)
                }
            }
        }

    }

     /**
      * purchaseToken comes from the first item before filtering, and all items are added to
      * purchases. Only items whose a()?.a() matches the fixed tag, and whose b() is non-null and
      * has no "..", reach handlePurchase. A null b() also fails, because null == false is false.
      */
     fun onSubsPurchasesRestored(
        billingResult: i_2,
        purchases: MutableList<Purchase>
    ) {
        if (purchases.isNotEmpty()) {
            purchaseToken = purchases[0].b() ?: ""
        }


        this.purchases.addAll(purchases)
        LogUtil.e(TAG, "billingResult.debugMessage: " + billingResult.a())
        var businessPurchases = purchases.filter { it.a()?.a() == "ZalsaRo" }
        var validPurchases = businessPurchases.filter {
            it.b()?.contains("..") == false
        }
        for (purchase in validPurchases) {
            when (purchase.e()) {
                1 -> {
                    handlePurchase(purchase, true, true)
                }
            }
        }


    }

    /**
     * Does nothing when the user is not logged in. Otherwise it clears purchases, resets the
     * backoff and starts both queries. Both callbacks add to the same list, so the list is
     * complete only after both have returned.
     */
    fun queryPurchases() {
        if (!UserInfoUtils.isLogged()) {
            return
        }
        purchases.clear()
        retryCount = 0  // 重置重试次数
        retryDelay = INITIAL_RETRY_DELAY  // 重置延迟
        val paramsSubs =
            r_2.a().b("subs").a()
        val paramsInApp =
            r_2.a().b("inapp")
                .a()
        billingClient.h(paramsSubs) { billingResult, purchases ->
            onSubsPurchasesRestored(
                billingResult,
                purchases
            )
        }
        billingClient.h(paramsInApp) { billingResult, purchases ->
            onInAppPurchasesRestored(
                billingResult,
                purchases
            )
        }
    }

    fun getPurchaseToken(): String {
        return purchaseToken
    }

    /**
     * Depends on purchases from an earlier query: if the list is empty, only a toast is shown.
     * Otherwise the list is cleared and refilled from a "subs"-only query handled by
     * onSubsPurchasesQueried, so in-app items it held before are dropped.
     */
    fun restorePurchases() {
        if (purchases.isEmpty()) {
            ToastUtils.showToast(
                context.getString(R.string.subscription_restore_fail),
                context
            )
        } else {
            purchases.clear()
            val paramsSubs =
                r_2.a().b("subs").a()
            billingClient.h(
                paramsSubs
            ) { billingResult, purchaseList ->
                onSubsPurchasesQueried(
                    billingResult,
                    purchaseList
                )
            }
        }
    }


    /**
     * Does nothing when the user is not logged in. For subscriptions, only items whose e() is 1
     * are handled. If h() is false, a b_2 request built from purchase.f() goes to billingClient.a
     * and its result to onPurchaseConsumed. If h() is true, the listener is told at once with a
     * null result. Other items go to billingClient.b with f(), whatever e() is, and the result
     * goes to onConsumeResponse.
     */
    private fun handlePurchase(purchase: Purchase, isSubscription: Boolean, isRestore: Boolean) {
        if (!UserInfoUtils.isLogged()) {
            return
        }
        if (isSubscription) {
            LogUtil.e(TAG, "开始处理消费问题")
            LogUtil.e(TAG, "订单详情信息$purchase")
            when (purchase.e()) {
                1 -> {
                    LogUtil.e(TAG, "当前产品包时已购买状态")

                    // 检查购买是否已被确认
                    if (!purchase.h()) {
                        LogUtil.e(TAG, "当前未消费")
                        val acknowledgeParams =
                            com.android.billingclient.api.b_2.b()
                                .b(purchase.f()).a()
                        billingClient.a(acknowledgeParams) { billingResult ->
                            onPurchaseConsumed(purchase, isRestore, billingResult)

                        }
                    } else {
                        Handler(Looper.getMainLooper()).post {
                            notifyAckResult(purchase, isRestore)
                        }
                        LogUtil.e(TAG, "已消费StateCode:" + purchase.e() + ",通知后台进行绑定")
                    }
                }
            }

        } else {
            val consumeParams =
                j_2
                    .b()
                    .b(purchase.f()).a()
            billingClient.b(
                consumeParams
            ) { billingResult, purchaseToken ->
                onConsumeResponse(
                    purchase,
                    isRestore,
                    billingResult,
                    purchaseToken
                )
            }

        }
    }

    /**
     * context must be an Activity, or the cast throws ClassCastException. A non-zero query code is
     * reported with isEmpty false, and a code-0 empty list with isEmpty true. Only the first m_2
     * is used; if its b() differs from newSku, nothing happens and no listener is called. The
     * launch result is only logged.
     */
    fun launchPurchaseFlow(
        billingResult: i_2,
        queryProductDetailsResult: MutableList<m_2>,
        newSku: String,
        preOrderId: String
    ) {
        if (billingResult.b() == 0) {
            if (queryProductDetailsResult.isEmpty()) {
                listener?.onPurchaseFailed(billingResult.b(), queryProductDetailsResult.isEmpty())
                return
            }
            val productDetails = queryProductDetailsResult[0]
            if (productDetails.b() == newSku) {
                var productDetailsParamsList =
                    h_2.b_2.a()
                        .c(productDetails).a()


                val billingFlowParams =
                    h_2.a()
                        .c(preOrderId)
                        .b("ZalsaRo").d(mutableListOf(productDetailsParamsList))


                val billingResult =
                    billingClient.e(
                        context as Activity,
                        billingFlowParams.a()
                    )
                LogUtil.e(TAG, "subscribe code:" + billingResult.b())


            }
        } else {
            listener?.onPurchaseFailed(billingResult.b(), false)
        }
    }


    /**
     * The post moves the launch onto the main thread.
     */
    private fun onSubscribeProductQueried(
        newSku: String,
        preOrderId: String,
        billingResult: i_2,
        queryProductDetailsResult: MutableList<m_2>
    ) {
        Handler(Looper.getMainLooper()).post {
            launchPurchaseFlow(
                billingResult,
                queryProductDetailsResult,
                newSku,
                preOrderId
            )
        }
    }

    /**
     * Does the same checks as launchPurchaseFlow, and also returns silently when d() is null or
     * empty. The token comes from a() of the first d() entry. If purchases is non-empty and
     * subscribeType is not NORMAL, replacement parameters built from purchases[0].f() are added.
     * For example, UPGRADE with an owned item sets f(1), and any other non-NORMAL type sets f(6);
     * NORMAL, or an empty list, sets neither.
     */
    private fun launchSubscriptionFlow(
        billingResult: i_2,
        queryProductDetailsResult: MutableList<m_2>,
        newSku: String,
        subscribeType: SubscribeType,
        preOrderId: String
    ) {
        if (billingResult.b() == 0) {
            if (queryProductDetailsResult.isEmpty()) {
                listener?.onPurchaseFailed(billingResult.b(), queryProductDetailsResult.isEmpty())
                return
            }
            val productDetails = queryProductDetailsResult[0]
            if (productDetails.b() == newSku) {
                if (productDetails.d().isNullOrEmpty()) {
                    return
                }
                val offerIdToken = productDetails.d()?.get(0)?.a() ?: ""
                if (purchases.isNotEmpty()) {
                    LogUtil.e(TAG, "已购买的购买的订阅包:" + purchases[0].toString())
                    LogUtil.e(TAG, "当前要" + subscribeType + " 订阅")
                } else {
                    LogUtil.e(TAG, "正常购买单独或者第一次买订阅")
                }

                val productDetailsParamsList =
                    h_2.b_2.a()
                        .c(productDetails)
                        .b(offerIdToken).a()

                var billingFlowParams =
                    h_2.a()
                        .c(preOrderId)
                        .b("ZalsaRo").d(mutableListOf(productDetailsParamsList))


                if (purchases.isNotEmpty()) {
                    if (subscribeType != SubscribeType.NORMAL) {
                        val subscriptionUpdateParams =
                            h_2.c_2.a()
                                .f(
                                    if (subscribeType == SubscribeType.UPGRADE)
                                        1
                                    else
                                        6
                                )
                                .b(purchases[0].f())
                                .a()
                        billingFlowParams.e(subscriptionUpdateParams)
                    }
                }
                val billingResult =
                    billingClient.e(
                        context as Activity,
                        billingFlowParams.a()
                    )
                LogUtil.e(TAG, "subscribe code:" + billingResult.b())


            }
        } else {
            listener?.onPurchaseFailed(billingResult.b(), false)
        }
    }

    /**
     * The post moves the subscription launch onto the main thread.
     */
    private fun onSubscriptionProductQueried(
        newSku: String,
        subscribeType: SubscribeType,
        preOrderId: String,
        billingResult: i_2,
        queryProductDetailsResult: MutableList<m_2>
    ) {
        Handler(Looper.getMainLooper()).post {
            launchSubscriptionFlow(
                billingResult,
                queryProductDetailsResult,
                newSku,
                subscribeType,
                preOrderId
            )
        }

    }


    /**
     * Clears purchases on every call before the code check, so a later restorePurchases sees an
     * empty list until queryPurchases runs again. Codes -1, 2 and 12 schedule a reconnect, and
     * every code is passed to onBillingSetupResult.
     */
    override fun a(billingResult: i_2) {
        // 清空当前购买信息列表
        purchases.clear()

        // 检查连接状态码并安排重连
        when (billingResult.b()) {
            -1,
            2,
            12 ->
            {
                scheduleReconnect()  // 安排重连
            }

            // 其他状态码暂不处理
        }

        listener?.onBillingSetupResult(billingResult.b())


    }

    /**
     * The listener is notified on the main thread whatever the result code is. The code and
     * message only show up in the log.
     */
    private fun onConsumeResponse(
        purchase: Purchase,
        isRestore: Boolean,
        billingResult: i_2,
        purchaseToken: String
    ) {
        Handler(Looper.getMainLooper()).post {
            notifyPurchaseComplete(billingResult, purchase, isRestore)
        }
        LogUtil.e(
            TAG,
            "单点内容激活成功 consume billingResult: " + billingResult.b()
        )

        LogUtil.e(TAG, "单点内容激活成功 consume message: " + billingResult.a())


    }

    /**
     * Each call adds one more delayed reconnect and grows retryDelay. Repeated calls are not
     * merged.
     */
    override fun b() {
        // 在这里处理连接断开的逻辑
        scheduleReconnect()
    }

    /**
     * Only ON_DESTROY does anything, calling billingClient.c(). This runs only if the instance has
     * been added as an observer to some lifecycle.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            billingClient.c()
        }
    }

    /**
     * Non-zero codes end silently. On code 0 the purchase's b() becomes purchaseToken, the
     * purchase is put at index 0 unless already contained, and onSubscriptionRestored is posted.
     */
    private fun onPurchaseAcknowledged(
        purchase: Purchase,
        billingResult: i_2
    ) {
        if (billingResult.b() == 0) {
            purchaseToken = purchase.b() ?: ""
            if (!purchases.contains(purchase)) {
                purchases.add(0, purchase)
            }
            LogUtil.e(TAG, "订阅内容消费成功")
            Handler(Looper.getMainLooper()).post {
                notifyPurchased(billingResult, purchase)
            }


        }
    }

    /**
     * Makes the same call as notifyAlreadyPurchased; the two differ only in which path calls them.
     */
    private fun notifyPurchased(
        billingResult: i_2,
        purchase: Purchase
    ) {
        listener?.onSubscriptionRestored(billingResult, purchase, subscribeType)
    }

    private fun notifyAlreadyPurchased(
        billingResult: i_2,
        purchase: Purchase
    ) {
        listener?.onSubscriptionRestored(billingResult, purchase, subscribeType)
    }

    /**
     * Takes the billingClient.a result from handlePurchase. Only code 0 updates purchaseToken and
     * purchases and notifies the listener; any other code produces no callback at all.
     */
    private fun onPurchaseConsumed(
        purchase: Purchase,
        isRestore: Boolean,
        billingResult: i_2
    ) {
        if (billingResult.b() == 0) {
            purchaseToken = purchase.b() ?: ""
            if (!purchases.contains(purchase)) {
                purchases.add(0, purchase)
            }
            LogUtil.e(TAG, "订阅内容消费成功")
            Handler(Looper.getMainLooper()).post {
                notifyConsumeResult(billingResult, purchase, isRestore)
            }


        }
    }


    /**
     * Unlike onSubsPurchasesRestored, this filters first, then takes purchaseToken from the first
     * kept item and adds only kept items. Each kept item with e() 1 ends in
     * onSubscriptionRestored, never in onPurchaseHandled. If h() is false, that happens through
     * billingClient.a and onPurchaseAcknowledged; if h() is true, the query result is reported
     * directly.
     */
    private fun onSubsPurchasesQueried(
        billingResult: i_2,
        purchaseList: MutableList<Purchase>
    ) {
        var businessPurchases = purchaseList.filter { it.a()?.a() == "ZalsaRo" }
        var validPurchases = businessPurchases.filter {
            it.b()?.contains("..") == false
        }
        if (validPurchases.isNotEmpty()) {
            purchaseToken = validPurchases[0].b() ?: ""
        }

        purchases.addAll(validPurchases)
        LogUtil.e(TAG, "billingResult.debugMessage: " + billingResult.a())
        for (purchase in validPurchases) {
            when (purchase.e()) {
                1 -> {
                    LogUtil.e(TAG, "当前产品包时已购买状态")

                    // 检查购买是否已被确认
                    if (!purchase.h()) {
                        LogUtil.e(TAG, "当前未消费")
                        val acknowledgeParams =
                            com.android.billingclient.api.b_2.b()
                                .b(purchase.f()).a()
                        billingClient.a(acknowledgeParams) { billingResult ->
                            onPurchaseAcknowledged(purchase, billingResult)

                        }
                    } else {
                        Handler(Looper.getMainLooper()).post {
                            notifyAlreadyPurchased(billingResult, purchase)
                        }
                        LogUtil.e(TAG, "已消费StateCode:" + purchase.e() + ",通知后台进行绑定")
                    }
                }
            }
        }
    }

    /**
     * Code 0 sends each item to handlePurchase with the current subscribing flag and isRestore
     * false; a null or empty list does nothing. Code 1 reports a cancel. Code 7 reruns
     * queryPurchases, which also resets the backoff. Any other code goes to onPurchaseFailed, with
     * isEmpty true only for a non-null empty list.
     */
    private fun onPurchasesUpdated(
        billingResult: i_2,
        purchases: MutableList<Purchase>?
    ) {
        val debugMessage = billingResult.a()
        LogUtil.e(TAG, "debugMessage:$debugMessage")

        when (billingResult.b()) {
            0 -> {
                // 购买成功处理逻辑
                if (!purchases.isNullOrEmpty()) {
                    for (purchase in purchases) {

                        handlePurchase(purchase, subscribing, false)
                    }
                }

            }

            1 -> {
                listener?.onPurchaseCanceled()
            }

            7 -> {
                queryPurchases()
            }

            else -> {
                listener?.onPurchaseFailed(billingResult.b(), purchases?.isEmpty() == true)
            }
        }
    }


}
