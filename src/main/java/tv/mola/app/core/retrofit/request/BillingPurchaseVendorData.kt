/*
 * Vendor section of a purchase request; vendor has a default, but data must be supplied.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillingPurchaseVendorData(
    val vendor: String = "google",
    val data: BillingPurchaseVendorDataDetail
)
