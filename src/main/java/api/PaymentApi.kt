/*
 * Declares payment gateway calls for checkout, order checks, Google purchase callbacks and
 * unsubscribing. All of them sit under the /payment-gw prefix rather than /boapi.
 */
package api

import com.zalsaro.common.base.BaseResultData
import com.zalsaro.network.bean.pay.newPayment.OrderInfoData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * checkOrder fills {orderId} from its argument, URL-encoded. For example, orderId A1 gives
 * /payment-gw/v1/payment/order/check/A1, and the body is still sent with it.
 */
interface PaymentApi {

    /**
     * 创建订单
     */
    @POST("/payment-gw/v1/payment/order/checkout")
    suspend fun checkout(@Body body: RequestBody): OrderInfoData

    @POST("/payment-gw/v1/payment/google/callback")
    suspend fun googleCallback(@Body body: RequestBody): BaseResultData

    /**
     * 查询支付结果
     */
    @POST("/payment-gw/v1/payment/order/check/{orderId}")
    suspend fun checkOrder(
        @Path("orderId") orderId: String,
        @Body body: RequestBody
    ): OrderInfoData

    @POST("/payment-gw/v1/payment/google/repair/callback")
    suspend fun repairGoogleCallback(@Body body: RequestBody): BaseResultData

    /**
     * 取消订阅
     */
    @POST("/payment-gw/v1/payment/unsub/package")
    suspend fun unsubscribePackage(@Body body: RequestBody): BaseResultData

}
