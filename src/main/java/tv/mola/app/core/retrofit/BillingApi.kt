/*
 * Declares two POST calls for billing: one sends a prebuilt request body to create an order, and
 * the other sends a purchase report serialized by the converter. Both take an Authorization header
 * and an app_id query.
 */
package tv.mola.app.core.retrofit

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import tv.mola.app.core.retrofit.request.BillingPurchaseRequest
import tv.mola.app.core.retrofit.response.BillingOrderResponse

interface BillingApi {

    @POST("orders/")
    suspend fun createBillingOrder(
        @Header("Authorization") auth: String,
        @Query("app_id") appId: String,
        @Body request: RequestBody
    ): BillingOrderResponse

    /**
     * It has no return type, so the response body is not read and only a failed status comes back,
     * as HttpException.
     */
    @POST("payments/api/v1/dopay/mola")
    suspend fun reportBillingPurchase(
        @Header("Authorization") auth: String,
        @Query("app_id") appId: String,
        @Body request: BillingPurchaseRequest
    )
}
