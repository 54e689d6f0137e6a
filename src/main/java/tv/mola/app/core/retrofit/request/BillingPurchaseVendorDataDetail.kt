/*
 * Product id and purchase token, both defaulting to empty strings.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillingPurchaseVendorDataDetail(
    val productId: String = "",
    val purchaseToken: String = ""
)
