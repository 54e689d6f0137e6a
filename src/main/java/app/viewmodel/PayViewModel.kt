/*
 * Wraps the purchase and payment endpoints that the pay screens use. Each method builds a HashMap
 * of request fields, turns it into a body with getBody, and calls PurchaseApi or PaymentApi inside
 * a coroutine helper inherited from BaseViewModel. The methods that return a Job push their
 * responses into the shared MutableLiveData fields with postValue, so an observer of one field
 * sees results from every call that writes it. The Google callback, unsubscribe and order-check
 * methods instead return the LiveData made by flowLaunch, which the caller observes directly.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.PaymentApi
import api.PurchaseApi
import app.network.ApiClient
import com.zalsaro.common.base.BaseResultData
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.network.bean.pay.PurchaseData
import com.zalsaro.network.bean.pay.PurchaseHistoryData
import com.zalsaro.network.bean.pay.SubscriptionResultData
import com.zalsaro.network.bean.pay.newPayment.OrderInfoData
import kotlinx.coroutines.Job
import util.DeviceInfo

class PayViewModel : BaseViewModel() {

    /**
     * Both API fields are var, and each method reads them only when its request runs, so a
     * different client can be swapped in before calls are made.
     */
    var orderApi: PaymentApi = ApiClient.paymentApi

    var purchaseApi: PurchaseApi = ApiClient.purchaseApi

    /**
     * Only queryRedemptionCode writes this field in this class.
     */
    var resultData = MutableLiveData<BaseResultData>()

    /**
     * 订单历史
     */
    var purchaseHistory = MutableLiveData<PurchaseHistoryData>()

    /**
     * 套餐接口返回的原始数据
     */
    var purchaseData = MutableLiveData<PurchaseData>()

    /**
     * 返回的套餐数据列表
     */
    var products = MutableLiveData<List<PurchaseData.Product>>()

    /**
     * 当前套餐购买状态
     */
    var subscriptionResult = MutableLiveData<SubscriptionResultData>()

    /**
     * 根据下单接口返回的订单数据
     */
    val orderInfo: MutableLiveData<OrderInfoData> = MutableLiveData()

    /**
     * 查询订单历史
     */
    fun queryPurchaseHistory(page: Int, pageSize: Int): Job {
        // The history request is the only one sent through launchComponentListener, which takes
        // the request and a separate result handler; that handler is what posts into
        // purchaseHistory.
        return launchComponentListener({
            HashMap<String, Any>().apply {
                put("page", page)
                // The device MAC goes with both the history and the current-subscription queries.
                put("mac", DeviceInfo.getMacAddress())
                put("pageSize", pageSize)
            }.let {
                purchaseApi.listOrders(getBody(it))
            }
        }, {
            purchaseHistory.postValue(it)
        })
    }

    /**
     * 获取产品套餐列表
     */
    fun queryProduct(page: Int, pageSize: Int, type: String): Job {
        return launchIO {
            HashMap<String, Any>().apply {
                put("page", page)
                put("pageSize", pageSize)
            }.let {
                // The type is sent as its own argument and is also written onto the returned
                // PurchaseData before posting, so observers of purchaseData can read which type
                // was requested.
                purchaseApi.listProductsByType(type, getBody(it)).apply {
                    this.type = type
                    purchaseData.postValue(this)
                    // purchaseData is posted whatever the result code, but products changes only
                    // when resultCode is 0, so a failed call leaves the previous list in place.
                    if (resultCode == 0) {
                        // The left side needs this@PayViewModel because inside apply the bare name
                        // products resolves to the response's own list, which is the value being
                        // posted.
                        this@PayViewModel.products.postValue(products)
                    }
                }
            }
        }
    }

    /**
     * 获取单个内容支持的套餐或券
     */
    fun queryProductByContentId(
        contentId: String,
        type: String = "vod",
        eventAssetId: String? = ""
    ): Job {
        return launchIO {
            HashMap<String, Any>().apply {
                put("contentId", contentId)
                put("type", type)
                // A null or empty eventAssetId leaves the key out of the body instead of sending
                // it.
                if (!eventAssetId.isNullOrEmpty()) {
                    put("eventAssetId", eventAssetId)
                }
            }.let {
                purchaseApi.listProducts(getBody(it)).apply {
                    // This writes the same purchaseData as queryProduct, but it does not set type
                    // and it never updates products.
                    purchaseData.postValue(this)
                }
            }
        }
    }

    /**
     * 当前套餐购买状态
     */
    fun queryCurrentSubscribe(): Job {
        return launchIO {
            HashMap<String, Any>().apply {
                put("mac", DeviceInfo.getMacAddress())
            }.let {
                purchaseApi.getCurrentSubscription(getBody(it)).apply {
                    subscriptionResult.postValue(this)
                }
            }
        }
    }

    /**
     * 兑换码
     */
    fun queryRedemptionCode(ticket: String): Job {
        return launchIO {
            HashMap<String, Any>().apply {
                put("ticket", ticket)
            }.let {
                purchaseApi.redeem(getBody(it)).apply {
                    resultData.postValue(this)
                }
            }
        }
    }

    /**
     * 创建支付订单接口
     */
    fun createOrder(packageId: Int, payType: String, assetId: String, contentType: String, tpOrderId: String): Job {
        return launchIO {
            HashMap<String, Any>().apply {
                put("packageId", packageId)    // 套餐 ID
                put("payType", payType)// 支付平台
                put("assetId", assetId)// 资源 ID
                put("contentType", contentType)// 内容类型
                put("tpOrderId", tpOrderId)// 第三方订单
            }.let {
                // The checkout response goes to orderInfo, while checkOrderState returns its own
                // LiveData, so status checks never overwrite this field.
                orderApi.checkout(getBody(it)).apply {
                    orderInfo.postValue(this)
                }
            }
        }
    }

    /**
     * Google通知回调
     */
    fun activateGoogleOrder(orderId: String, packageName: String, purchaseToken: String): LiveData<BaseResultData> {
        return flowLaunch {
            HashMap<String, Any>().apply {
                put("orderId", orderId)
                put("packageName", packageName)
                put("purchaseToken", purchaseToken)
                put("tenantCode", "YOUR_TENANT_CODE")
            }.let {
                // reActivateGoogleOrder sends the same four fields, and only the endpoint differs,
                // googleCallback here and repairGoogleCallback there.
                orderApi.googleCallback(getBody(it))
            }
        }
    }

    /**
     * 解除订阅接口
     */
    fun unSubscribe(orderId: String, payType: String, subscribeId: String): LiveData<BaseResultData> {
        return flowLaunch {
            HashMap<String, Any>().apply {
                put("orderId", orderId)
                put("payType", payType)
                put("subscribeId", subscribeId)
            }.let {
                orderApi.unsubscribePackage(getBody(it))
            }
        }
    }

    /**
     * 修复订单接口
     */
    fun reActivateGoogleOrder(orderId: String, packageName: String, purchaseToken: String): LiveData<BaseResultData> {
        return flowLaunch {
            HashMap<String, Any>().apply {
                put("orderId", orderId)
                put("packageName", packageName)
                put("purchaseToken", purchaseToken)
                put("tenantCode", "YOUR_TENANT_CODE")
            }.let {
                orderApi.repairGoogleCallback(getBody(it))
            }
        }
    }

    /**
     * 查询订单状态接口
     */
    fun checkOrderState(orderId: String): LiveData<OrderInfoData> {
        return flowLaunch {
            HashMap<String, Any>().apply {
                put("orderId", orderId)
            }.let {
                // orderId is passed both as a separate argument and inside the request body.
                orderApi.checkOrder(orderId, getBody(it))
            }
        }
    }
}
