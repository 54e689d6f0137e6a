/*
 * Builds billing requests from fixed constants plus the caller's ids and passes them to
 * BillingApi. createBillingOrder sends a multipart form describing a new order and returns the
 * server's response. reportBillingPurchase places the product id and purchase token under an order
 * id and sends them as a typed body. Neither method catches errors, so HTTP and network failures
 * reach the caller.
 */
package tv.mola.app.core.retrofit

import okhttp3.MultipartBody
import tv.mola.app.core.retrofit.request.BillingPurchaseRequest
import tv.mola.app.core.retrofit.request.BillingPurchaseVendorData
import tv.mola.app.core.retrofit.request.BillingPurchaseVendorDataDetail
import tv.mola.app.core.retrofit.response.BillingOrderResponse

class BillingRepository(private val api: BillingApi) {

    private val APP_ID = "YOUR_APP_ID"
    private val AUTH_AUTO_FILL = ""
    /**
     * These codes are sent as they stand, as string form values, and every order uses the same
     * ones.
     */
    private val ORDER_TYPE_RECURRING = "2"
    private val ORDER_STATUS_NOT_ACTIVE = "0"
    private val SOURCE_MOLA = "Mola"
    private val ORDER_AMOUNT_ONE = "1"
    private val PAYMENT_METHOD_GOOGLE_BILLING = "340"


    suspend fun createBillingOrder(
        subscriptionId : String,
        userId : String
    ): BillingOrderResponse {
        // MultipartBody.FORM makes this multipart/form-data with one part per field; the server
        // receives every value as text, the numeric codes included.
        val body: okhttp3.RequestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("order_type_id",ORDER_TYPE_RECURRING)
            .addFormDataPart("subscription_id", subscriptionId)
            .addFormDataPart("order_status", ORDER_STATUS_NOT_ACTIVE)

            .addFormDataPart("source", SOURCE_MOLA)
            .addFormDataPart("order_amount", ORDER_AMOUNT_ONE)
            .addFormDataPart("payment_method_id", PAYMENT_METHOD_GOOGLE_BILLING)
            .addFormDataPart("user_id", userId)
            .build()

        return api.createBillingOrder(
            AUTH_AUTO_FILL,
            APP_ID,
            body
        )
    }

    suspend fun reportBillingPurchase(
        orderId : String,
        productId: String,
        purchaseToken: String
    )  {
        // The request is built from the inside out: product id and token go into the detail, the
        // detail into vendor data, and vendor data together with the order id into the request.
        val billingPurchaseVendorDataDetail = BillingPurchaseVendorDataDetail(
            productId,
            purchaseToken,
        )
        val billingPurchaseVendorData = BillingPurchaseVendorData(
            data = billingPurchaseVendorDataDetail
        )
        val request = BillingPurchaseRequest(
            id = orderId,
            vendorData = billingPurchaseVendorData
        )
        api.reportBillingPurchase(
            AUTH_AUTO_FILL,
            APP_ID,
            request
        )
    }
}
