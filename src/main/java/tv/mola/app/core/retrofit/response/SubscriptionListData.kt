/*
 * Wraps the object found under the JSON key attributes.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionListData(
    val attributes: SubscriptionListAttributes
)
