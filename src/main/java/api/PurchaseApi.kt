/*
 * Declares endpoints for products, subscriptions, order history and redemption. Each is a
 * suspending POST whose reply is converted into a pay model or into BaseResultData.
 */
package api

import com.zalsaro.common.base.BaseResultData
import com.zalsaro.network.bean.pay.PurchaseData
import com.zalsaro.network.bean.pay.PurchaseHistoryData
import com.zalsaro.network.bean.pay.SubscriptionResultData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface PurchaseApi {

    /**
     * 套餐购买列表接口
     */
    @POST("/boapi/v1/content/product/list")
    suspend fun listProducts(@Body body: RequestBody): PurchaseData

    /**
     * {type} is replaced with the URL-encoded type argument, so type x requests
     * /boapi/v1/product/x/list. A slash inside the value is encoded as %2F instead of adding a
     * path segment. The reply shares the PurchaseData type with listProducts.
     */
    @POST("/boapi/v1/product/{type}/list")
    suspend fun listProductsByType(@Path("type") type: String, @Body body: RequestBody): PurchaseData

    /**
     * 获取已购产品列表
     */
    @POST("/boapi/v1/product/current/subscribe")
    suspend fun getCurrentSubscription(@Body body: RequestBody): SubscriptionResultData

    /**
     * 订单记录列表接口
     */
    @POST("/boapi/v1/product/order")
    suspend fun listOrders(@Body body: RequestBody): PurchaseHistoryData

    @POST("/boapi/v1/member/redemption")
    suspend fun redeem(@Body body: RequestBody): BaseResultData

}
