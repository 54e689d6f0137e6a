/*
 * Two nullable string fields, portrait and landscape, for a playlist cover.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaylistImagesDataCover(
    val portrait: String?,
    val landscape: String?,
)
