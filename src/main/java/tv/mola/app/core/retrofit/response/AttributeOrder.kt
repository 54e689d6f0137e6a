/*
 * Holds one order record parsed from JSON by Moshi, covering its amounts, promo and payment
 * details, and lifecycle timestamps kept as raw strings.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter fails on a missing or null value for any non-nullable property. JSON
 * keys match property names except orderStatus, which reads "order_status".
 */
@JsonClass(generateAdapter = true)
data class AttributeOrder(
    val orderTypeId: Int,
    val orderId: String?,
    val userId: String,
    val subscriptionId: Int,
    val quantity: Int?,
    val uom: String?,
    val orderAmount: Double,
    val adminFee: Double,
    val paymentAmount: Double,
    val totalPrice: Double,
    val remarks: String?,
    val source: String,
    val promoCode: String,
    val promoClaimId: Int,
    val promoAmount: Double,
    val paymentMethodId: Int,
    val paymentMethodName: String,
    @Json(name = "order_status") val orderStatus: Int,
    val packageExpiry: String?,
    val clientId: String,
    val createdAt: String?,
    val pendingAt: String?,
    val paidAt: String?,
    val voidAt: String?,
    val referrer: String?,
    val status: String?
)
