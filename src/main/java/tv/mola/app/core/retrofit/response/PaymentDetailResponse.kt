/*
 * Payment method details read from JSON; extra_detail is the only nullable field and may be
 * absent.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentDetailResponse(
        val detail_type: String,
        val extra_detail: ExtraDetail?,
        val logo: String,
        val payment_method_id: Int,
        val payment_method_name: String
)
