/*
 * Wraps ApiClient's order and product endpoints for payment screens: each public method builds a
 * string-keyed HashMap, turns it into a request body with getBody and calls one service method.
 * Queries run in launchIO or launchComponentListener and publish their responses by postValue to
 * the LiveData fields that observers read. Order actions such as activation, state checks and
 * unsubscription run in flowLaunch and post nothing here, so callers use whatever flowLaunch
 * returns.
 */
package com.zalsaro.network.viewModel

import androidx.lifecycle.MutableLiveData
import com.zalsaro.common.base.BaseResultData
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.network.bean.pay.PurchaseData
import com.zalsaro.network.bean.pay.PurchaseHistoryData
import com.zalsaro.network.bean.pay.SubscriptionResultData
import com.zalsaro.network.bean.pay.newPayment.OrderInfoData
import ed.DeviceInfo
import xc.ApiClient
import yc.OrderService
import yc.ProductService

class PayViewModel : BaseViewModel<Any?, Any?>() {
    /**
     * Both services are read from ApiClient once, when the view model is constructed.
     */
    private var orderService: OrderService =
        ApiClient.orderService

    private var productService: ProductService =
        ApiClient.productService

    /**
     * Only queryRedemptionCode posts to this field.
     */
    var resultData = MutableLiveData<BaseResultData>()
    var purchaseHistory = MutableLiveData<PurchaseHistoryData>()
    /**
     * Both queryProduct and queryProductByContentId write here, so an observer sees whichever
     * response is posted last.
     */
    var purchaseData = MutableLiveData<PurchaseData>()
    var products = MutableLiveData<List<PurchaseData.Product>>()
    var subscriptionData = MutableLiveData<SubscriptionResultData>()
    val orderInfo = MutableLiveData<OrderInfoData>()

    fun queryCurrentSubscribe() = launchIO {
        val params: HashMap<String, Any> = HashMap()
        // The device MAC is the only parameter; queryPurchaseHistory sends the same key.
        params["mac"] = DeviceInfo.mac()
        // The result of getBody is force-unwrapped, so a null body throws before any request is
        // made.
        val data = productService.queryCurrentSubscribe(
            getBody(params)!!
        )
        subscriptionData.postValue(data)
    }

    fun activateGoogleOrder(orderId: String, packageName: String, purchaseToken: String) =
        flowLaunch {
            val params: HashMap<String, Any> = HashMap()
            params["orderId"] = orderId
            params["packageName"] = packageName
            params["purchaseToken"] = purchaseToken
            // This fixed tenant code is sent with every activation, and reActivateGoogleOrder
            // sends the identical value.
            params["tenantCode"] = "100015506555"
            orderService.activateGoogleOrder(
                getBody(params)!!
            )
        }

    fun reActivateGoogleOrder(orderId: String, packageName: String, purchaseToken: String) =
        flowLaunch {
            val params: HashMap<String, Any> = HashMap()
            params["orderId"] = orderId
            params["packageName"] = packageName
            params["purchaseToken"] = purchaseToken
            params["tenantCode"] = "100015506555"
            orderService.reActivateGoogleOrder(
                getBody(params)!!
            )
        }

    fun checkOrderState(orderId: String) = flowLaunch {
        val params: HashMap<String, Any> = HashMap()
        params["orderId"] = orderId
        // The order id goes twice, as a separate argument and inside the body.
        orderService.checkOrderState(orderId, getBody(params)!!)
    }

    /**
     * Query my own purchase history
     * @param page page number
     * @param pageSize page size
     */
    fun queryPurchaseHistory(page: Int, pageSize: Int) =
        launchComponentListener(
            request = {
                val params: HashMap<String, Any> = HashMap()
                params["page"] = page
                params["mac"] = DeviceInfo.mac()
                params["pageSize"] = pageSize
                productService.queryPurchaseHistory(
                    getBody(params)!!
                )
            },
            callBack = {
                purchaseHistory.postValue(it)
            }
        )

    /**
     * Order, pay type and subscription id are sent together, and no LiveData field is updated.
     */
    fun unSubscribe(orderId: String, payType: String, subscribeId: String) =
        flowLaunch {
            val params: HashMap<String, Any> = HashMap()
            params["orderId"] = orderId
            params["payType"] = payType
            params["subscribeId"] = subscribeId
            orderService.unSubscribe(
                getBody(params)!!
            )
        }

    fun queryRedemptionCode(ticket: String) = launchIO {
        val params: HashMap<String, Any> = HashMap()
        params["ticket"] = ticket
        val data = productService.queryRedemptionCode(getBody(params)!!)
        resultData.postValue(data)
    }

    fun queryProduct(
        page: Int, pageSize: Int,
        type: String
    ) = launchIO {
        val params: HashMap<String, Any> = HashMap()
        params["page"] = page
        params["pageSize"] = pageSize
        val data = productService.queryProduct(
            type,
            getBody(params)!!
        )
        // The requested type is stamped onto the response so observers can tell its category, e.g.
        // a query with type "vod" posts data whose type is "vod".
        data.type = type
        purchaseData.postValue(data)
        // The product list is republished only for resultCode 0; for any other code, products
        // keeps its previous list while purchaseData still gets the failed response.
        if (data.resultCode == 0) {
            products.postValue(data.products)
        }
    }

    fun queryProductByContentId(
        contentId: String, type: String = "vod",
        eventAssetId: String? = "",
    ) = launchIO {
        val params: HashMap<String, Any> = HashMap()
        params["contentId"] = contentId
        params["type"] = type
        // Null and empty asset ids are both left out, so the default "" sends only contentId and
        // type.
        if (!eventAssetId.isNullOrEmpty()) {
            params["eventAssetId"] = eventAssetId
        }
        val data = productService.queryProductByContentId(
            getBody(params)!!
        )
        purchaseData.postValue(data)
    }

    fun createOrder(packageId: Int, payType: String, assetId: String, contentType: String, tpOrderId: String) =
        launchIO {
            val params: HashMap<String, Any> = HashMap()
            params["packageId"] = packageId
            params["payType"] = payType
            params["assetId"] = assetId
            params["contentType"] = contentType
            params["tpOrderId"] = tpOrderId
            val data = orderService.createOrder(getBody(params)!!)
            orderInfo.postValue(data)
        }

}
