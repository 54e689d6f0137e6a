/*
 * JSON-mapped landing entry holding a numeric id with icon and description strings.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LandingSubscriptionUnit(
    val id: Int,
    val landingIcon: String,
    val landingDesc: String
)
