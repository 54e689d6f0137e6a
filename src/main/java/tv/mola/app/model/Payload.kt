/*
 * Moshi-mapped order payload; the JSON key order_status maps to orderStatus, and only
 * selectedPaymentMethodId may be null.
 */
package tv.mola.app.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Payload(
    val id: Long,
    val orderId: String,
    @Json(name = "order_status") val orderStatus: Int,
    val voucher: Voucher,
    val selectedPaymentMethodId: Int?,
) : java.io.Serializable
