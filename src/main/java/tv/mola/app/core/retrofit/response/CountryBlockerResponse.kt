/*
 * Wraps the single, non-null data object of a country blocker response.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryBlockerResponse(
    val data: CountryBlockerData,
)
