/*
 * Holds a user's subscription start and expiry times, status, optional orderId and subscription
 * list, which defaults to empty when absent.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserSubscriptionAttributes(
    val startedAt: String,
    val expireAt: String,
    val unixExpireAt: Long,
    val subscriptions: List<UserSubscriptionInfo> = listOf(),
    val userSubscriptionStatus: String,
    val orderId: String?,
    val recurring_status: Int
)
