/*
 * Holds one record of card details (issuer, brand, expiry, holder name, masked number, token) with
 * ids, a status and timestamps; only deleted_at and updated_at may be null.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtraDetail(
    val bank_issuer: String,
    val card_brand: String,
    val card_exp_date: String,
    val card_holder_name: String,
    val created_at: String,
    val deleted_at: String?,
    val id: Int,
    val last_four_numbers: String,
    val masked_card_number: String,
    val project_id: Int,
    val register_id: String,
    val status: Int,
    val token: String,
    val updated_at: String?,
)
