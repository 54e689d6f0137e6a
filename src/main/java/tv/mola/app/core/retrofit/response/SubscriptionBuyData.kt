/*
 * Holds one subscription purchase item: its type, a numeric id and its attributes.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionBuyData(
    val type: String,
    val id: Int,
    val attributes: SubscriptionBuyAttributes
)
