/*
 * Pairs a type string and integer id with the subscription attributes.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserSubscriptionData(
    val type: String,
    val id: Int,
    val attributes: UserSubscriptionAttributes
)
