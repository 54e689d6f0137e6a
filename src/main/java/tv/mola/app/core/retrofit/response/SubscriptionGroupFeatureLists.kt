/*
 * Holds one feature line of a subscription group, its title.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionGroupFeatureLists(
    val title: String
)
