/*
 * Models a JSON object of feature entries, empty by default, plus a required miniDescription
 * string.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserSubscriptionInfoDescription(
    val features: List<UserSubscriptionInfoFeatures> = emptyList(),
    val miniDescription : String
)
