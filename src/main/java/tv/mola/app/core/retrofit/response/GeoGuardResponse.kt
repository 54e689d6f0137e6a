/*
 * Top-level GeoGuard response wrapping a single required data object.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeoGuardResponse(
    val data: GeoGuardData
)
