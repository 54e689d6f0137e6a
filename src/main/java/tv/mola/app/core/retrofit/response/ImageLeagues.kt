/*
 * Wraps a required, non-null ThumbnailsLeagues value under the thumbnails key.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageLeagues(
    val thumbnails: ThumbnailsLeagues,
)
