/*
 * Voucher title with cutPrice and priceAmount integers, serializable through Moshi and Java.
 */
package tv.mola.app.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoucherAttributes(
    val title: String,
    val cutPrice: Int,
    val priceAmount: Int
) : java.io.Serializable
