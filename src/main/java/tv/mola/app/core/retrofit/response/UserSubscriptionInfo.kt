/*
 * Holds a subscription record read from JSON: a type tag, a numeric id and its attributes.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserSubscriptionInfo(
    val type: String,
    val id: Int,
    val attributes: UserSubscriptionInfoAttributes
)
