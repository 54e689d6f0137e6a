/*
 * Moshi-mapped background record with required landscape and optional potrait strings.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoritesImageCoverBackground(
    val landscape: String,
    val potrait: String?
)
