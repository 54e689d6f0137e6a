/*
 * Voucher code paired with its attributes, serializable through Moshi and Java.
 */
package tv.mola.app.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Voucher(
    val attributes: VoucherAttributes,
    val voucherCode: String
) : java.io.Serializable
