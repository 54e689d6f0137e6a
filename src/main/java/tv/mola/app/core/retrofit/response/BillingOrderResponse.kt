/*
 * Holds the billing order list; the data key is required.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillingOrderResponse(
    val data: List<BillingOrderResponseData>
)
