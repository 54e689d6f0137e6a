/*
 * Holds a thumbnail's cover and preview strings, both non-null.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoritesImageThumbnail(
        val cover: String,
        val preview: String
)
