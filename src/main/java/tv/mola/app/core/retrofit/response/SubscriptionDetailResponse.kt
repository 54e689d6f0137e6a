/*
 * Wraps one required SubscriptionBuyData object under the key "data".
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionDetailResponse(
    val data: SubscriptionBuyData
)
