/*
 * Holds one country features entry: a numeric id, a type and its attributes.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryFeatures(
    val id: Int,
    val type: String,
    val attributes: CountryFeaturesAttributes,
)
