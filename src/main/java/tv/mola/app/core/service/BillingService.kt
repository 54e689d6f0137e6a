/*
 * Wraps a Google Play Billing client to buy one subscription product and to restore owned
 * subscriptions, reporting each purchase to the backend and publishing outcomes to observers. For
 * a purchase, setBillingData stores the ids, connects and fetches the product details into
 * skuDetails and the LiveData. Next, start opens the purchase screen with those details, and
 * purchasesUpdatedListener creates a backend order and reports the purchase token, emitting Result
 * values. For a restore, restorePurchase connects and queries subscriptions, and
 * purchaseResponseListener maps each purchase to a store plan before the same order-and-report
 * steps, emitting RestoreResult values. The isBillingFinished flag is only set and cleared by
 * callers.
 */
package tv.mola.app.core.service

import android.app.Activity
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.querySkuDetails

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

import logcat.LogPriority
import logcat.logcat

import tv.mola.app.core.retrofit.BillingRepository
import tv.mola.app.core.retrofit.HomeRepository

class BillingService constructor(
    private val context: Context,
    internal val homeRepository: HomeRepository,
    internal val billingRepository: BillingRepository
) {

    private val TAG = "[BillingService]"

    /**
     * These shared flows keep no replay, so a value emitted while nothing collects is dropped.
     * Collectors must subscribe before start or restorePurchase is called.
     */
    internal val _resultFlow = MutableSharedFlow<Result>()
    internal val _restoreFlow = MutableSharedFlow<RestoreResult>()
    private val _billingInfo = MutableLiveData<SkuDetails>()

    /**
     * Only setBillingFinished and clearBillingFinished change this flag, and this class never
     * reads it except to return it.
     */
    private var isBillingFinished = false

    fun clearBillingFinished() {
        this.isBillingFinished = false
    }

    fun isBillingFinished(): Boolean {
        return isBillingFinished
    }

    enum class Result {
        LOADING, SUCCESS, FAILED, CANCELED
    }

    enum class RestoreResult {
        LOADING, EMPTY, SUCCESS, FAILED
    }

    /**
     * Filled by getSubscriptionDetail. While it is null, start does nothing.
     */
    private var skuDetails: SkuDetails? = null
    /**
     * Both ids are sent with every order created by purchasesUpdatedListener. The restore path
     * also sends userId, so it keeps the empty default unless setBillingData ran first.
     */
    internal var userId: String = ""
    internal var subscriptionId: String = ""

    /**
     * Play calls this after a purchase flow opened by start. On OK, each purchase gets its own
     * coroutine that emits LOADING, creates an order for subscriptionId and userId, reports the
     * purchase token against the first order's id, and then emits SUCCESS. Any exception,
     * including first() on an empty order list or sku list, emits FAILED instead, so two purchases
     * produce two LOADING/result pairs.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                logcat(LogPriority.DEBUG) {
                    "$purchase"
                }
                GlobalScope.launch(Dispatchers.IO) {
                    _resultFlow.emit(Result.LOADING)
                    try {
                        delay(1000)
                        val orderResponse = billingRepository.createBillingOrder(
                            subscriptionId,
                            userId
                        )
                        val orderId = orderResponse.data.first().id
                        logcat(LogPriority.DEBUG) {"$orderResponse"}
                        logcat(LogPriority.DEBUG) {
                            "===> reportData: orderId:[$orderId], productId:[${purchase.skus.first()}], purchaseToken:[${purchase.purchaseToken}]"
                        }
                        billingRepository.reportBillingPurchase(
                            orderId.toString(),
                            purchase.skus.first(),
                            purchase.purchaseToken
                        )
                        _resultFlow.emit(Result.SUCCESS)
                    } catch (e: Exception) {
                        _resultFlow.emit(Result.FAILED)
                    }
                }
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            GlobalScope.launch {
                _resultFlow.emit(Result.CANCELED)
            }
        } else {
            GlobalScope.launch {
                _resultFlow.emit(Result.FAILED)
            }
        }
    }

    /**
     * Receives the result of the subscription query made in restorePurchase. For each owned
     * purchase it fetches the store list, picks the plan whose productId equals the purchase's
     * first sku, and then creates and reports an order the same way as a new purchase. It emits
     * one SUCCESS or FAILED per purchase, so three owned subscriptions give three results, and the
     * restore flow never emits LOADING.
     */
    private val purchaseResponseListener =
        PurchasesResponseListener { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases.isNotEmpty()) {
                for (purchase in purchases) {
                    logcat(LogPriority.DEBUG) {
                        "$purchase"
                    }
                    GlobalScope.launch(Dispatchers.IO) {
                        try {
                            val storeListResponse = homeRepository.getSubscriptionBuyList("", "")
                            // Plan id of the store entry whose product matches the purchase, or empty if none
                            val planId =
                                (storeListResponse.data.find { it.attributes.productId == purchase.skus.first() }?.id ?: "")
                                    .toString()
                            val orderResponse = billingRepository.createBillingOrder(
                                planId,
                                userId
                            )
                            val orderId = orderResponse.data.first().id
                            logcat(LogPriority.DEBUG) {"$orderResponse"}
                            logcat(LogPriority.DEBUG) {
                                "===> reportData: orderId:[$orderId], productId:[${purchase.skus.first()}], purchaseToken:[${purchase.purchaseToken}]"
                            }
                            billingRepository.reportBillingPurchase(
                                orderId.toString(),
                                purchase.skus.first(),
                                purchase.purchaseToken
                            )
                            _restoreFlow.emit(RestoreResult.SUCCESS)
                        } catch (e: Exception) {
                            _restoreFlow.emit(RestoreResult.FAILED)
                        }
                    }
                }
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases.isEmpty()) {
                GlobalScope.launch(Dispatchers.IO) {
                    logcat(LogPriority.DEBUG) {"===> EMPTY PURCHASE"}
                    _restoreFlow.emit(RestoreResult.EMPTY)
                }
            } else {
                GlobalScope.launch(Dispatchers.IO) {
                    logcat(LogPriority.DEBUG) {"===> ERROR PURCHASE"}
                    _restoreFlow.emit(RestoreResult.FAILED)
                }
            }
        }

    /**
     * Built once with purchasesUpdatedListener, so every purchase flow launched through this
     * client reports there.
     */
    private var billingClient = BillingClient.newBuilder(context)
        .setListener(purchasesUpdatedListener)
        .enablePendingPurchases()
        .build()

    fun getBillingInfo(): MutableLiveData<SkuDetails> {
        return _billingInfo
    }

    fun getRestoreFlow(): SharedFlow<RestoreResult> {
        return _restoreFlow
    }

    fun getResultFlow(): SharedFlow<Result> {
        return _resultFlow
    }

    /**
     * Opens a connection on each call. Only an OK setup queries subscriptions; if setup fails,
     * nothing is emitted on the restore flow.
     */
    fun restorePurchase() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                logcat(LogPriority.DEBUG) {"===> Transaction Billing Disconnected"}
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, purchaseResponseListener)
                }
            }
        })
    }

    /**
     * The ids are stored before connecting so the purchase listener can read them later. Product
     * details are fetched only when setup returns OK.
     */
    fun setBillingData(productId: String, subscriptionId: String, userId: String) {
        this.subscriptionId = subscriptionId
        this.userId = userId
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                logcat(LogPriority.DEBUG) {"===> Transaction Billing Disconnected"}
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    getSubscriptionDetail(productId)
                }
            }
        })
    }

    fun setBillingFinished() {
        this.isBillingFinished = true
    }

    /**
     * The purchase outcome is not handled here; it arrives through purchasesUpdatedListener.
     */
    fun start(parentActivity: Activity) {
        if (skuDetails != null) {
            val flowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails!!)
                .build()
            val responseCode = billingClient.launchBillingFlow(parentActivity, flowParams).responseCode
        }
    }

    /**
     * Queries details for the single given SUBS product and keeps the first entry. If the list is
     * null or empty, the exception is swallowed, so skuDetails keeps its previous value and the
     * LiveData is not updated. postValue is used because this runs on an IO thread.
     */
    private fun getSubscriptionDetail(productId: String) {
        val skuList = ArrayList<String>()
        skuList.add(productId)
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val skuDetailsResult = billingClient.querySkuDetails(params.build())
                logcat(LogPriority.DEBUG) {"$skuDetailsResult"}
                skuDetails = skuDetailsResult.skuDetailsList?.first()!!
                _billingInfo.postValue(skuDetails!!)
            } catch (e: Exception) {
            }
        }
    }
}
