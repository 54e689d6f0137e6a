/*
 * Holds a subscription response, with a Moshi adapter generated for it.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
 data class SubscriptionListAttributes (
 val response: SubscriptionResponse
)
