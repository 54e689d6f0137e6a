/*
 * Holds billing order fields as strings, each defaulted so callers set only the values that
 * differ.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillingOrderRequest(
    val order_type_id: String = "1",
    val subscription_id: String = "",
    val order_status: String = "0",
    val source: String = "Mola",
    val order_amount: String = "1",
    val user_id: String = ""
)
