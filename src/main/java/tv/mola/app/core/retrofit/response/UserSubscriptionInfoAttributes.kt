/*
 * Holds a subscription's details read from JSON; only uom may be null or absent, and every other
 * field must be present.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserSubscriptionInfoAttributes(
    val title: String,
    val description: UserSubscriptionInfoDescription,
    val expireAt: String,
    val price: Float,
    val uom: String?,
    val priceUnit: String,
    val subscriptionGroupId: Int
)
