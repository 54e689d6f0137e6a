/*
 * Moshi-mapped image record with a required cover and optional thumbnails.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoritesImage(
    val cover: FavoritesImageCover,
    val thumbnails: FavoritesImageThumbnail?
)
