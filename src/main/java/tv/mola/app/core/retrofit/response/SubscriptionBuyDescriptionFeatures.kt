/*
 * Holds one feature entry: a name and a non-null true/false status.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionBuyDescriptionFeatures(
    val name: String,
    val status: Boolean
)
