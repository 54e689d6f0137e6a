/*
 * GeoGuard payload: type and id strings plus required nested attributes.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeoGuardData(
    val type: String,
    val id: String,
    val attributes: GeoGuardAttributes
)
