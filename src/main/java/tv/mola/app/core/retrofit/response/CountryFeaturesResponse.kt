/*
 * Top-level wrapper whose single data key holds a CountryFeaturesData.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryFeaturesResponse(
    val data: CountryFeaturesData
)
