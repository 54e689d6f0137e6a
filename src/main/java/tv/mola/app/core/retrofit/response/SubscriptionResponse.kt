/*
 * Each list defaults to empty, so a missing key gives an empty list and not an error.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionResponse(
    val excludeSubscriptionId: List<Int> = listOf(),
    val subscriptionGroups: List<SubscriptionGroup> = listOf(),
    val landingSubscription: List<LandingSubscriptionUnit> = listOf()
)
