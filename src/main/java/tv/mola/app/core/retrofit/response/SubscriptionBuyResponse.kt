/*
 * Wraps a list of SubscriptionBuyData that defaults to empty when absent.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionBuyResponse(
    val data: List<SubscriptionBuyData> = listOf()
)
