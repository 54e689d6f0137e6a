/*
 * Pairs a CountryFeatures response with a countryId string; both are required.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryFeaturesAlrezAttributes(
    val response: CountryFeatures,
    val countryId: String,
)
