/*
 * Holds a short description text and a list of features, which is empty by default.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionBuyDescription(
    val features: List<SubscriptionBuyDescriptionFeatures> = emptyList(),
    val miniDescription: String
)
