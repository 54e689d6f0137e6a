/*
 * Request body for a purchase; vendorData is the only parameter without a default.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillingPurchaseRequest(
    val payment_method_id: Int = 340,
    val id: String = "",
    val quantity: Int = 1,
    val vendorData: BillingPurchaseVendorData
)
