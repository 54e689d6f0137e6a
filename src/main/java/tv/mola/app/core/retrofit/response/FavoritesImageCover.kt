/*
 * Moshi-mapped cover record with an optional background, a required landscape string and an
 * optional potrait string.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoritesImageCover(
    val background: FavoritesImageCoverBackground?,
    val landscape: String,
    val potrait: String?
)
