/*
 * Holds an id, a type and a nested attributes object; Moshi generates its adapter.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryFeaturesData(
    val id: Int,
    val type: String,
    val attributes: CountryFeaturesAlrezAttributes
)
